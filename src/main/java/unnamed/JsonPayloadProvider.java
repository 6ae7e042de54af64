/*
 * Serializes itself by fetching the shared WrapContentSerializer from the app-wide container and
 * passing it the global JSON context together with this instance.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonPayloadProvider implements JsonConvertible, JsonTarget {
    public JsonPayloadProvider() {
    }

    @Override
    public final JSONObject toJson() {
        WrapContentSerializer wrapContentSerializer = (WrapContentSerializer) AppContext.container.serializer.getValue();
        JsonContext jsonContext = AppContext.context;
        wrapContentSerializer.getClass();
        return WrapContentSerializer.toJson(jsonContext, this);
    }
}
