/*
 * Converts size values between JSON and two concrete types, InfiniteSize and FixedSize, based on
 * the object's type string. deserialize also accepts the name of a registered SizeTemplate and
 * hands it to the template resolver. serialize writes only the two concrete types.
 */
package unnamed;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class SizeJsonConverter implements JsonBuilder, JsonValueParser {
    public final ConverterComponent component;

    public SizeJsonConverter(ConverterComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        this.component = component;
    }

    @Override
    public final Object deserialize(ParsingContext context, JSONObject data) {
        SizeValue sizeValue;
        // Type names other than infinity and fixed are looked up as templates; a name with no
        // SizeTemplate throws an invalid-value error for the type field.
        String type = Joiner.readType(context, "context", data, "data", data);
        ConverterComponent component = this.component;
        if (type.equals("infinity")) {
            // The getValue() result is not used here; the static converter methods do the
            // conversion.
            component.infiniteSizeConverter.getValue();
            sizeValue = new InfiniteSize(new InfiniteSizeData());
        } else if (type.equals("fixed")) {
            component.fixedSizeConverter.getValue();
            sizeValue = new FixedSize(FixedSizeConverter.deserialize(context, data));
        } else {
            SizeTemplate template = null;
            EntityTemplate entityTemplate = context.getTemplates().findTemplate(type, data);
            if (entityTemplate instanceof SizeTemplate) {
                template = (SizeTemplate) entityTemplate;
            }
            if (template != null) {
                sizeValue = ((SizeTemplateResolver) component.sizeTemplateResolver.getValue()).resolve(context, template, data);
            } else {
                throw ParsingErrors.invalidValue(data, "type", type);
            }
        }
        return sizeValue;
    }

    @Override
    public final JSONObject buildJson(ParsingContext context, Object value) {
        // A value that is not a SizeValue fails the cast with ClassCastException.
        return serialize(context, (SizeValue) value);
    }

    public final JSONObject serialize(ParsingContext context, SizeValue value) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(value, "value");
        ConverterComponent component = this.component;
        if (value instanceof InfiniteSize) {
            component.infiniteSizeConverter.getValue();
            return InfiniteSizeConverter.serialize(context, ((InfiniteSize) value).value);
        }
        if (value instanceof FixedSize) {
            component.fixedSizeConverter.getValue();
            return FixedSizeConverter.serialize(context, ((FixedSize) value).value);
        }
        // Any other SizeValue subtype cannot be written and throws UnknownTypeException.
        throw new UnknownTypeException(0);
    }
}
