/*
 * Converts typed values to and from JSON by dispatching on the kind of value. serialize picks a
 * codec from the runtime class of the TypedValue. parse picks one from the type string read from
 * the JSON object and wraps the decoded result back into the matching TypedValue class. Every
 * codec comes from the shared component and is fetched through getValue() at the moment of use.
 * Types that are not built in are resolved through registered templates during parsing only;
 * serialize has no template path.
 */
package unnamed;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class ValueJsonCodec
        implements JsonBuilder,
        JsonParser {

    /**
     * Source of the eight value codecs and the template resolver; this class only reads from it.
     */
    public final ParsingComponent component;

    /**
     * A null component is rejected here rather than on the first conversion.
     */
    public ValueJsonCodec(ParsingComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        this.component = component;
    }

    /**
     * Each branch unwraps the inner value field before passing it on, so codecs see raw values,
     * not TypedValue wrappers; a TypedValue of a kind not checked here ends in
     * UnknownTypeException.
     */
    public final JSONObject serialize(ParsingContext context, TypedValue value) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(value, "value");

        ParsingComponent component = this.component;
        if (value instanceof StringTypedValue) {
            return ((StringValueCodec) component.stringValueCodec.getValue()).serialize(
                    context, ((StringTypedValue) value).value);
        } else if (value instanceof IntegerTypedValue) {
            return ((IntegerValueCodec) component.integerValueCodec.getValue()).serialize(
                    context, ((IntegerTypedValue) value).value);
        } else if (value instanceof NumberTypedValue) {
            return ((NumberValueCodec) component.numberValueCodec.getValue()).serialize(
                    context, ((NumberTypedValue) value).value);
        } else if (value instanceof ColorTypedValue) {
            return ((ColorValueCodec) component.colorValueCodec.getValue()).serialize(
                    context, ((ColorTypedValue) value).value);
        } else if (value instanceof BooleanTypedValue) {
            return ((BooleanValueCodec) component.booleanValueCodec.getValue()).serialize(
                    context, ((BooleanTypedValue) value).value);
        } else if (value instanceof UrlTypedValue) {
            return ((UrlValueCodec) component.urlValueCodec.getValue()).serialize(
                    context, ((UrlTypedValue) value).value);
        } else if (value instanceof DictTypedValue) {
            return ((DictValueCodec) component.dictValueCodec.getValue()).serialize(
                    context, ((DictTypedValue) value).value);
        } else if (value instanceof ArrayTypedValue) {
            return ((ArrayValueCodec) component.arrayValueCodec.getValue()).serialize(
                    context, ((ArrayTypedValue) value).value);
        } else {
            throw new UnknownTypeException(0);
        }
    }

    @Override
    public final Object parse(ParsingContext context,
                              JSONObject jsonObject) {
        // The type string is read from the JSON object, and each case below decodes that same
        // whole object; for example, a type of "color" sends it to the color codec and yields a
        // ColorTypedValue.
        String type = StringFormatter.readType(context, "context", jsonObject, "data", jsonObject);
        ParsingComponent component = this.component;
        switch (type) {
            case "array" -> {
                return new ArrayTypedValue(((ArrayValueCodec) component.arrayValueCodec.getValue())
                        .deserialize(context, jsonObject));
            }
            case "boolean" -> {
                return new BooleanTypedValue(((BooleanValueCodec) component.booleanValueCodec.getValue())
                        .deserialize(context, jsonObject));
            }
            case "color" -> {
                return new ColorTypedValue(((ColorValueCodec) component.colorValueCodec.getValue())
                        .deserialize(context, jsonObject));
            }
            case "dict" -> {
                return new DictTypedValue(((DictValueCodec) component.dictValueCodec.getValue())
                        .deserialize(context, jsonObject));
            }
            case "integer" -> {
                return new IntegerTypedValue(((IntegerValueCodec) component.integerValueCodec.getValue())
                        .deserialize(context, jsonObject));
            }
            case "number" -> {
                return new NumberTypedValue(((NumberValueCodec) component.numberValueCodec.getValue())
                        .deserialize(context, jsonObject));
            }
            case "string" -> {
                return new StringTypedValue(((StringValueCodec) component.stringValueCodec.getValue())
                        .deserialize(context, jsonObject));
            }
            case "url" -> {
                return new UrlTypedValue(((UrlValueCodec) component.urlValueCodec.getValue())
                        .deserialize(context, jsonObject));
            }
            default -> {
                // Other types are looked up among the registered templates.
                EntityTemplate entityTemplate = context.getTemplates().findTemplate(type, jsonObject);
                // A template of any other kind counts as no template, so only TypedValueTemplate
                // entries are resolved.
                TypedValueTemplate template = entityTemplate instanceof TypedValueTemplate ? (TypedValueTemplate) entityTemplate : null;
                if (template != null) {
                    // The resolver gets the template and the raw object, and its result is
                    // returned directly, not wrapped here.
                    return ((TypedValueTemplateResolver) component.typedValueTemplateResolver.getValue())
                            .resolve(context, template, jsonObject);
                }
                // Reached when the name is neither built in nor a usable template; the error
                // carries the object, the key "type" and the offending name.
                throw ParsingErrors.invalidValue(jsonObject, "type", type);
            }
        }
    }

    @Override
    public final JSONObject buildJson(ParsingContext context, Object any) {
        TypedValue value = (TypedValue) any;
        return serialize(context, value);
    }
}
