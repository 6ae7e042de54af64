/*
 * Shows app-open ads when the app returns to the foreground, combining a suspending load and show
 * with Android lifecycle callbacks. Activity callbacks keep currentActivity pointing at the last
 * started activity, and process-level onStart decides whether to run the first-start task or a
 * resume show. loadAd and showAd share appOpenAd, loadTimeMillis, isLoading and showState, and
 * both hand their continuation to a listener object, which supplies the final result. A show can
 * only happen after some activity has started, because showAd returns false while currentActivity
 * is null.
 */
package com.ixvator.app.android.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ixvator.app.android.MainActivity;
import com.videodownloader.download.video.nolgo.nowatermark.downloader.R;

import java.util.Date;

import androidx.lifecycle.LifecycleOwner;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.AdConfig;
import unnamed.AppLifecycleObserver;
import unnamed.EventTracker;
import unnamed.FirstStartTask;
import unnamed.IndexedCallback;
import unnamed.NetworkStatus;
import unnamed.OpenAdLoadListener;
import unnamed.PreloadAdTask;
import unnamed.PremiumChecker;
import unnamed.ResumeShowTask;
import unnamed.ShowContentCallback;

/**
 * Acts both as a process lifecycle observer, which decides when to show, and as an activity
 * callback, which tracks where to show; all coroutines run in its own main-thread scope.
 */
public final class OpenAdsManager implements AppLifecycleObserver, Application.ActivityLifecycleCallbacks {
    public AppOpenAd appOpenAd;
    public final AdConfig adConfig;
    public Activity currentActivity;
    public final Context context;
    /**
     * True from the moment a load request is sent, so that concurrent loadAd calls answer false
     * instead of sending a second request.
     */
    public boolean isLoading;
    /**
     * Number of resume-time shows launched so far; it is compared against the remote config limit
     * in onStart.
     */
    public int resumeCount;
    public InterstitialAd interstitialAd;
    public boolean interstitialLoading;
    public boolean interstitialShowing;
    public final FirebaseAnalytics analyticsLogger;
    /**
     * Load timestamp in epoch milliseconds; both loadAd and showAd treat an ad as usable while it
     * is younger than 14400000 ms.
     */
    public long loadTimeMillis;
    public final NetworkStatus networkStatus;
    public final PremiumChecker premiumChecker;
    public final CoroutineScope scope;
    /**
     * Holds Boolean TRUE while an open ad is on screen, so that showAd refuses to start a second
     * overlapping show.
     */
    public final MutableStateFlow showState;

