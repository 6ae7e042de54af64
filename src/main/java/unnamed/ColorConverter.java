/*
 * Converts color variables between JSON and ColorVariable objects. parse needs a non-null name and
 * a value that is either a color string, read by CommonUtils.parseColor, or a ColorValue.
 * serialize writes the name, a fixed type of color and the formatted value. deserialize and
 * buildJson forward to these static methods so the class can be used through its two interfaces.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class ColorConverter implements JsonBuilder, ValueDeserializer {
    public static ColorVariable parse(ParsingContext context, JSONObject value) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(value, "data");

        Object rawName = value.opt("name");
        // opt gives JSONObject.NULL for an explicit JSON null, so mapping it to null makes an
        // explicit null and an absent key both fail as missing.
        if (rawName == JSONObject.NULL) {
            rawName = null;
        }
        if (rawName == null) {
            throw ParsingErrors.missingValue("name", value);
        }
        // This cast sits outside the try, so a non-string name throws ClassCastException rather
        // than a parsing error.
        String name = (String) rawName;

        Object rawValue = value.opt("value");
        if (rawValue == JSONObject.NULL) {
            rawValue = null;
        }
        if (rawValue == null) {
            throw ParsingErrors.missingValue("value", value);
        }
        Number color;
        try {
            if (rawValue instanceof String) {
                color = CommonUtils.parseColor((String) rawValue);
            } else if (rawValue instanceof ColorValue) {
                color = ((ColorValue) rawValue).color;
            } else {
                // Thrown so the ClassCastException catch below turns any other type, such as a
                // number, into an invalid-type error.
                throw new ClassCastException("Received value of wrong type");
            }
        } catch (ClassCastException error) {
            throw ParsingErrors.invalidValueType(value, "value", rawValue);
        } catch (Exception error) {
            // Any other exception raised while reading the value becomes an invalid-value error
            // that keeps the cause.
            throw ParsingErrors.invalidValue(value, "value", rawValue, error);
        }

        return new ColorVariable(name, color.intValue());
    }

    public static JSONObject serialize(ParsingContext context, ColorVariable componentValue) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(componentValue, "value");

        JSONObject json = new JSONObject();
        CoroutineBuilders.putValue(context, json, "name", componentValue.name);
        CoroutineBuilders.putValue(context, json, "type", "color");

        // A JSONException here is only logged, and the object is still returned with name and type
        // but no value.
        try {
            json.put("value", ColorValue.format(componentValue.value));
        } catch (JSONException e) {
            context.getLogger().logError(e);
        }
        return json;
    }

    @Override
    public final Object deserialize(ParsingContext context, JSONObject json) {
        return parse(context, json);
    }

    @Override
    public final JSONObject buildJson(ParsingContext context, Object value) {
        return serialize(context, (ColorVariable) value);
    }
}
