package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.webkit.WebView;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderConfig;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.theme.AdTheme;

import unnamed.AdOverlay;
import unnamed.BooleanState;
import unnamed.CanCloseState;
import unnamed.ComposeUtils;
import unnamed.ComposerDefaults;
import unnamed.Function0;
import unnamed.LifecycleScopes;
import unnamed.MutableState;
import unnamed.MutableStateFactory;
import unnamed.ResourceRequest;
import unnamed.StateSnapshotPolicy;
import unnamed.TapMarker;
import unnamed.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * One class holds two composable bodies, chosen by mode. Mode 0 draws the overlay; any other value
 * wraps a fresh mode-0 instance in AdTheme.
 */
public final class FullscreenAdContent extends Lambda implements Function2 {
    public final int mode;
    public final WebView webView;
    public final int closeDelay;
    public final Function1 onButtonRendered;
    public final Function0 onClose;
    public final long backgroundColor;
    public final Function2 contentFactory;
    public final AdRenderConfig renderConfig;
    public final float padding;
    public final boolean enabled;
    public final CanCloseState canClose;

    public FullscreenAdContent(WebView webView, int closeDelay, Function1 onButtonRendered, Function0 onClose, long backgroundColor, Function2 contentFactory, AdRenderConfig renderConfig, float padding, boolean enabled, CanCloseState canClose, int mode) {
        super(2);
        this.mode = mode;
        this.webView = webView;
        this.closeDelay = closeDelay;
        this.onButtonRendered = onButtonRendered;
        this.onClose = onClose;
        this.backgroundColor = backgroundColor;
        this.contentFactory = contentFactory;
        this.renderConfig = renderConfig;
        this.padding = padding;
        this.enabled = enabled;
        this.canClose = canClose;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                ResourceRequest composer = (ResourceRequest) composerArg;
                // The mask keeps bits 0, 1 and 3 of the changed flags. A result of 2 with a
                // skipping composer means no input changed, so the whole body is skipped.
                int skipFlags = ((Number) changedArg).intValue() & 11;
                Unit unit = Unit.INSTANCE;
                if (skipFlags == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(-492369756);
                    Object rememberedValue = composer.rememberedValue();
                    TapMarker empty = ComposerDefaults.Empty;
                    CanCloseState canClose = this.canClose;
                    // The state is seeded from canClose only on first composition, then kept
                    // across recompositions. NeverEqualPolicy makes every write notify readers,
                    // even when the value is unchanged.
                    if (rememberedValue == empty) {
                        rememberedValue = MutableStateFactory.mutableStateOf(((MutableState) canClose).getValue(), StateSnapshotPolicy.NeverEqualPolicy);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceableGroup(false);
                    BooleanState booleanState = (BooleanState) rememberedValue;
                    // The effect is keyed on Unit, so it starts once and is not relaunched on
                    // recomposition.
                    LifecycleScopes.launchedEffect(composer, new CanCloseEffect(booleanState, canClose, null), unit);
                    Integer intValue2 = 0;
                    // The overlay may be null; renderOverlay then skips the countdown and close
                    // control.
                    AdOverlay adOverlay = (AdOverlay) contentFactory.invoke(composer, intValue2);
                    AdWebViewKt.renderOverlay(webView, closeDelay, booleanState, onButtonRendered, onClose, null, backgroundColor, adOverlay, renderConfig, padding, enabled, composer, 392);
                }
                return unit;
            }
            default: {
                ResourceRequest composer = (ResourceRequest) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Each pass builds a new mode-0 body from the same inputs, under a constant
                    // group key so the slots stay aligned.
                    AdTheme.content(false, ComposeUtils.composableLambda(1635041213, composer, new FullscreenAdContent(webView, closeDelay, onButtonRendered, onClose, backgroundColor, contentFactory, renderConfig, padding, enabled, canClose, 0)), composer, 48);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
