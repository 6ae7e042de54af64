package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

// Context helpers of the app's screens.
public final class ContextExt {
    /**
     * Failures to start the activity are caught and not rethrown. This includes the case
     * where no app handles the URI.
     */
    public static final void OpenUrl(Context context, String url) {
        Intrinsics.checkNotNullParameter(context, "<this>");

        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            context.startActivity(intent);
        } catch (Throwable throwable) {
            ResultKt.createFailure(throwable);
        }
    }

    public static final Activity findActivity(Context context) {
        Context current = context;
        // Throws when the wrapper chain ends without reaching an Activity.
        Intrinsics.checkNotNullParameter(context, "<this>");

        // Unwrap context wrappers until an activity is found.
        while(!(current instanceof Activity)) {
            if (!(current instanceof ContextWrapper)) {
                throw new IllegalStateException("no activity");
            }

            current = ((ContextWrapper)current).getBaseContext();
            Intrinsics.checkNotNullExpressionValue(current, "getBaseContext(...)");
        }

        return (Activity)current;
    }
}
