/*
 * Acts as a full-screen interstitial ad view reporting to an InterstitialManager and its listener.
 * loadAd either re-reports an ad that is already ready or loads through the parent with a wrapped
 * handler, remembering the placement. show either hands the view to SASInterstitialActivity
 * through the manager's static map keyed by identity hash, or posts a display task on the view's
 * handler. The manager's showing flag is set in show and cleared on show failure, always under the
 * manager lock. prepareLayout and startDisplay are emptied here, so display happens only through
 * prepareForDisplay.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import com.smartadserver.android.library.ui.SASInterstitialActivity;

import java.util.Timer;

public class InterstitialAdView extends ParallaxWebView
{
    /**
     * Cancelled by release when set.
     */
    public Timer timer;
    public final InterstitialManager manager;
    public WrappedLoadHandler pendingLoadHandler = null;
    public FrameLayout containerLayout = null;
    public SASInterstitialActivity interstitialActivity = null;
    /**
     * When true, show never starts the activity and always posts the display task instead.
     */
    public boolean activityDisabled = false;
    /**
     * Replaced on every loadAd; onAdShown uses it to record the impression.
     */
    public AdResultHolder adResultHolder = null;
    public final InterstitialStateListener stateListener = new InterstitialStateListener(this);

    public InterstitialAdView(InterstitialManager manager, Context context) {
        super(context);
        this.manager = manager;
        addStateListener(stateListener);
        viewCallback = new AdViewCallback(this, 2);
        // Only an Activity context is measured and laid out at once; other contexts skip this.
        if (getContext() instanceof Activity) {
            // Measure and lay out at the full real size of the display
            Display defaultDisplay = ((Activity) getContext()).getWindowManager().getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getRealSize(point);
            int width = point.x;
            int height = point.y;
            measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            layout(0, 0, width, height);
        }
    }

    /**
     * Gives holders of the view a way to reach the parent's close, since this class's close only
     * posts a task.
     */
    public static void callSuperClose(InterstitialAdView view) {
        view.superClose();
    }

    @Override
    public final boolean isInterstitial() {
        return true;
    }

    @Override
    public final void loadAd(AdPlacement placement, AdLoadHandler handler, boolean refresh) {
        // A new result holder is made on every call, even when no load follows.
        AdElement ad = currentAd;
        adResultHolder = new AdResultHolder(false, placement);
        // With a ready ad, nothing is loaded. The same placement re-reports onAdLoaded, and a
        // different placement reports onAdFailedToLoad; if the manager has no listener, nothing is
        // reported.
        if (manager.isAdReady() && ad != null) {
            synchronized (manager) {
                if (manager.listener != null) {
                    if (placement.equals(this.placement)) {
                        manager.listener.onAdLoaded(manager, ad);
                    } else {
                        IllegalStateException e = new IllegalStateException("An ad was already loaded on a different placement,you need to show it before trying to load a new one");
                        manager.listener.onAdFailedToLoad(manager, e);
                    }
                }
            }
        } else {
            // Passes false for refresh whatever the caller asked.
            this.placement = placement;
            super.loadAd(placement, new WrappedLoadHandler(this, handler), false);
        }
    }

    @Override
    public final void onAdShown() {
        // Marks the ad shown, tells the listener, and records one impression for the current ad,
        // all under this view's lock.
        synchronized (this) {
            adShown = true;
            InterstitialListener listener = manager.listener;
            if (listener != null) {
                listener.onAdShown(manager);
            }
            AdResultHolder holder = adResultHolder;
            if (holder != null) {
                holder.recordImpression(manager.owner, getAdType(), currentAd);
            }
        }
    }

    @Override
    public final void release() {
        super.release();
        // The timer field is not cleared, so a second release cancels the same timer again.
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
            SdkLogger logger = SdkLoggers.getLogger();
            logger.logDebug("Dv1", "cancel timer");
        }
    }

    @Override
    public final void onClosed() {
        // Drops the pending load handler before the parent handles the close.
        pendingLoadHandler = null;
        super.onClosed();
        // Wakes one thread waiting on the state listener's monitor; notify requires holding that
        // monitor.
        synchronized (stateListener) {
            stateListener.notify();
        }
    }

    /**
     * Calls the parent's layout and display directly, because this class's overrides of both do
     * nothing.
     */
    public final void prepareForDisplay() {
        super.prepareLayout();
        super.startDisplay();
    }

    public final void handleShowFailure(AdDisplayException error) {
        synchronized (this) {
            // Locks this view and then the manager; the inner manager locks are reentrant. The
            // listener hears of the failure first, and only a showing ad is marked not showing and
            // dismissed.
            synchronized (manager) {
                InterstitialListener listener = manager.listener;
                if (listener != null) {
                    listener.onAdFailedToShow(manager, error);
                }
                boolean showing;
                synchronized (manager) {
                    showing = manager.showing;
                }
                if (showing) {
                    synchronized (manager) {
                        manager.showing = false;
                    }
                    dismiss();
                }
            }
        }
    }

    public final void show(boolean useActivity) {
        // If no ad is ready, the failure goes through handleShowFailure and showing is not set.
        if (manager.isAdReady()) {
            synchronized (manager) {
                manager.showing = true;
            }
            AdElement ad = currentAd;
            // A null ad counts as not inline, so it may still use the activity.
            boolean inline = ad != null ? ad.inline : false;
            if (useActivity && !inline && !activityDisabled) {
                // Hand this view over to the interstitial activity through the shared registry
                Intent intent = new Intent(getContext(), SASInterstitialActivity.class);
                // Needed because the context may not be an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The identity hash, widened to long, is both the registry key and the
                // "InterstitialId" extra the activity uses to find this view.
                long id = System.identityHashCode(this);
                InterstitialManager.interstitialViews.put(id, this);
                containerLayout = rootLayout;
                intent.putExtra("InterstitialId", id);
                getContext().startActivity(intent);
            } else {
                // With no handler, nothing is posted and showing stays true.
                synchronized (handlerLock) {
                    Handler handler = this.handler;
                    if (handler != null) {
                        handler.post(new InterstitialViewTask(this, 0));
                    }
                }
            }
        } else {
            handleShowFailure(new AdDisplayException("No interstitial ad to show or the ad has expired.You need to call loadAd() first"));
        }
    }

    @Override
    public final void onExposureChanged(ExposureState state) {
        AdElement ad = currentAd;
        // For ads with expand properties, the reported exposure is replaced: fully exposed (1.0)
        // while the MRAID state is "expanded", otherwise 0.0, in both cases with an empty
        // rectangle.
        if (ad != null && ad.expandProperties != null) {
            if ("expanded".equals(((MraidController) mraidBridge.controller).getState())) {
                state = new ExposureState(true, 1.0, new Rect());
            } else {
                state = new ExposureState(false, 0.0, new Rect());
            }
        }
        super.onExposureChanged(state);
    }

    @Override
    public final void close() {
        // Finishes the Open Measurement session for this view's key, if one exists, before the
        // close task is posted.
        if (currentAd != null) {
            OmSessionHolder session = OmSessionRegistry.getInstance().getSession(getOmSessionKey());
            if (session != null) {
                session.finish();
            }
        }
        // Closing itself runs later on the handler; the parent close is reached through
        // callSuperClose.
        synchronized (handlerLock) {
            Handler handler = this.handler;
            if (handler != null) {
                handler.post(new InterstitialViewTask(this, 1));
            }
        }
    }

    @Override
    public final void onAdCompleted() {
        // Reaching the end of the ad dismisses the interstitial.
        super.onAdCompleted();
        dismiss();
    }

    @Override
    public final void expand(String url, int x, int y, int width, int height, boolean isResize, boolean beforeHideClose, boolean allowOffscreen, String closePosition,
            boolean useCustomClose) {
        // Always passes false for useCustomClose, ignoring the caller's value.
        super.expand(url, x, y, width, height, isResize, beforeHideClose, allowOffscreen, closePosition, false);
    }

    @Override
    public final void prepareLayout() {}

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Always reports the layout as changed to the parent.
        super.onLayout(true, left, top, right, bottom);
    }

    @Override
    public final void startDisplay() {}

    @Override
    public final void dispatchVideoEvent(int event) {
        // Forwards the event to the parent and then the manager's listener under this view's lock.
        synchronized (this) {
            super.dispatchVideoEvent(event);
            InterstitialListener listener = manager.listener;
            if (listener != null) {
                listener.onVideoEvent(manager, event);
            }
        }
    }

    @Override
    public AdType getAdType() {
        return AdType.INTERSTITIAL;
    }

    private void superClose() {
        super.close();
    }
}
