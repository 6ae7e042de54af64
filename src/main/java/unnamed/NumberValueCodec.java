/*
 * Converts number variables to and from JSON objects with the fields name, type and value. Parsing
 * reads only name and value, and the interface methods delegate to the two static helpers.
 */
package unnamed;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class NumberValueCodec implements JsonBuilder, JsonValueParser {

    public static NumberVariable parseNumberValue(ParsingContext context, JSONObject data) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "data");
        // JSONObject.NULL is treated like an absent field, so {"name": null} fails as a missing
        // name. The name is checked before the value, so an object missing both reports name.
        Object rawName = data.opt("name");
        if (rawName == JSONObject.NULL) {
            rawName = null;
        }
        if (rawName != null) {
            String name = (String) rawName;
            Object rawValue = data.opt("value");
            if (rawValue == JSONObject.NULL) {
                rawValue = null;
            }
            if (rawValue != null) {
                double doubleValue;
                try {
                    // Any JSON number is widened to double, so value 3 gives 3.0. A string such as
                    // "3" fails the cast and is reported as a type mismatch, and any other failure
                    // is reported as an invalid field.
                    doubleValue = ((Number) rawValue).doubleValue();
                } catch (ClassCastException e) {
                    throw ParsingErrors.typeMismatch(data, "value", rawValue);
                } catch (Exception e2) {
                    throw ParsingErrors.invalidField(data, "value", rawValue, e2);
                }
                return new NumberVariable(name, doubleValue);
            } else {
                throw ParsingErrors.missingField("value", data);
            }
        } else {
            throw ParsingErrors.missingField("name", data);
        }
    }

    public static JSONObject toNumberJson(ParsingContext context, NumberVariable value) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(value, "value");
        JSONObject json = new JSONObject();
        CoroutineBuilders.writeField(context, json, "name", value.name);
        // The type tag is written on output, but parseNumberValue never checks it on input.
        CoroutineBuilders.writeField(context, json, "type", "number");
        CoroutineBuilders.writeField(context, json, "value", value.value);
        return json;
    }

    @Override
    public Object parse(ParsingContext context, JSONObject json) {
        return parseNumberValue(context, json);
    }

    @Override
    public JSONObject buildJson(ParsingContext context, Object value) {
        return toNumberJson(context, (NumberVariable) value);
    }
}