    public OpenAdsManager(
            Context context,
            PremiumChecker premiumChecker,
            NetworkStatus networkStatus,
            FirebaseAnalytics analyticsLogger,
            AdConfig adConfig) {
        this.context = context;
        this.premiumChecker = premiumChecker;
        this.networkStatus = networkStatus;
        this.analyticsLogger = analyticsLogger;
        this.adConfig = adConfig;
        // A supervisor job keeps one failing child coroutine, such as a preload, from cancelling
        // the rest of the scope, and the main dispatcher keeps ad calls on the UI thread.
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        Dispatchers defaults = Dispatchers.INSTANCE;
        this.scope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getMain()));
        this.showState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }

    /**
     * Starts a background preload only when ads are allowed; otherwise it does nothing and returns
     * at once.
     */
    public static final void requestAdIfEligible(OpenAdsManager openAdsManager) {
        if (openAdsManager.canShowAd()) {

            PreloadAdTask block = new PreloadAdTask(openAdsManager, null);

            BuildersKt.launch(openAdsManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }
    }

    /**
     * All three gates must pass: a network connection, no premium status, and ads enabled in
     * AdConfig; failing any one of them blocks both loading and showing.
     */
    public final boolean canShowAd() {
        return !NetworkStatus.isUnavailable() && !premiumChecker.isPremium() && adConfig.isEnabled();
    }

    /**
     * Suspends until a load outcome is known. A load already in flight yields false at once.
     * Without forceReload, a cached ad younger than four hours yields true without a request; for
     * example, an ad loaded 3 h earlier gives 10800000 < 14400000, so it is reused. In every other
     * case a new request is sent and the listener completes the continuation.
     */
    public final Object loadAd(boolean forceReload, Continuation continuation) {
        CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellableContinuation.initCancellability();

        boolean canReuse = !forceReload && appOpenAd != null;
        if (isLoading) {
            cancellableContinuation.resumeWith(Boolean.valueOf(false));
            return cancellableContinuation.getResult();
        } else if (canReuse && new Date().getTime() - loadTimeMillis < 14400000L) {
            // a loaded ad is reused for up to four hours
            cancellableContinuation.resumeWith(Boolean.valueOf(true));
            return cancellableContinuation.getResult();
        } else {
            isLoading = true;
            EventTracker.log(EventTracker.shared, "OPEN_RESUME_APP_START_LOAD");
            // The ad unit id comes from a string resource, and the listener receives both this
            // manager and the continuation so that it can record the result and resume the caller.
            AppOpenAd.load(context, context.getString(R.string.app_open_id), new AdRequest.Builder().build(), 1, new OpenAdLoadListener(this, cancellableContinuation));
        }

        return cancellableContinuation.getResult();
    }

    /**
     * Suspends until a show attempt finishes. It returns false straight away when a show is
     * already active or there is no activity to show on. A stale or missing ad starts a preload
     * for next time and also returns false. A valid ad gets paid-event and content callbacks
     * before show is called, and the content callback owns the continuation from then on.
     */
    public final Object showAd(Continuation continuation) {
        CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellableContinuation.initCancellability();

        MutableStateFlow showState = this.showState;

        if ((Boolean) showState.getValue() || currentActivity == null) {
            cancellableContinuation.resumeWith(Boolean.valueOf(false));
            return cancellableContinuation.getResult();
        }

        boolean isAdValid = false;
        if (appOpenAd != null) {
            long time = new Date().getTime();
            long loadedAt = loadTimeMillis;
            long maxAge = 14400000L;
            if (time - loadedAt < maxAge) {
                isAdValid = true;
            }
        }

        if (isAdValid) {
            AppOpenAd appOpenAd = this.appOpenAd;
            if (appOpenAd != null) {

                appOpenAd.setOnPaidEventListener(new IndexedCallback(this, 25));
            }
            AppOpenAd appOpenAd2 = this.appOpenAd;
            if (appOpenAd2 != null) {

                appOpenAd2.setFullScreenContentCallback(new ShowContentCallback(this, cancellableContinuation, 1));
            }
            Activity activity = currentActivity;
            if (activity != null) {
                MutableStateFlow state = showState;
                Object value;
                // Compare-and-set loop that forces the flag to TRUE whatever its earlier value, so
                // the busy mark is written before show is called.
                do {
                    value = state.getValue();
                    ((Boolean) value).getClass();
                } while (!state.compareAndSet(value, Boolean.TRUE));
                AppOpenAd appOpenAd3 = this.appOpenAd;
                if (appOpenAd3 != null) {
                    appOpenAd3.show(activity);
                }
            }
        } else {
            requestAdIfEligible(this);
            cancellableContinuation.resumeWith(Boolean.valueOf(false));
        }

        return cancellableContinuation.getResult();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "p0");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
        // Clears the reference only if the destroyed activity is the tracked one, so a newer
        // activity that started meanwhile is not lost.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "p0");
        Intrinsics.checkNotNullParameter(bundle, "p1");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Records every started activity as the show target; onStart checks it for MainActivity.
        currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {

    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        AppLifecycleObserver.super.onDestroy(owner);
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        AppLifecycleObserver.super.onPause(owner);
    }

    @Override
    public final void onResume(LifecycleOwner owner) {

    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // While resumeCount is zero, a start launches FirstStartTask and skips the resume path and
        // its counter.
        if (resumeCount == 0) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FirstStartTask(this, null));
            return;
        }
        // With a remote limit of 2, counts 1 and 2 pass and each launches a show, raising the
        // count to 3, and later starts are skipped. The counter rises only when the current
        // activity is MainActivity.
        if (canShowAd() && resumeCount <= FirebaseRemoteConfig.getInstance().getLong("max_time_show_ad_on_resume")) {
            Activity activity = currentActivity;
            if (activity != null && (activity instanceof MainActivity)) {
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumeShowTask(this, null));
                resumeCount++;
            }
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        // Clearing the ads on stop means the next start loads a fresh one; the resume count is kept,
        // so max_time_show_ad_on_resume limits the resume ads of the whole session.
        appOpenAd = null;
        interstitialAd = null;
    }
}
