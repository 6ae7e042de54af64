/*
 * Contract for turning a value into a JSONObject guided by a schema.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonBuilder {
    JSONObject buildJson(JsonSchema schema, Object value);
}
