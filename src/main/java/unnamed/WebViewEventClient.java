/*
 * Serves two kinds of web view, chosen by the constructor: mode 0 for a parallax view paired with
 * a page-load waiter, and mode 1 for a VPAID player holder paired with a VpaidState made from its
 * player. Mode 0 signals the waiter when a page finishes and opens every navigated url in the
 * parallax view. Mode 1 starts the player script once the configured player page loads, turns
 * sasvpaid urls into VPAID event handling on the player and its state, and opens any other url
 * through the player. The owner and delegate fields hold different types per mode and are cast in
 * each branch.
 */
package unnamed;

import android.net.Uri;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashSet;
import java.util.regex.Pattern;

public final class WebViewEventClient extends WebViewClient {
    public final Object owner;
    public final Object delegate;
    /**
     * 0 or 1, set only by the two constructors; each method branches on it.
     */
    public final int mode;

    /**
     * The VpaidState is built here from the holder's player, so the state and the holder refer to
     * the same player.
     */
    public WebViewEventClient(WebViewHolder webViewHolder) {
        this.mode = 1;
        this.owner = webViewHolder;
        this.delegate = new VpaidState((VpaidAdPlayer) webViewHolder.player);
    }

    public WebViewEventClient(ParallaxWebView parallaxWebView, PageLoadWaiter pageLoadWaiter) {
        this.mode = 0;
        this.owner = parallaxWebView;
        this.delegate = pageLoadWaiter;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        int currentMode = this.mode;
        if (currentMode == 0) {
            super.onPageFinished(webView, url);
            // The flag is set and notify is called while holding the waiter's own monitor, which
            // notify requires. A thread waiting on the waiter wakes and can see that loaded is
            // true.
            synchronized (this.delegate) {
                PageLoadWaiter pageLoadWaiter = (PageLoadWaiter) this.delegate;
                pageLoadWaiter.loaded = true;
                pageLoadWaiter.notify();
            }
        }
        // Mode 0 reaches the default case and does nothing more, having already called super
        // above.
        Object ownerObject = this.owner;
        switch (currentMode) {
            case 1:
                super.onPageFinished(webView, url);
                ViewConfig viewConfig = ConfigHolder.config;
                // The player script is injected only when the finished url equals the configured
                // page url or starts with its prefix; other pages load without it.
                if (((String) viewConfig.pageUrl).equals(url)
                        || StringExtensions.startsWith(url, (String) viewConfig.pageUrlPrefix, false)) {
                    WebViewHolder webViewHolder = (WebViewHolder) ownerObject;
                    String params = ((VpaidAdPlayer) webViewHolder.player).media.adParameters;
                    if (params == null) {
                        params = "";
                    }
                    // Null parameters become empty. Every backslash and every single quote, in the
                    // parameters and in the url, gets a backslash before it, so each text stays
                    // inside its single-quoted script string. Example: it's becomes it\'s, and
                    // it\'s becomes it\\\'s.
                    Pattern quoted = Pattern.compile("[\\\\']");
                    String escapedParams = quoted.matcher(params).replaceAll("\\\\$0");
                    String holderUrl = quoted.matcher((String) webViewHolder.url).replaceAll("\\\\$0");
                    BaseAdManager.loadUrlSafely(((VpaidAdPlayer) webViewHolder.player).webView, "loadPlayer({params:'" + escapedParams + "', url:'" + holderUrl + "'});", null);
                }
                return;
            default:
                return;
        }
    }

