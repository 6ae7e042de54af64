/*
 * Computes a value on the first getValue call by running the initializer, then stores the result;
 * the sentinel TypeTag.UNINITIALIZED marks the unset state.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class LazyValue implements ValueProvider, Serializable {
    public Initializer initializer;
    public Object value;

    @Override
    public final Object getValue() {
        if (this.value == TypeTag.UNINITIALIZED) {
            Initializer function = this.initializer;
            Intrinsics.checkNotNull(function);
            this.value = function.invoke();
            // Dropping the initializer once the value is stored lets it be released, and the check
            // above keeps it from running again.
            this.initializer = null;
        }
        return this.value;
    }

    @Override
    public final boolean isInitialized() {
        return this.value != TypeTag.UNINITIALIZED;
    }

    @Override
    public final String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
