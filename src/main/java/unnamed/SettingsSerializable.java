package unnamed;

import org.json.JSONObject;

/**
 * Holds a gq0 source and an optional cached id, and turns itself into JSON through the n90
 * serializer stored in dq.b.f6.
 */
public final class SettingsSerializable implements UN0 {
    public Integer cachedId;
    public final gq0 source;

    public SettingsSerializable(gq0 source) {
        this.source = source;
    }

    @Override // unnamed.UN0
    public final JSONObject p() {
        return ((n90) dq.b.f6.getValue()).d(dq.a, this);
    }
}
