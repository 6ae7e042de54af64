/*
 * Packs many small callbacks into one Consumer: kind picks a branch in accept, and that branch
 * casts the captured values first and second, plus the accepted input, to the types it expects.
 * Most branches pass the three values to a static helper. A few do the work inline, such as the
 * browser redirects, creating ResizeParams and cancelling a handler callback. All fields are
 * final. If the values given to the constructor do not match the branch for kind, the first accept
 * throws ClassCastException.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.iab.omid.library.smaato.adsession.media.MediaEvents;
import com.smaato.sdk.adapters.admob.banner.SMAAdMobBannerViewAd;
import com.smaato.sdk.adapters.admob.interstitial.SMAAdMobInterstitialAd;
import com.smaato.sdk.adapters.admob.nativead.SMAAdMobNativeAd;
import com.smaato.sdk.adapters.admob.rewarded.SMAAdMobRewardedVideoAd;
import com.smaato.sdk.banner.view.BannerViewDelegate;
import com.smaato.sdk.banner.viewmodel.BannerViewModel;
import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.browser.BrowserView;
import com.smaato.sdk.core.csm.Network;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.mvvm.view.SmaatoSdkViewDelegate;
import com.smaato.sdk.core.mvvm.viewmodel.SmaatoSdkViewModel;
import com.smaato.sdk.core.openmeasurement.OMVideoViewabilityTracker;
import com.smaato.sdk.core.openmeasurement.VideoProps;
import com.smaato.sdk.core.ui.AdContentView;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.InterstitialError;
import com.smaato.sdk.interstitial.model.csm.InterstitialCsmAdLoader;
import com.smaato.sdk.interstitial.model.csm.InterstitialCsmBaseDelegate;
import com.smaato.sdk.nativead.NativeAdError;
import com.smaato.sdk.nativead.NativeAdRenderer;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.RewardedInterstitialAd;
import com.smaato.sdk.rewarded.model.csm.RewardedCsmAdLoader;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidExpandProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.presenter.ResizeParams;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.vast.parser.ArrayXmlClassParser;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;
import com.smaato.sdk.video.vast.parser.VastBeaconParser;
import com.smaato.sdk.video.vast.tracking.VastEventTracker;
import com.smaato.sdk.video.vast.tracking.macro.PlayerState;
import com.smaato.sdk.video.vast.widget.element.VastElementException;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;

import java.util.ArrayList;
import java.util.List;

public final class SwitchConsumer implements Consumer {

    /**
     * Branch selector for accept: 0 to 28 each have a case, and any other value, negative
     * included, runs the default VastEventTracker branch.
     */
    public final int kind;

    /**
     * Captured value whose expected type depends on kind, for example a BrowserHolder in kinds 5
     * and 6 or a Rect in kind 10; it is cast only when accept runs.
     */
    public final Object first;

    /**
     * Second captured value, cast per kind like first; in kinds 5 and 6 it carries the Intent or
     * url to open.
     */
    public final Object second;

    /**
     * Stores the values without checks, so a wrong combination shows up only as a
     * ClassCastException on the first accept.
     */
    public SwitchConsumer(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * input is the value delivered at call time, usually the view, callback or listener that
     * receives the result, and each branch casts it just like the captured values.
     */
    @Override
    public final void accept(final Object input) {
        switch (kind) {
            // Forwarding branches like this one cast first, second and input and pass them on
            // unchanged; the helper's parameter order sets the argument order, which is not always
            // first, second, input.
            case 0 -> {
                ArrayXmlClassParser.a((ArrayXmlClassParser) first,
                        (ArrayList) second, (Exception) input);
                return;
            }
            case 1 -> {
                BannerViewDelegate.e((BannerViewDelegate) first,
                        (AdContentView) second, (BannerView) input);
                return;
            }
            case 2 -> {
                BannerViewModel.l((BannerViewModel) first,
                        (Consumer) second, (Boolean) input);
                return;
            }
            case 3 -> {
                BannerViewModel.i((BannerViewModel) first,
                        (BannerError) second, (BannerView) input);
                return;
            }
            case 4 -> {
                // Here first and second are the error and the request, and the callback arrives as
                // input.
                BaseWebViewClient.b((WebResourceError) first,
                        (WebResourceRequest) second, (BaseWebViewClient.WebViewClientCallback) input);
                return;
            }
            case 5 -> {
                // Logs the intent at debug level on the browser log domain, then hands it to the
                // view's redirectToExternalApp.
                BrowserView view = (BrowserView) input;
                Logger logger = ((BrowserHolder) first).component.logger;
                LogDomain logDomain = LogDomain.BROWSER;
                Intent intent = (Intent) second;
                logger.debug(logDomain, "Redirecting to the external app: %s", intent.toString());
                view.redirectToExternalApp(intent);
                return;
            }
            case 6 -> {
                BrowserView view = (BrowserView) input;
                BrowserComponent browserComponent = ((BrowserHolder) first).component;
                Logger logger = browserComponent.logger;
                LogDomain logDomain = LogDomain.BROWSER;
                String url = (String) second;
                logger.debug(logDomain, "Redirecting to other url: %s", url);
                BrowserModel model = browserComponent.browserModel;
                // getClass() only dereferences model, so a null browserModel fails here with
                // NullPointerException before currentUrl is touched.
                model.getClass();
                Objects.requireNonNull(url, "Parameter url cannot be null for BrowserModel::load");
                // currentUrl is updated before loadUrl is called, so the model already holds the
                // new url when loading starts.
                model.currentUrl = url;

                Objects.requireNonNull(model.webView).loadUrl(url);
                return;
            }
            case 7 -> {
                // input is the runnable to cancel: it is removed from the handler captured in
                // second, then the task's pendingRunnable is cleared so the task no longer refers
                // to it.
                Runnable token = (Runnable) input;
                ((DelayedTask) first).getClass();
                ((Handler) second).removeCallbacks(token);
                ((DelayedTask) first).pendingRunnable = null;
                return;
            }
            case 8 -> {
                InterstitialCsmAdLoader.a((InterstitialCsmAdLoader) first,
                        (Network) second, (InterstitialCsmBaseDelegate) input);
                return;
            }
            case 9 -> {
                // Orientation is applied with the context of the content view passed as input and
                // the properties captured in second.
                RichMediaAdContentView contentView = (RichMediaAdContentView) input;
                ((RichMediaHolder) first).presenter.orientationManager
                        .applyOrientationProperties(contentView.getContext(), (MraidOrientationProperties) second);
                return;
            }
            case 10 -> {
                // Both rectangles are wrapped, first then second, into one ResizeParams that goes
                // to the consumer passed as input.
                Rect rect = (Rect) first;
                Rect rect2 = (Rect) second;
                Consumer consumer = (Consumer) input;
                consumer.accept(new ResizeParams(rect, rect2));
                return;
            }
            case 11 -> {
                BiConsumer onJsDataCreated = (BiConsumer) input;
                // Reads the presenter's expand properties at accept time, not at construction, and
                // passes them to the BiConsumer together with the string captured in second.
                MraidExpandProperties expandProperties = ((RichMediaHolder) first).presenter.mraidJsProperties.getExpandProperties();
                onJsDataCreated.accept((String) second, expandProperties);
                return;
            }
            case 12 -> {
                MediaEvents events = (MediaEvents) input;
                OMVideoViewabilityTracker.b((OMVideoViewabilityTracker) first,
                        (VideoProps) second, events);
                return;
            }
            case 13 -> {
                RegistryXmlParser.d((String) first,
                        (Exception) second, (Consumer) input);
                return;
            }
            case 14 -> {
                Throwable error = (Throwable) second;
                EventListener listener = (EventListener) input;
                // Argument order here is input, then first, then second, unlike most forwarding
                // branches.
                RewardedAdEventListenerNotifications.f(listener, (RewardedAdEventListenerNotifications) first, error);
                return;
            }
            case 15 -> {
                RewardedCsmAdLoader.c((RewardedCsmAdLoader) first,
                        (Network) second, (InterstitialCsmBaseDelegate) input);
                return;
            }
            case 16 -> {
                ResizeParams params = (ResizeParams) input;
                RichMediaAdContentView.b((RichMediaAdContentView) first, (RichMediaWebView) second, params);
                return;
            }
            // Passes the url in second and the clicked flag, read through first at accept time, to
            // the web view callback's handleMraidUrl.
            case 17 -> {
                ((RichMediaWebView.Callback) input)
                        .handleMraidUrl((String) second, ((com.smaato.sdk.richmedia.widget.g) first).a.clicked);
                return;
            }
            case 18 -> {
                MediationAdLoadCallback callback = (MediationAdLoadCallback) input;
                // first is the error and second a string; the callback arrives as input and is
                // passed last.
                SMAAdMobBannerViewAd.reportLoadFailure((BannerError) first, (String) second, callback);
                return;
            }
            case 19 -> {
                SMAAdMobBannerViewAd.notifyAdLoaded((SMAAdMobBannerViewAd) first,
                        (BannerView) second,
                        (MediationAdLoadCallback) input);
                return;
            }
            case 20 -> {
                MediationAdLoadCallback callback = (MediationAdLoadCallback) input;
                SMAAdMobInterstitialAd.a((SMAAdMobInterstitialAd) first, (InterstitialAd) second, callback);
                return;
            }
            case 21 -> {
                MediationAdLoadCallback callback = (MediationAdLoadCallback) input;
                SMAAdMobNativeAd.c((SMAAdMobNativeAd) first, (NativeAdRenderer) second, callback);
                return;
            }
            case 22 -> {
                SMAAdMobNativeAd.b((SMAAdMobNativeAd) first,
                        (NativeAdError) second,
                        (MediationAdLoadCallback) input);
                return;
            }
            case 23 -> {
                SMAAdMobRewardedVideoAd.d((SMAAdMobRewardedVideoAd) first,
                        (RewardedInterstitialAd) second,
                        (MediationAdLoadCallback) input);
                return;
            }
            case 24 -> {
                SmaatoSdkViewDelegate.a((SmaatoSdkViewDelegate) first,
                        (AdContentView) second, (Boolean) input);
                return;
            }
            case 25 -> {
                SmaatoSdkViewModel.e((SmaatoSdkViewModel) first,
                        (Consumer) second, (Boolean) input);
                return;
            }
            case 26 -> {
                com.smaato.sdk.interstitial.EventListener listener = (com.smaato.sdk.interstitial.EventListener) input;
                // Delivers the ad in first and the error in second straight to the listener's
                // onAdError.
                listener.onAdError((InterstitialAd) first, (InterstitialError) second);
                return;
            }
            case 27 -> {
                VastBeaconParser.a((VastBeaconParser) first, (ArrayList) second, (Exception) input);
                return;
            }
            case 28 -> {
                VastElementPresenterImpl.a((VastElementPresenterImpl) first,
                        (VastElementException) second,
                        (VastElementPresenter.Listener) input);
                return;
            }
            // Every kind not matched above lands here, so an unexpected kind casts input to List
            // and first to VastEventTracker and throws ClassCastException if they are not those
            // types.
            default -> {
                List events = (List) input;
                VastEventTracker.a((VastEventTracker) first,
                        (PlayerState) second, events);
                return;
            }
        }
    }
}
