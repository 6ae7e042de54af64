/*
 * Serves as a WebView client whose behavior depends on kind: with kind 1 each URL passed to
 * shouldOverrideUrlLoading is logged and handed to the owner's host, otherwise the standard
 * handling runs.
 */
package unnamed;

import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class InterceptingWebViewClient extends WebViewClient {
    public final Object owner;
    public final int kind;

    public InterceptingWebViewClient(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        // Renderer loss is not handled here; the default handling applies.
        return false;
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        switch (this.kind) {
            case 1:
                AppLogger logger = LoggerProvider.getLogger();
                logger.log("dx1", "shouldOverrideUrlLoading from iframe interceptor");
                ((IframeInterceptor) this.owner).host.openUrl(url);
                return true;
            default:
                return super.shouldOverrideUrlLoading(webView, url);
        }
    }
}
