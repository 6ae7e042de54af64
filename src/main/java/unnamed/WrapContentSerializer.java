package unnamed;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps o60 values to and from JSON. Writing gives an object with only type "wrap_content". Reading
 * ignores the data and returns a new o60, so a round trip carries no fields.
 */
public final class WrapContentSerializer implements VE1, dR1 {
    public static JSONObject toJson(ff1 context, o60 value) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(value, "value");
        JSONObject json = new JSONObject();
        cZ1.K0(context, json, "type", "wrap_content");
        return json;
    }

    @Override
    public final PP0 a_5(ff1 context, JSONObject data) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new o60();
    }

    @Override
    public final JSONObject b(ff1 context, Object value) {
        return toJson(context, (o60) value);
    }
}
