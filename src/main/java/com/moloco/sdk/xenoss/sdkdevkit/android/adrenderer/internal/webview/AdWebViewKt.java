package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.app.Activity;
import android.webkit.WebView;

import androidx.compose.foundation.layout.FillElement;

import com.moloco.sdk.internal.publisher.AdShowFactory;
import com.moloco.sdk.internal.publisher.WebViewConfig;
import com.moloco.sdk.internal.publisher.nativead.NativeAdConfig;
import com.moloco.sdk.service_locator.ServiceLocator;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderConfig;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdDependencies;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidWebView;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.PrivacyPolicyLinkHandler;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.ToggleClickListener;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.CountdownTimerView;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.CountdownState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdContainer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdState;

import unnamed.AdOverlay;
import unnamed.BooleanState;
import unnamed.BoxMeasurement;
import unnamed.CanCloseState;
import unnamed.ColorValue;
import unnamed.CompositionLocals;
import unnamed.ComposeNode;
import unnamed.ComposeNodeSetters;
import unnamed.ComposeUtils;
import unnamed.ComposerApplier;
import unnamed.ComposerDefaults;
import unnamed.CountdownSeconds;
import unnamed.Density;
import unnamed.FlowUtils;
import unnamed.Function0;
import unnamed.HashParams;
import unnamed.Intrinsics;
import unnamed.LayoutDirection;
import unnamed.Materializers;
import unnamed.MeasurePolicy;
import unnamed.Modifier;
import unnamed.ModifierCompanion;
import unnamed.ModuleDefinitions;
import unnamed.MutableStateFactory;
import unnamed.NodeFactory;
import unnamed.ObservedState;
import unnamed.PrivacyPolicyContent;
import unnamed.RecomposeScope;
import unnamed.RenderWebViewBlock;
import unnamed.ResourceRequest;
import unnamed.ShapeDefaults;
import unnamed.StateSnapshotPolicy;
import unnamed.TapMarker;
import unnamed.Updater;
import unnamed.ViewConfiguration;

import kotlin.jvm.functions.Function1;

/**
 * Composables for fullscreen ad screens: a plain WebView ad, an MRAID container, and the overlay
 * drawn on top of the ad.
 */
public abstract class AdWebViewKt {
    /**
     * Default inset for the privacy link. WebViewAdFactory passes it on through Padding.
     */
    public static final float DEFAULT_PADDING = 12;