    /**
     * Both modes return false, so neither reports the lost render process as handled. The getClass
     * calls only touch the owner or the player's parent view.
     */
    @Override
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        int currentMode = this.mode;
        Object ownerObject = this.owner;
        switch (currentMode) {
            case 0:
                ((ParallaxWebView) ownerObject).getClass();
                return false;
            default:
                ((VpaidAdPlayer) ((WebViewHolder) ownerObject).player).parentView.getClass();
                return false;
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        int currentMode = this.mode;
        Object delegateObject = this.delegate;
        Object ownerObject = this.owner;
        switch (currentMode) {
            // In mode 0 every url, whatever its scheme, is logged and opened by the parallax view.
            // Returning true keeps this web view from loading it itself.
            case 0:
                VpaidState logger = AppLogger.get();
                logger.log("jv1", "shouldOverrideUrlLoading from parallax WebView: " + url);
                ((ParallaxWebView) ownerObject).openUrl(url);
                return true;
            default:
                if (url != null) {
                    if (url.startsWith("sasvpaid")) {
                        Uri uri = Uri.parse(url);
                        String eventName = uri.getHost();
                        String value = uri.getQuery().split("code=").length > 1 ? uri.getQuery().split("code=")[1] : "";
                        VpaidState vpaidState = (VpaidState) delegateObject;
                        vpaidState.getClass();
                        VpaidState eventLogger = AppLogger.get();
                        eventLogger.log("Gw1", "native dispatchVPAIDEvent:" + eventName + " value:" + value);
                        eventName.getClass();
                        QuartileEvent quartileEvent = null;
                        // Unrecognised event names fall to default and leave no quartile event, so
                        // they change nothing beyond the log line and the true result.
                        switch (eventName) {
                            case "AdLoaded":
                                VpaidAdPlayer loadedPlayer = (VpaidAdPlayer) vpaidState.player;
                                // A 500 ms delay is used when the media duration is not yet above
                                // zero, and none when it is.
                                long delay = loadedPlayer.media.durationMs > 0 ? 0L : 500L;
                                ParallaxWebView parallaxWebView = loadedPlayer.parentView;
                                parallaxWebView.getClass();
                                ParallaxWebView.runOnMainThread(new AdLoadedTask(vpaidState, delay, 0), false);
                                ((VpaidAdPlayer) vpaidState.player).adLoaded = true;
                                break;
                            // Pausing tracks PAUSE, sets the parent view's playback state to 1 and
                            // records paused, so a later AdPlaying is tracked as a resume.
                            case "AdPaused":
                                QuartileEvent pauseEvent = QuartileEvent.PAUSE;
                                AdEventTracker pauseTracker = ((VpaidAdPlayer) vpaidState.player).eventTracker;
                                if (pauseTracker != null) {
                                    pauseTracker.track(pauseEvent);
                                }
                                ((VpaidAdPlayer) vpaidState.player).parentView.setPlaybackState(1);
                                vpaidState.paused = true;
                                ((VpaidAdPlayer) vpaidState.player).playbackListener.setPlaying(false);
                                break;
                            case "AdPlaying":
                                // RESUME is tracked and the playback state set to 2 only after a
                                // pause; the playing flag is set either way.
                                if (vpaidState.paused) {
                                    QuartileEvent resumeEvent = QuartileEvent.RESUME;
                                    AdEventTracker resumeTracker = ((VpaidAdPlayer) vpaidState.player).eventTracker;
                                    if (resumeTracker != null) {
                                        resumeTracker.track(resumeEvent);
                                    }
                                    ((VpaidAdPlayer) vpaidState.player).parentView.setPlaybackState(2);
                                }
                                ((VpaidAdPlayer) vpaidState.player).playbackListener.setPlaying(true);
                                break;
                            // START goes through the shared quartile step below, so it is tracked
                            // at most once.
                            case "AdStarted":
                                quartileEvent = QuartileEvent.START;
                                vpaidState.paused = false;
                                break;
                            case "AdUserClose":
                            case "AdSkipped":
                                VpaidAdPlayer closingPlayer = (VpaidAdPlayer) vpaidState.player;
                                // Interstitial players, and ones whose parent view is not
                                // expanded, close the parent view at once. An expanded
                                // non-interstitial player posts task 1 to the main thread instead.
                                if (closingPlayer.interstitial || !closingPlayer.parentView.isExpanded()) {
                                    ((VpaidAdPlayer) vpaidState.player).parentView.close();
                                    break;
                                } else {
                                    ParallaxWebView closingView = ((VpaidAdPlayer) vpaidState.player).parentView;
                                    closingView.getClass();
                                    ParallaxWebView.runOnMainThread(new VpaidEventTask(vpaidState, 1), false);
                                    break;
                                }
                            case "AdClickThru":
                                AdMediaData adMediaData = ((VpaidAdPlayer) vpaidState.player).media;
                                // No media or an empty click url means nothing is opened.
                                String clickUrl = adMediaData != null ? adMediaData.clickUrl.toString() : null;
                                if (clickUrl != null && !clickUrl.isEmpty()) {
                                    AppLogger.get().log("Gw1", "VPAID 'clickThru' open url :".concat(clickUrl));
                                    ((VpaidAdPlayer) vpaidState.player).openUrl(clickUrl, true);
                                    break;
                                }
                                break;
                            case "AdError":
                                // The event value is kept as the error message before any thread
                                // waiting on the player's lock is woken.
                                VpaidAdPlayer erroredPlayer = (VpaidAdPlayer) vpaidState.player;
                                erroredPlayer.errorMessage = value;
                                synchronized (erroredPlayer.lock) {
                                    ((VpaidAdPlayer) vpaidState.player).lock.notify();
                                }
                                break;
                            case "AdVolumeChange":
                                // An empty value is ignored. Otherwise muted becomes true only for
                                // the text true in any letter case, and task 2 is posted to the
                                // main thread.
                                if (value.length() > 0) {
                                    ((VpaidAdPlayer) vpaidState.player).muted = Boolean.parseBoolean(value);
                                    ParallaxWebView volumeView = ((VpaidAdPlayer) vpaidState.player).parentView;
                                    volumeView.getClass();
                                    ParallaxWebView.runOnMainThread(new VpaidEventTask(vpaidState, 2), false);
                                    break;
                                }
                                break;
                            case "AdDurationChange":
                                try {
                                    // The value is seconds as text, turned into whole
                                    // milliseconds: 15.5 becomes 15500. Non-numbers and results of
                                    // zero or less leave the duration as it was. Waiters on the
                                    // lock are woken only once the ad has loaded.
                                    int durationMs = (int) (Float.parseFloat(value) * 1000.0f);
                                    if (durationMs > 0) {
                                        ((VpaidAdPlayer) vpaidState.player).media.durationMs = durationMs;
                                    }
                                } catch (NumberFormatException ignored) {
                                }
                                VpaidAdPlayer durationPlayer = (VpaidAdPlayer) vpaidState.player;
                                if (durationPlayer.adLoaded) {
                                    synchronized (durationPlayer.lock) {
                                        ((VpaidAdPlayer) vpaidState.player).lock.notify();
                                    }
                                    break;
                                }
                                break;
                            case "AdVideoComplete":
                                ParallaxWebView completeView = ((VpaidAdPlayer) vpaidState.player).parentView;
                                completeView.getClass();
                                ParallaxWebView.runOnMainThread(new VpaidEventTask(vpaidState, 0), false);
                                break;
                            case "AdVideoStart":
                                VpaidAdPlayer startingPlayer = (VpaidAdPlayer) vpaidState.player;
                                // The first-start work is skipped while the parent view is
                                // closing, and a rewarded interstitial also marks the reward as
                                // started. firstStart is cleared afterwards whether or not the
                                // work ran, so a start that happens while closing never gets it.
                                if (startingPlayer.firstStart && !startingPlayer.parentView.closing) {
                                    startingPlayer.onFirstStart();
                                    VpaidAdPlayer rewardPlayer = (VpaidAdPlayer) vpaidState.player;
                                    if (rewardPlayer.interstitial && rewardPlayer.media.isRewarded()) {
                                        ((VpaidAdPlayer) vpaidState.player).rewardStarted = true;
                                    }
                                }
                                VpaidAdPlayer startedPlayer = (VpaidAdPlayer) vpaidState.player;
                                startedPlayer.firstStart = false;
                                startedPlayer.playbackListener.setPlaying(true);
                                break;
                            case "AdVideoFirstQuartile":
                                quartileEvent = QuartileEvent.FIRST_QUARTILE;
                                break;
                            case "AdVideoMidpoint":
                                quartileEvent = QuartileEvent.MIDPOINT;
                                break;
                            case "AdVideoThirdQuartile":
                                quartileEvent = QuartileEvent.THIRD_QUARTILE;
                                break;
                            default:
                                break;
                        }
                        // The fired set makes each quartile event, START included, tracked at most
                        // once per VpaidState. The event is added to the set even when there is no
                        // tracker.
                        if (quartileEvent != null && !((HashSet) vpaidState.fired).contains(quartileEvent)) {
                            AdEventTracker quartileTracker = ((VpaidAdPlayer) vpaidState.player).eventTracker;
                            if (quartileTracker != null) {
                                quartileTracker.track(quartileEvent);
                            }
                            ((HashSet) vpaidState.fired).add(quartileEvent);
                        }
                        return true;
                    }
                }
                // Null urls and urls with any other scheme are logged and opened by the player.
                // Returning true means the web view itself does not load them.
                VpaidState fallbackLogger = AppLogger.get();
                fallbackLogger.log("Gw1", "shouldOverrideUrlLoading from VPAID WebView: " + url);
                WebViewHolder webViewHolder = (WebViewHolder) ownerObject;
                ((VpaidAdPlayer) webViewHolder.player).openUrl(url, true);
                return true;
        }
    }
}
