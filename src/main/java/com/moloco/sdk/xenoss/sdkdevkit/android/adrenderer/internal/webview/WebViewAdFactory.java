package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import com.moloco.sdk.internal.publisher.WebViewConfig;
import com.moloco.sdk.internal.publisher.nativead.NativeAdConfig;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderConfig;

import unnamed.CanCloseState;
import unnamed.Intrinsics;
import unnamed.Padding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the ad view from the Context the host supplies. Every other input is fixed when this
 * object is constructed.
 */
public final class WebViewAdFactory extends Lambda implements Function1 {
    public final FullscreenAdViewFactory adWebViewRenderer;
    public final WebView webView;
    public final int closeDelay;
    public final CanCloseState canClose;
    public final WebViewConfig webViewConfig;
    public final AdRenderConfig adRenderConfig;
    public final NativeAdConfig nativeAdConfig;

    public WebViewAdFactory(FullscreenAdViewFactory adWebViewRenderer, WebView webView, int closeDelay, CanCloseState canClose, WebViewConfig webViewConfig, AdRenderConfig adRenderConfig, NativeAdConfig nativeAdConfig) {
        super(1);
        this.adWebViewRenderer = adWebViewRenderer;
        this.webView = webView;
        this.closeDelay = closeDelay;
        this.canClose = canClose;
        this.webViewConfig = webViewConfig;
        this.adRenderConfig = adRenderConfig;
        this.nativeAdConfig = nativeAdConfig;
    }

    @Override
    public final Object invoke(Object contextArg) {
        Context context = (Context) contextArg;
        Intrinsics.checkNotNullParameter(context, "it");
        // Boxed because createView takes the delay as an Integer.
        Integer delay = this.closeDelay;
        CloseAction closeAction = new CloseAction(this.canClose, this.nativeAdConfig, 0);
        Padding padding = new Padding(AdWebViewKt.DEFAULT_PADDING);
        // webViewConfig fills createView's fifth slot, which is cast to Function1. closeAction fills
        // the close-callback slot, and the last flag is always false here.
        return (View) this.adWebViewRenderer.createView(context, this.webView, delay, this.canClose, this.webViewConfig, closeAction, this.adRenderConfig, padding, Boolean.FALSE);
    }
}
