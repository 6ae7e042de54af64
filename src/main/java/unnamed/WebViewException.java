/*
 * Exception that carries the WEBVIEW_ERROR code, with its message prefixed by "WebViewError: ".
 * The no-argument constructor passes null through the mask constructor.
 */
package unnamed;

import com.vungle.ads.internal.protos.Sdk$SDKError;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WebViewException extends o72 {
    public WebViewException() {
        this(null, 1, null);
    }

    public WebViewException(@Nullable String message) {
        super(Sdk$SDKError.b.WEBVIEW_ERROR, Joiner.k("WebViewError: ", message), null);
    }

    public WebViewException(String message, int mask, DefaultConstructorMarker marker) {
        // If bit 1 of the mask is set, the message is replaced with null.
        this((mask & 1) != 0 ? null : message);
    }
}
