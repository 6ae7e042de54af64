/*
 * Bundles an Android context and a ConfigProvider with a mutable HashMap of entries, created empty
 * for each instance.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class RequestContext {
    public final Context context;
    public final HashMap entries = new HashMap();
    public final ConfigProvider settings;

    public RequestContext(Context context, ConfigProvider settings) {
        this.context = context;
        this.settings = settings;
    }
}