    /**
     * flags is only handed to the restart block, so a recomposition calls this again with the same
     * value.
     */
    public static final void renderWebView(Activity activity, WebView webView, int closeDelay, WebViewConfig webViewConfig, NativeAdConfig nativeAdConfig, FullscreenAdViewFactory adWebViewRenderer, AdRenderConfig adRenderConfig, ResourceRequest resourceRequest, int flags) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(webView, "webView");
        Intrinsics.checkNotNullParameter(adWebViewRenderer, "adWebViewRenderer");
        // Each start below must be closed by its end in reverse order. An extra or missing group
        // shifts the slot table and breaks every remembered value after it.
        resourceRequest.startRestartGroup(-1336318846);
        Modifier modifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.b, ColorValue.defaultBackground, ShapeDefaults.RectangleShape);
        resourceRequest.startReplaceableGroup(733328855);
        MeasurePolicy rememberBoxMeasurePolicy = BoxMeasurement.boxMeasurePolicy(StateSnapshotPolicy.TopStartAlignment, false, resourceRequest, 0);
        resourceRequest.startReplaceableGroup(-1323940314);
        Density density = (Density) resourceRequest.consume(CompositionLocals.LocalDensity);
        LayoutDirection layoutDirection = (LayoutDirection) resourceRequest.consume(CompositionLocals.LocalLayoutDirection);
        ViewConfiguration viewConfiguration = (ViewConfiguration) resourceRequest.consume(CompositionLocals.LocalViewConfiguration);
        ComposeNode.Companion.getClass();
        NodeFactory constructor = ComposeNodeSetters.Constructor;
        HashParams materializerOf = Materializers.materializerOf(modifier);
        resourceRequest.startReusableNode();
        // The node is created on first insertion and reused on later passes.
        if (resourceRequest.inserting) {
            resourceRequest.createNode(constructor);
        } else {
            resourceRequest.useNode();
        }
        resourceRequest.skipping = false;
        Updater.set(resourceRequest, ComposeNodeSetters.SetMeasurePolicy, rememberBoxMeasurePolicy);
        Updater.set(resourceRequest, ComposeNodeSetters.SetDensity, density);
        Updater.set(resourceRequest, ComposeNodeSetters.SetLayoutDirection, layoutDirection);
        Updater.set(resourceRequest, ComposeNodeSetters.SetViewConfiguration, viewConfiguration);
        resourceRequest.endNode();
        materializerOf.invoke(new ComposerApplier(resourceRequest), resourceRequest, Integer.valueOf(0));
        resourceRequest.startReplaceableGroup(2058660585);
        resourceRequest.startReplaceableGroup(-2137368960);
        Integer valueOf = closeDelay;
        resourceRequest.startReplaceableGroup(1157296644);
        // Keyed on closeDelay: a new delay replaces the state, which resets whether the ad can be
        // closed.
        boolean changed = resourceRequest.changed(valueOf);
        Object rememberedValue = resourceRequest.rememberedValue();
        if (changed || rememberedValue == ComposerDefaults.Empty) {
            // Closing is allowed right away when there is no delay.
            rememberedValue = FlowUtils.booleanState(closeDelay == 0);
            resourceRequest.updateRememberedValue(rememberedValue);
        }
        resourceRequest.endReplaceableGroup(false);
        CanCloseState canCloseState = (CanCloseState) rememberedValue;
        // The same canCloseState goes to the view factory and to the back handler, so both read
        // and write one flag.
        androidx.compose.ui.viewinterop.a.a(new WebViewAdFactory(adWebViewRenderer, webView, closeDelay, canCloseState, webViewConfig, adRenderConfig, nativeAdConfig), null, null, resourceRequest, 0, 6);
        // A back press goes through CloseAction in mode 1; the view's own close path uses mode 0.
        ComposeUtils.backHandler(false, new CloseAction(canCloseState, nativeAdConfig, 1), resourceRequest, 0, 1);
        AdShowFactory.bindLifecycle(activity, resourceRequest, 8);
        resourceRequest.endReplaceableGroup(false);
        resourceRequest.endReplaceableGroup(false);
        resourceRequest.endReplaceableGroup(true);
        resourceRequest.endReplaceableGroup(false);
        resourceRequest.endReplaceableGroup(false);
        // The scope is null when no restart is needed. Otherwise the block re-runs this method
        // with the captured arguments.
        RecomposeScope endRestartGroup = resourceRequest.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RenderWebViewBlock(activity, webView, closeDelay, webViewConfig, nativeAdConfig, adWebViewRenderer, adRenderConfig, flags);
        }
    }

    /**
     * Same box layout as renderWebView, with the VAST ad state and content drawn on top of the
     * MRAID view.
     */
    public static final void renderMraidContainer(Activity activity, VastAdContainer vastAdContainer, MraidWebView webView, int closeDelay, NativeAdConfig nativeAdConfig, FullscreenAdViewFactory adWebViewRenderer, AdRenderConfig adRenderConfig, AdOverlay adOverlay, HashParams content, ResourceRequest resourceRequest, int flags) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(webView, "webView");
        Intrinsics.checkNotNullParameter(adWebViewRenderer, "adWebViewRenderer");
        resourceRequest.startRestartGroup(-1840546172);
        Modifier modifier = androidx.compose.ui.platform.a.a(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.b,
                ColorValue.defaultBackground, ShapeDefaults.RectangleShape), "MraidAdContainerScreen");
        resourceRequest.startReplaceableGroup(733328855);
        MeasurePolicy rememberBoxMeasurePolicy = BoxMeasurement.boxMeasurePolicy(StateSnapshotPolicy.TopStartAlignment, false, resourceRequest, 0);
        resourceRequest.startReplaceableGroup(-1323940314);
        Density density = (Density) resourceRequest.consume(CompositionLocals.LocalDensity);
        LayoutDirection layoutDirection = (LayoutDirection) resourceRequest.consume(CompositionLocals.LocalLayoutDirection);
        ViewConfiguration viewConfiguration = (ViewConfiguration) resourceRequest.consume(CompositionLocals.LocalViewConfiguration);
        ComposeNode.Companion.getClass();
        NodeFactory constructor = ComposeNodeSetters.Constructor;
        HashParams materializerOf = Materializers.materializerOf(modifier);
        resourceRequest.startReusableNode();
        if (resourceRequest.inserting) {
            resourceRequest.createNode(constructor);
        } else {
            resourceRequest.useNode();
        }
        resourceRequest.skipping = false;
        Updater.set(resourceRequest, ComposeNodeSetters.SetMeasurePolicy, rememberBoxMeasurePolicy);
        Updater.set(resourceRequest, ComposeNodeSetters.SetDensity, density);
        Updater.set(resourceRequest, ComposeNodeSetters.SetLayoutDirection, layoutDirection);
        Updater.set(resourceRequest, ComposeNodeSetters.SetViewConfiguration, viewConfiguration);
        resourceRequest.endNode();
        materializerOf.invoke(new ComposerApplier(resourceRequest), resourceRequest, Integer.valueOf(0));
        resourceRequest.startReplaceableGroup(2058660585);
        resourceRequest.startReplaceableGroup(-2137368960);
        Integer valueOf = closeDelay;
        resourceRequest.startReplaceableGroup(1157296644);
        boolean changed = resourceRequest.changed(valueOf);
        Object rememberedValue = resourceRequest.rememberedValue();
        if (changed || rememberedValue == ComposerDefaults.Empty) {
            // Closing is allowed right away when there is no delay.
            rememberedValue = FlowUtils.booleanState(closeDelay == 0);
            resourceRequest.updateRememberedValue(rememberedValue);
        }
        resourceRequest.endReplaceableGroup(false);
        CanCloseState canCloseState = (CanCloseState) rememberedValue;
        // Collected as state, so each new ad state recomposes this function.
        ObservedState adState = MutableStateFactory.collectAsState(vastAdContainer.getAdState(), resourceRequest);
        ModuleDefinitions.render((VastAdState) adState.getValue(), null, null, ComposeUtils.composableLambda(1935552634, resourceRequest, new MraidContent(adWebViewRenderer, webView, closeDelay, canCloseState, adRenderConfig, nativeAdConfig)), resourceRequest,
                3072, 6);
        // Remaps the changed bits for the callee. It keeps bits 4–6, sets 6 in bits 0–2, moves
        // bits 28–30 to 10–12 and moves bits 25–27 to 13–15. For example, flags = 0x20 gives 0x26.
        AdShowFactory.renderVastContent(vastAdContainer, (VastAdState) adState.getValue(), content, adOverlay, resourceRequest, flags & 0x70 | 6 | flags >> 18 & 0x1c00 | flags >> 12 & 0xe000);
        // The MRAID back press uses BackPressHandler, still sharing canCloseState with the content
        // above.
        ComposeUtils.backHandler(false, new BackPressHandler(canCloseState, nativeAdConfig, 1), resourceRequest, 0, 1);
        AdShowFactory.bindLifecycle(activity, resourceRequest, 8);
        resourceRequest.endReplaceableGroup(false);
        resourceRequest.endReplaceableGroup(false);
        resourceRequest.endReplaceableGroup(true);
        resourceRequest.endReplaceableGroup(false);
        resourceRequest.endReplaceableGroup(false);
        RecomposeScope endRestartGroup = resourceRequest.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RenderMraidBlock(activity, vastAdContainer, webView, closeDelay, nativeAdConfig, adWebViewRenderer, adRenderConfig, adOverlay, content, flags);
        }
    }

    /**
     * Draws a full-size box in backgroundColor with the countdown timer view. The countdown and
     * close control follow only when adOverlay is non-null, then the privacy link.
     */
    public static final void renderOverlay(WebView webView, int closeDelay, BooleanState booleanState, Function1 onButtonRendered, Function0 onClose, Modifier modifier, long backgroundColor, AdOverlay adOverlay, AdRenderConfig adRenderConfig, float padding, boolean enabled, ResourceRequest resourceRequest, int flags) {
        resourceRequest.startRestartGroup(1270178777);
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        FillElement fillMaxSize = androidx.compose.foundation.layout.c.b;
        Modifier modifier3 = androidx.compose.foundation.a.b(fillMaxSize, backgroundColor, ShapeDefaults.RectangleShape);
        resourceRequest.startReplaceableGroup(733328855);
        MeasurePolicy rememberBoxMeasurePolicy = BoxMeasurement.boxMeasurePolicy(StateSnapshotPolicy.TopStartAlignment, false, resourceRequest, 0);
        resourceRequest.startReplaceableGroup(-1323940314);
        Density density = (Density) resourceRequest.consume(CompositionLocals.LocalDensity);
        LayoutDirection layoutDirection = (LayoutDirection) resourceRequest.consume(CompositionLocals.LocalLayoutDirection);
        ViewConfiguration viewConfiguration = (ViewConfiguration) resourceRequest.consume(CompositionLocals.LocalViewConfiguration);
        ComposeNode.Companion.getClass();
        NodeFactory constructor = ComposeNodeSetters.Constructor;
        HashParams materializerOf = Materializers.materializerOf(modifier3);
        resourceRequest.startReusableNode();
        if (resourceRequest.inserting) {
            resourceRequest.createNode(constructor);
        } else {
            resourceRequest.useNode();
        }
        resourceRequest.skipping = false;
        Updater.set(resourceRequest, ComposeNodeSetters.SetMeasurePolicy, rememberBoxMeasurePolicy);
        Updater.set(resourceRequest, ComposeNodeSetters.SetDensity, density);
        Updater.set(resourceRequest, ComposeNodeSetters.SetLayoutDirection, layoutDirection);
        Updater.set(resourceRequest, ComposeNodeSetters.SetViewConfiguration, viewConfiguration);
        resourceRequest.endNode();
        materializerOf.invoke(new ComposerApplier(resourceRequest), resourceRequest, Integer.valueOf(0));
        resourceRequest.startReplaceableGroup(2058660585);
        resourceRequest.startReplaceableGroup(-2137368960);
        androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
        // Bits 25–27 of flags move to 7–9, and 0x38 is always set. For example, flags = 0 passes
        // 0x38.
        CountdownTimerView.show(webView, fillMaxSize, adRenderConfig, resourceRequest,
                flags >> 18 & 0x380 | 0x38);
        // This group is opened whether or not adOverlay is null, so the slot layout matches in
        // both cases.
        resourceRequest.startReplaceableGroup(-461543684);
        if (adOverlay != null) {
            Integer valueOf = closeDelay;
            resourceRequest.startReplaceableGroup(1157296644);
            // Keyed on closeDelay: a changed delay restarts the countdown from the new value.
            boolean changed = resourceRequest.changed(valueOf);
            Object rememberedValue = resourceRequest.rememberedValue();
            TapMarker empty = ComposerDefaults.Empty;
            if (changed || rememberedValue == empty) {
                // Negative delays count down from zero.
                int seconds = closeDelay < 0 ? 0 : closeDelay;
                rememberedValue = new CountdownState(new CountdownSeconds(seconds));
                resourceRequest.updateRememberedValue(rememberedValue);
            }
            resourceRequest.endReplaceableGroup(false);
            CountdownState countdownState = (CountdownState) rememberedValue;
            // Reading the value here makes this scope recompose when booleanState changes.
            boolean booleanValue = (Boolean) booleanState.getValue();
            resourceRequest.startReplaceableGroup(1157296644);
            // The listener is rebuilt only when a different state object is passed in.
            boolean changed2 = resourceRequest.changed(booleanState);
            Object rememberedValue2 = resourceRequest.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new ToggleClickListener(booleanState, 2);
                resourceRequest.updateRememberedValue(rememberedValue2);
            }
            resourceRequest.endReplaceableGroup(false);
            // Bits 13–15 move to 16–18 and bits 10–12 move to 19–21, with 0x186 always set. For
            // example, flags = 0x2000 gives 0x10186.
            AdShowFactory.renderCountdown(countdownState, booleanValue, (Function0) rememberedValue2, onClose, onButtonRendered, adOverlay, enabled, resourceRequest, flags << 3 & 0x70000 | 0x186 | flags << 9 & 0x380000);
        }
        resourceRequest.endReplaceableGroup(false);
        // Aligned with CenterAlignment inside the box and inset by padding, which defaults to
        // DEFAULT_PADDING.
        Modifier paddedModifier = androidx.compose.foundation.layout.a.g(boxScope.a(companion, StateSnapshotPolicy.CenterAlignment), padding);
        resourceRequest.startReplaceableGroup(210063909);
        // A new link handler is built on every pass through this group.
        AdDependencies dependencies = ServiceLocator.dependencies();
        PrivacyPolicyLinkHandler linkHandler = new PrivacyPolicyLinkHandler(dependencies,
                "https://www.moloco.com/privacy-policy", 2);
        HashParams privacyPolicy = ComposeUtils.composableLambda(1426546556, resourceRequest, new PrivacyPolicyContent(paddedModifier, "https://www.moloco.com/privacy-policy", linkHandler, 2));
        resourceRequest.endReplaceableGroup(false);
        // Bits 10–12 of flags move to 4–6, and 6 fills bits 0–2. For example, flags = 0x400 gives
        // 0x16.
        privacyPolicy.invoke(boxScope, onButtonRendered, resourceRequest, flags >> 6 & 0x70 | 6);
        resourceRequest.endReplaceableGroup(false);
        resourceRequest.endReplaceableGroup(false);
        resourceRequest.endReplaceableGroup(true);
        resourceRequest.endReplaceableGroup(false);
        resourceRequest.endReplaceableGroup(false);
        RecomposeScope endRestartGroup = resourceRequest.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RenderOverlayBlock(webView, closeDelay, booleanState, onButtonRendered, onClose, companion, backgroundColor, adOverlay, adRenderConfig, padding, enabled, flags);
        }
    }
}
