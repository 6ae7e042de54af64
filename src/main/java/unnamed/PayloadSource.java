/*
 * Read-only accessors for a payload's kind, title, JSON data and state-backed fields.
 */
package unnamed;

import org.json.JSONObject;

public interface PayloadSource {

    PayloadKind getKind();

    StateValue getTarget();

    String getTitle();

    StateValue getEnabledFlag();

    JSONObject getPayload();

    StateValue getUrl();

    StateValue isEnabled();
}
