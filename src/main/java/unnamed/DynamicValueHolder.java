/*
 * Wraps a Compose snapshot state so that a() yields the state's current value and ignores the map
 * passed in. Reading through getValue lets active snapshot observers see the read.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class DynamicValueHolder implements e22 {
    public final ParcelableSnapshotMutableState state;

    public DynamicValueHolder(ParcelableSnapshotMutableState value) {
        this.state = value;
    }

    @Override // unnamed.e22
    public final Object a(Bg1 localMap) {
        return this.state.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DynamicValueHolder)) {
            return false;
        }
        // Two holders are equal only when their state objects are equal by the state's own equals,
        // and hashCode mirrors that.
        if (!this.state.equals(((DynamicValueHolder) obj).state)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "DynamicValueHolder(state=" + this.state + ")";
    }
}
