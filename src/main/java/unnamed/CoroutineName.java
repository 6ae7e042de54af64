/*
 * Coroutine context element that carries a name under one shared key; equality, hash code and text
 * form all come from the name alone, so two instances with equal names are interchangeable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CoroutineName extends CoroutineContextElement {
    public static final StateSnapshotPolicy key = new StateSnapshotPolicy(25);
    public final String name;

    public CoroutineName(String name) {
        super(key);
        this.name = name;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof CoroutineName)) {
            return false;
        }
        CoroutineName coroutineName = (CoroutineName) obj;

        // Intrinsics.areEqual treats two null names as equal and compares any other pair with
        // equals.
        if (!Intrinsics.areEqual(this.name, coroutineName.name)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.name.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CoroutineName(");
        return TextBuilder.concat(sb, this.name, ')');
    }
}
