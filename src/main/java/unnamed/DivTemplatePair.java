/*
 * Pairs two ValueSource values and serializes them with the pair serializer taken lazily from the
 * shared Parsers registry, using the shared Parsers environment.
 */
package unnamed;

import org.json.JSONObject;

public final class DivTemplatePair implements JsonConvertible, TemplateNode {
    public final ValueSource first;
    public final ValueSource second;

    public DivTemplatePair(ValueSource first, ValueSource second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final JSONObject toJson() {
        return ((PairSerializer) Parsers.registry.pairSerializer.getValue()).serialize(Parsers.environment, this);
    }
}
