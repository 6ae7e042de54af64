/*
 * Runs one ad load for a web-view ad container. It builds the request description and refuses to
 * start if a load is already pending. Otherwise it marks the controller as loading and sends the
 * HTTP request asynchronously, with a timer enforcing the call timeout. State is shared through
 * the view's load controller (pending count, state tracker) and the request manager, whose current
 * call, metrics fields and timer are used inside a lock on the manager. After the request is
 * queued, a positive refresh interval starts one repeating refresh timer for the view.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;

import java.util.Date;
import java.util.Timer;

public final class AdLoadTask implements Runnable {

    public final ParallaxWebView adView;
    public final AdRequest adRequest;
    public final boolean autoRefresh;
    public final AdListener listener;

    public AdLoadTask(ParallaxWebView adView, AdRequest adRequest, boolean autoRefresh, AdListener listener) {
        this.adView = adView;
        this.adRequest = adRequest;
        this.autoRefresh = autoRefresh;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // The state is read before loading begins, so the request JSON and the metrics both
        // describe the view as it was when the task ran.
        AdState requestState = adView.getAdState();
        JsonWriter adInfo = new JsonWriter(SdkConfig.getSharedInstance().requestSettings, adRequest, requestState, autoRefresh);
        ParallaxWebView view = adView;
        AdListener thisAdListener = listener;

        AppLogger.getInstance().debug("jv1", "loadAd: " + adRequest.siteId + ", \""
                + (adRequest.usesPageName() ? (Object) adRequest.pageName : (Object) Long.valueOf(-1L)) + "\", "
                + adRequest.formatId + ", " + adRequest.keywordTargeting + ", " + adRequest.master
                + ", null, " + thisAdListener);
        AdLoadController loadController = view.loadController;
        // Only one load may be in flight per view: a second caller gets an immediate failure
        // callback instead of queuing, and with no listener the request is simply dropped.
        if (loadController.pendingLoads > 0) {
            if (thisAdListener != null) {
                thisAdListener.onAdFailedToLoad(new AdRequestException("An ad request is currently pending on this SASAdView"));
            }
        } else {
            // The counter is set before any other step, so a later task on the same view takes the
            // failure branch above.
            loadController.pendingLoads = 1;
            view.prepareLoad(!autoRefresh);
            VariantHolder.getInstance().checkAvailability();
            AdLoadController controller = view.loadController;
            ((AdStateTracker) controller.stateTracker).setState("loading");
            AdRequestManager requestManager = ((ParallaxWebView) controller.adView).requestManager;
            AdLoadCallback loadCallback = new AdLoadCallback(controller, thisAdListener, false);
            AdState adState = ((ParallaxWebView) controller.adView).getAdState();
            // Locking the request manager keeps its current call, metrics fields and timer
            // schedule tied to this one request.
            synchronized (requestManager) {
                Pair pair = ((MultiUseHolder) requestManager.requestBuilder).buildRequest(adInfo);
                AdHttpRequest httpRequest = (AdHttpRequest) pair.first;
                AppLogger.getInstance().log(2, "Will load ad from URL: " + httpRequest.url.toUrlString());
                HttpClient httpClient = HttpClients.getDefault();
                DspMetricsCollector metricsCollector = (DspMetricsCollector) requestManager.metricsCollector;
                String uri = "" + httpRequest.url.toUrlString();
                String userAgent = (String) pair.second;
                metricsCollector.requestDate = new Date();
                metricsCollector.adRequest = adRequest;
                metricsCollector.adState = requestState;
                metricsCollector.requestUrl = uri;
                metricsCollector.userAgent = userAgent;
                metricsCollector.autoRefresh = autoRefresh;
                requestManager.currentCall = httpClient.newCall(httpRequest);
                Context context = (Context) requestManager.context;
                // The handler gets an absolute deadline, for example now plus 10000 ms when the
                // configured timeout is 10 seconds.
                long deadline = System.currentTimeMillis() + SdkConfig.getSharedInstance().adCallTimeoutMs;
                DspMetricsCollector responseMetrics = (DspMetricsCollector) requestManager.metricsCollector;
                AdResponseHandler responseHandler = new AdResponseHandler(requestManager, context, loadCallback, deadline, responseMetrics, adState);
                ((HttpCall) requestManager.currentCall).enqueue(responseHandler);
                long timeoutMs = SdkConfig.getSharedInstance().adCallTimeoutMs;
                HttpCall call = (HttpCall) requestManager.currentCall;
                Timer timeoutTimer = (Timer) requestManager.timer;
                // The timeout task gets the same call and callback as the response handler and
                // fires after the same configured timeout.
                timeoutTimer.schedule(new AdCallTimeoutTask(requestManager, call, timeoutMs, loadCallback, adInfo, 0), timeoutMs);
            }
            int refreshInterval = view.refreshInterval;
            // The null check keeps one refresh timer per view. The interval is in seconds: 30
            // becomes 30000 ms, with the first refresh one full period after this load.
            if (refreshInterval > 0 && view.refreshTimer == null) {
                Timer timer = view.refreshTimer = new Timer();
                AutoRefreshTask refreshTask = new AutoRefreshTask(view, adInfo, thisAdListener);
                long periodMs = refreshInterval * 1000;
                timer.scheduleAtFixedRate(refreshTask, periodMs, periodMs);
            }
        }
    }
}
