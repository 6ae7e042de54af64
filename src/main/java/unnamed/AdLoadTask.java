package unnamed;

import android.content.Context;
import android.util.Pair;

import java.util.Date;
import java.util.Timer;

/**
 * Starts one ad load on the view, rejecting it while another is pending, and starts auto-refresh
 * the first time.
 */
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
        // Read before prepareLoad and used for the request body and the metrics; the response
        // handler instead gets the state read after preparation.
        AdState requestState = adView.getAdState();
        JsonWriter adInfo = new JsonWriter(SdkConfig.getSharedInstance().requestSettings, adRequest, requestState, autoRefresh);
        ParallaxWebView view = adView;
        AdListener thisAdListener = listener;

        AppLogger.getInstance().debug("jv1", "loadAd: " + adRequest.siteId + ", \""
                + (adRequest.usesPageName() ? (Object) adRequest.pageName : (Object) Long.valueOf(-1L)) + "\", "
                + adRequest.formatId + ", " + adRequest.keywordTargeting + ", " + adRequest.master
                + ", null, " + thisAdListener);
        AdLoadController z = view.loadController;
        // Only one load at a time. A second request fails through the listener, or is dropped
        // silently when there is no listener.
        if (z.pendingLoads > 0) {
            if (thisAdListener != null) {
                thisAdListener.onAdFailedToLoad(new AdRequestException("An ad request is currently pending on this SASAdView"));
            }
        } else {
            // Marked pending before the request is built, so later runs are rejected until
            // something resets the count.
            z.pendingLoads = 1;
            view.prepareLoad(!autoRefresh);
            VariantHolder.getInstance().checkAvailability();
            AdLoadController z1 = view.loadController;
            ((AdStateTracker) z1.stateTracker).setState("loading");
            AdRequestManager o = ((ParallaxWebView) z1.adView).requestManager;
            AdLoadCallback adListener = new AdLoadCallback(z1, thisAdListener, false);
            AdState adState = ((ParallaxWebView) z1.adView).getAdState();
            // Building, enqueuing and timeout scheduling share the manager lock, so currentCall
            // and the metrics fields all describe this one request.
            synchronized (o) {
                Pair pair = ((MultiUseHolder) o.requestBuilder).buildRequest(adInfo);
                AdHttpRequest aaxsHttpRequest = (AdHttpRequest) pair.first;
                AppLogger.getInstance().log(2, "Will load ad from URL: " + aaxsHttpRequest.url.toUrlString());
                HttpClient httpRequestPerformer = HttpClients.getDefault();
                DspMetricsCollector dSPMetricsCollector = (DspMetricsCollector) o.metricsCollector;
                String uri = "" + aaxsHttpRequest.url.toUrlString();
                String userAgent = (String) pair.second;
                dSPMetricsCollector.requestDate = new Date();
                dSPMetricsCollector.adRequest = adRequest;
                dSPMetricsCollector.adState = requestState;
                dSPMetricsCollector.requestUrl = uri;
                dSPMetricsCollector.userAgent = userAgent;
                dSPMetricsCollector.autoRefresh = autoRefresh;
                o.currentCall = httpRequestPerformer.newCall(aaxsHttpRequest);
                Context context = (Context) o.context;
                // Absolute deadline for the handler, while the timer below uses the same timeout
                // as a relative delay. With now = 1,000,000 ms and a 10,000 ms timeout, the
                // deadline is 1,010,000.
                long j = System.currentTimeMillis() + SdkConfig.getSharedInstance().adCallTimeoutMs;
                DspMetricsCollector dSPMetricsCollector2 = (DspMetricsCollector) o.metricsCollector;
                AdResponseHandler dspHttpResponseHandler = new AdResponseHandler(o, context, adListener, j, dSPMetricsCollector2, adState);
                ((HttpCall) o.currentCall).enqueue(dspHttpResponseHandler);
                long j2 = SdkConfig.getSharedInstance().adCallTimeoutMs;
                HttpCall deferredHttpTask = (HttpCall) o.currentCall;
                Timer f = (Timer) o.timer;
                AdRequestManager manager = o;
                f.schedule(new AdCallTimeoutTask(o, deferredHttpTask, j2, adListener, adInfo, 0), j2);
            }
            int i = view.refreshInterval;
            // Only one refresh timer is ever created; later loads keep the existing one. The
            // interval is in seconds, so 30 gives a 30,000 ms delay and period.
            if (i > 0 && view.refreshTimer == null) {
                Timer timer = view.refreshTimer = new Timer();
                AutoRefreshTask bv = new AutoRefreshTask(view, adInfo, thisAdListener);
                long l = i * 1000;
                timer.scheduleAtFixedRate(bv, l, l);
            }
        }
    }
}
