/*
 * getPayload returns field a of whichever subtype, l70, j70 or k70, this is; any other subclass
 * throws UnknownTypeException. p serializes through the h70 stored in dq.b.r5.
 */
package unnamed;

import org.json.JSONObject;

public abstract class SealedPayloadWrapper implements UN0, PP0 {
    public final Object getPayload() {
        if (this instanceof l70) {
            return ((l70) this).a;
        }
        if (this instanceof j70) {
            return ((j70) this).a;
        }
        if (this instanceof k70) {
            return ((k70) this).a;
        }
        throw new UnknownTypeException(0);
    }

    @Override // unnamed.UN0
    public final JSONObject p() {
        return ((h70) dq.b.r5.getValue()).c(dq.a, this);
    }
}
