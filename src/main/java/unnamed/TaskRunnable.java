/*
 * Defers one of many unrelated callbacks until run() is called. kind chooses the branch, and three
 * untyped slots hold its arguments. Each branch casts primary, secondary and tertiary to the types
 * it expects, so a slot filled with the wrong type fails with ClassCastException only when run()
 * executes. Many branches forward to a static helper. Others build a native video view, report ad
 * load failures, load emoji font metadata, complete a task after handling an intent, or refresh
 * selection and scroll state from an item list.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.anymind.sasadapter.AnyManagerSASGMAMediationRewardedVideoAdAdapter;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.smaato.sdk.nativead.repository.NativeAdRepository;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.vungle.ads.internal.protos.Sdk$SDKError;

import io.appmetrica.analytics.plugins.PluginErrorDetails;

import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import kotlin.jvm.internal.Intrinsics;

public final class TaskRunnable implements Runnable {
    /**
     * Takes kind first, then the slots in primary, secondary, tertiary order. Although tertiary is
     * declared a String here, it is stored as a plain Object.
     */
    public TaskRunnable(int kind, Object primary, Object secondary, String tertiary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * The order differs from the other constructor: tertiary comes before secondary. Callers must
     * place each value in the slot their branch reads.
     */
    public TaskRunnable(Object primary, Object tertiary, Object secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.tertiary = tertiary;
        this.secondary = secondary;
    }

    /**
     * Fixes kind at 17, which reads the String from tertiary, the Map from primary and the Qb
     * value from secondary.
     */
    public TaskRunnable(String str, Map map, com.inmobi.media.Qb qb) {
        this.kind = 17;
        this.tertiary = str;
        this.primary = map;
        this.secondary = qb;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // kind is not range-checked, so any value above 28 falls into the default branch.
        switch (this.kind) {
            case 0:
                ReportCallback errorReportCallback = (ReportCallback) this.secondary;
                SdkErrorReporter.send((Sdk$SDKError.b) this.primary, (String) this.tertiary, errorReportCallback);
                return;
            case 1:
                NativeAdViewTracker nativeAdElement = (NativeAdViewTracker) this.primary;
                // Null arguments are rejected by name before any view is built.
                Intrinsics.checkNotNullParameter(nativeAdElement, "$nativeAdElement");
                Context context = (Context) this.tertiary;
                Intrinsics.checkNotNullParameter(context, "$context");
                UnifiedNativeAdMapper this$0 = (AdViewTrackingMapper) this.secondary;
                // Without a video asset, nothing is created and the mapper is left untouched.
                if (nativeAdElement.videoAsset != null) {
                    AspectRatioFrameLayout aspectRatioFrameLayout = new AspectRatioFrameLayout(context);
                    aspectRatioFrameLayout.fitToVideo = true;
                    aspectRatioFrameLayout.listener = new VideoSurface(aspectRatioFrameLayout, context);
                    // The video surface fills the frame. The container below it starts hidden at
                    // wrap-content height.
                    aspectRatioFrameLayout.addView(aspectRatioFrameLayout.listener, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                    aspectRatioFrameLayout.container = new FrameLayout(context);
                    aspectRatioFrameLayout.container.setVisibility(View.GONE);
                    aspectRatioFrameLayout.addView(aspectRatioFrameLayout.container, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                    // The layout is reset and bound to the element only if it is not already bound
                    // to that same element; rebinding clears the container and resets the surface
                    // first.
                    if (aspectRatioFrameLayout.adView != nativeAdElement) {
                        aspectRatioFrameLayout.listener.setVisibility(View.VISIBLE);
                        aspectRatioFrameLayout.container.removeAllViews();
                        aspectRatioFrameLayout.container.setVisibility(View.GONE);
                        aspectRatioFrameLayout.listener.reset();
                        aspectRatioFrameLayout.adView = nativeAdElement;
                        nativeAdElement.prepare();
                        VideoAsset videoAsset = nativeAdElement.videoAsset;
                        // The asset is recorded as pending on the surface and then handed, with
                        // the layout, to a WebViewHolder started on a new thread, so run() does
                        // not wait for it.
                        if (videoAsset != null) {
                            aspectRatioFrameLayout.listener.pendingVideo = videoAsset;
                            WebViewHolder webViewHolder = new WebViewHolder(24, aspectRatioFrameLayout, videoAsset);
                            new Thread(webViewHolder).start();
                        }
                        VpaidAdPlayer player = aspectRatioFrameLayout.listener.player;
                        AdEntry adEntry = nativeAdElement.renderState;
                        if (adEntry != null) {
                            // Under the entry's lock, switching to a different surface resets
                            // timestamp to -1. Reassigning the same surface leaves both fields
                            // unchanged.
                            synchronized (adEntry.lock) {
                                if (adEntry.surface != player) {
                                    adEntry.timestamp = -1L;
                                    adEntry.surface = player;
                                }
                            }
                        }
                    }
                    // Background, full-size layout params and fit-to-video are applied after
                    // binding; then the layout becomes the mapper's media view and video content
                    // is flagged.
                    aspectRatioFrameLayout.setBackgroundColor(Color.BLACK);
                    aspectRatioFrameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    aspectRatioFrameLayout.fitToVideo = true;
                    this$0.setMediaView(aspectRatioFrameLayout);
                    this$0.setHasVideoContent(true);
                    return;
                }
                return;
            case 2:
                Exception e4 = (Exception) this.primary;
                Intrinsics.checkNotNullParameter(e4, "$e");
                MediationAdLoadCallback mediationAdLoadCallback = (MediationAdLoadCallback) this.tertiary;
                Intrinsics.checkNotNullParameter(mediationAdLoadCallback, "$mediationAdLoadCallback");
                AnyManagerSASGMAMediationRewardedVideoAdAdapter this$02 = (AnyManagerSASGMAMediationRewardedVideoAdAdapter) this.secondary;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // The exception type picks the message: NoFillException gives the no-fill text,
                // SmartTimeoutException the timeout text, and anything else the internal-error
                // text. The adapter turns that message into the error passed to onFailure.
                mediationAdLoadCallback.onFailure(AnyManagerSASGMAMediationRewardedVideoAdAdapter._access$createAdError(this$02, e4 instanceof NoFillException ? "No fill" : e4 instanceof SmartTimeoutException ? "Smart ad request did not complete before timemout" : "Smart internal error"));
                return;
            case 3:
                AnyManagerSASGMAMediationRewardedVideoAdAdapter this$03 = (AnyManagerSASGMAMediationRewardedVideoAdAdapter) this.primary;
                MediationRewardedAdCallback mediationRewardedAdCallback = (MediationRewardedAdCallback) this.tertiary;
                SasReward sasReward = (SasReward) this.secondary;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(sasReward, "$sasReward");
                // The reward is delivered while holding the adapter's own monitor, so it cannot
                // interleave with other code that locks the same adapter.
                synchronized (this$03) {
                    mediationRewardedAdCallback.onUserEarnedReward(new RewardWrapper(sasReward));
                }
                return;
            case 4:
                // Cases 4 and 5 use the slots differently. Case 4 reads the ad from secondary and
                // the listener from tertiary; case 5 reads the error from tertiary and the
                // listener from secondary.
                AppLovinAdServiceImpl.g((AppLovinAdServiceImpl) this.primary, (AppLovinAd) this.secondary, (AppLovinAdLoadListener) this.tertiary);
                return;
            case 5:
                AppLovinAdServiceImpl.b((AppLovinAdServiceImpl) this.primary, (AppLovinError) this.tertiary, (AppLovinAdLoadListener) this.secondary);
                return;
            case 6:
                // Cases 6 and 7 both take the result data from tertiary and the callback or
                // listener from secondary.
                ResultDispatcher.dispatchResults((ResultDispatcher) this.primary, (ResultData) this.tertiary, (ResultCallback) this.secondary);
                return;
            case 7:
                ResultHub.Dispatcher.deliver((ResultHub) this.primary, (ResultData) this.tertiary, (ResultListener) this.secondary);
                return;
            case 8:
                VastProcessor vastProcessor = (VastProcessor) this.primary;
                // The busy flag is cleared before the optional secondary runnable is handled and
                // the URL from tertiary is logged as invalid.
                vastProcessor.busy.set(Boolean.FALSE);
                Objects.onNotNull((Runnable) this.secondary, new ActionCallback(8));
                vastProcessor.logger.error(LogDomain.VAST, "Seems to be an invalid URL: " + ((String) this.tertiary), new Object[0]);
                return;
            case 9:
                ((BiConsumer) this.primary).accept((String) this.tertiary, (PayloadBuilder) this.secondary);
                return;
            case 10:
                io.appmetrica.analytics.impl.D0.a((io.appmetrica.analytics.impl.D0) this.primary, (PluginErrorDetails) this.secondary, (String) this.tertiary);
                return;
            case 11:
                // The error details come from tertiary and the subscription from secondary.
                ErrorHub.Relay.forward((ErrorHub) this.primary, (ErrorDetails) this.tertiary, (OneOffSubscription) this.secondary);
                return;
            case 12:
                androidx.fragment.app.f this$04 = (androidx.fragment.app.f) this.primary;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                androidx.fragment.app.e animationInfo = (androidx.fragment.app.d) this.secondary;
                Intrinsics.checkNotNullParameter(animationInfo, "$animationInfo");
                View view = (View) this.tertiary;
                this$04.a.endViewTransition(view);
                animationInfo.a();
                return;
            case 13:
                com.inmobi.media.E0.a((com.inmobi.media.E0) this.primary, (Function0) this.tertiary, (ReaderCallback) this.secondary);
                return;
            case 14:
                RewardWrapper config = (RewardWrapper) this.primary;
                ModuleDefinitions loaderCallback = (ModuleDefinitions) this.tertiary;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.secondary;
                config.getClass();
                try {
                    // A missing font provider is thrown as a RuntimeException, so the catch below
                    // reports it the same way as any other failure.
                    FontProvider fontProvider = ErrorFactory.createFontProvider((Context) config.context);
                    if (fontProvider == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontMetadataLoader metadataLoader = (FontMetadataLoader) (MetadataLoader) fontProvider.loader;
                    // The executor is assigned under the loader's lock before load() is called.
                    synchronized (metadataLoader.lock) {
                        metadataLoader.executor = threadPoolExecutor;
                    }
                    ((MetadataLoader) fontProvider.loader).load(new LoaderCallback(loaderCallback, threadPoolExecutor));
                    return;
                } catch (Throwable th2) {
                    // On any failure, the callback is told and the executor is shut down; the
                    // success path does not shut it down.
                    loaderCallback.fail(th2);
                    threadPoolExecutor.shutdown();
                    return;
                }
            case 15:
                IntentHandler intentHandler = (IntentHandler) this.primary;
                Intent intent = (Intent) this.tertiary;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.secondary;
                intentHandler.getClass();
                // The finally block completes the task with null even if handle() throws, so
                // anyone waiting on it is released while the exception still leaves run().
                try {
                    intentHandler.handle(intent);
                    return;
                } finally {
                    taskCompletionSource.setResult(null);
                }
            case 16:
                // The listener comes from tertiary, the notifications object from primary and the
                // throwable from secondary; case 28 uses the same layout.
                EventListenerNotifications.b((EventListener) this.tertiary, (EventListenerNotifications) this.primary, (Throwable) this.secondary);
                return;
            case 17:
                com.inmobi.media.Lb.c((String) this.tertiary, (Map) this.primary, (com.inmobi.media.Qb) this.secondary);
                return;
            case 18:
                LoadOperationState.b((LoadOperationState) this.primary, (UnityAds.UnityAdsLoadError) this.secondary, (String) this.tertiary);
                return;
            case 19:
                MaxAdViewImpl.b((MaxAdViewImpl) this.primary, (com.applovin.impl.mediation.ads.a.a_2) this.tertiary, (com.applovin.impl.mediation.d.b) this.secondary);
                return;
            case 20:
                MaxFullscreenAdImpl.b.a((MaxFullscreenAdImpl.b) this.primary, (String) this.tertiary, (MaxError) this.secondary);
                return;
            case 21:
                SelectionController selectionController = (SelectionController) this.primary;
                selectionController.getClass();
                ItemList items = ((ItemSource) this.tertiary).items();
                SelectionSession session = selectionController.session;
                SelectionHost host = session.host;
                host.getClass();
                SelectionState state = session.state;
                state.getClass();
                // The state's items are replaced on every run with an immutable copy of the source
                // list.
                state.items = ImmutableList.copyOf(items);
                // first and pending change only for a non-empty list, so an empty list keeps the
                // previous ones. A null secondary throws here, but only when the list is
                // non-empty.
                if (!items.isEmpty()) {
                    state.first = (SelectionItem) items.get(0);
                    SelectionItem selectionItem = (SelectionItem) this.secondary;
                    selectionItem.getClass();
                    state.pending = selectionItem;
                }
                // The cached value is built only while it is still null, from the host, items,
                // first and factory; later runs reuse it even when the items change.
                if (((SelectionItem) state.cache) == null) {
                    state.cache = SelectionState.create(host, (ImmutableList) state.items, (SelectionItem) state.first, (SelectionFactory) state.factory);
                }
                // The state is bound to the host's scope on every run, after the cache is ensured.
                state.bind(((SelectionHostContext) host).scope());
                return;
            case 22:
                // Follows the same steps as case 21, applied to the scroll types.
                ScrollController scrollController = (ScrollController) this.primary;
                scrollController.getClass();
                ItemList items2 = ((ItemSource) this.tertiary).items();
                ScrollSession session2 = scrollController.session;
                ScrollHost host2 = session2.host;
                host2.getClass();
                ScrollState scrollState = session2.state;
                scrollState.getClass();
                scrollState.items = ImmutableList.copyOf(items2);
                if (!items2.isEmpty()) {
                    scrollState.first = (ScrollItem) items2.get(0);
                    ScrollItem scrollItem = (ScrollItem) this.secondary;
                    scrollItem.getClass();
                    scrollState.pending = scrollItem;
                }
                if (((ScrollItem) scrollState.cache) == null) {
                    scrollState.cache = ScrollState.create(host2, (ImmutableList) scrollState.items, (ScrollItem) scrollState.first, (ScrollFactory) scrollState.factory);
                }
                scrollState.bind(((ScrollHostContext) host2).scope());
                return;
            case 23:
                ChangeHolder changeHolder = (ChangeHolder) this.primary;
                ((ChangeCallback) this.tertiary).onItemChanged(changeHolder.position, changeHolder.count, (ChangeInfo) this.secondary);
                return;
            case 24:
                InsertHolder insertHolder = (InsertHolder) this.primary;
                ((InsertCallback) this.tertiary).onItemInserted(insertHolder.position, insertHolder.count, (InsertInfo) this.secondary);
                return;
            case 25:
                // Cases 25 to 27 pass primary as the receiver, then tertiary, then secondary.
                MraidPresenterImpl.k((MraidPresenterImpl) this.primary, (View) this.tertiary, (Context) this.secondary);
                return;
            case 26:
                com.inmobi.media.N7.a((com.inmobi.media.N7) this.primary, (com.inmobi.media.T7) this.tertiary, (ViewGroup) this.secondary);
                return;
            case 27:
                NativeAdRepository.s((NativeAdRepository) this.primary, (Uri) this.tertiary, (ImageView) this.secondary);
                return;
            case 28:
                RewardedAdEventListenerNotifications.m((com.smaato.sdk.rewarded.EventListener) this.tertiary, (RewardedAdEventListenerNotifications) this.primary, (Throwable) this.secondary);
                return;
            default:
                // Insets from secondary are applied to the view in tertiary only when the player's
                // controller is ready; otherwise the player's root padding is reset to zero on all
                // sides.
                VpaidAdPlayer vpaidAdPlayer = (VpaidAdPlayer) ((TargetHolder) this.primary).target;
                if (vpaidAdPlayer.controller.isReady()) {
                    WindowInsets2 windowInsets2 = (WindowInsets2) this.secondary;
                    ResultKt.applyInsets((View) this.tertiary, windowInsets2, 4);
                    return;
                } else {
                    vpaidAdPlayer.root.setPadding(0, 0, 0, 0);
                    return;
                }
        }
    }

    /**
     * The slots are typed only as Object; each branch decides what they hold, and the constructors
     * differ in argument order.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final int kind;
}
