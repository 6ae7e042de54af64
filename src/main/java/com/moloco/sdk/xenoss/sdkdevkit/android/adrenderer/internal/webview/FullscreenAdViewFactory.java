package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.content.Context;
import android.webkit.WebView;

import androidx.compose.ui.platform.ComposeView;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderConfig;
import com.videodownloader.download.video.nolgo.nowatermark.downloader.R;

import unnamed.CanCloseState;
import unnamed.Function0;
import unnamed.Function9;
import unnamed.HashParams;
import unnamed.Intrinsics;
import unnamed.Padding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Holds the background color and overlay factory, which every view it creates shares.
 */
public final class FullscreenAdViewFactory extends Lambda implements Function9 {
    public final long backgroundColor;
    public final Function2 contentFactory;

    public FullscreenAdViewFactory(long backgroundColor, Function2 contentFactory) {
        super(9);
        this.backgroundColor = backgroundColor;
        this.contentFactory = contentFactory;
    }

    public final Object createView(Object contextArg, Object webViewArg, Integer closeDelay, Object canCloseArg, Object onButtonRenderedArg,
            Lambda onCloseArg, Object renderConfigArg, Object paddingArg, Object enabledArg) {
        Context context = (Context) contextArg;
        WebView webView = (WebView) webViewArg;
        // Unboxing the delay here, and enabled below, throws on a null argument.
        int intValue = closeDelay.intValue();
        CanCloseState canClose = (CanCloseState) canCloseArg;
        Function1 onButtonRendered = (Function1) onButtonRenderedArg;
        Function0 onClose = (Function0) onCloseArg;
        AdRenderConfig adRenderConfig = (AdRenderConfig) renderConfigArg;
        float padding = ((Padding) paddingArg).value;
        boolean enabled = (Boolean) enabledArg;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(webView, "webView");
        Intrinsics.checkNotNullParameter(canClose, "canClose");
        ComposeView composeView = new ComposeView(context, null, 6);
        // A fixed id lets this view be found again by that resource id.
        composeView.setId(R.id.moloco_fullscreen_ad_view_id);
        // Mode 1 applies the theme and nests the mode-0 body that draws the overlay.
        FullscreenAdContent content = new FullscreenAdContent(webView, intValue, onButtonRendered, onClose, this.backgroundColor, this.contentFactory, adRenderConfig, padding, enabled, canClose, 1);
        composeView.setContent(new HashParams(852256256, content, true));
        return composeView;
    }
}
