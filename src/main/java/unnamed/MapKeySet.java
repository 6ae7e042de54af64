/*
 * Exposes the keys of a BackingMap as a mutable Set that reads and writes the map directly.
 * Removing a key here removes its entry from the map. Every bulk change first calls checkIsMutable
 * on the map, then runs the inherited loop. EMPTY wraps BackingMap.EMPTY.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class MapKeySet extends x0 implements Serializable {
    public static final MapKeySet EMPTY;
    public final BackingMap backing;

    public MapKeySet(BackingMap backingMap) {
        super();
        Intrinsics.checkNotNullParameter(backingMap, "backing");
        this.backing = backingMap;
    }

    @Override
    public final boolean add(Object obj) {
        // addKey returns a non-negative index when the key is stored, which becomes true here; a
        // negative result becomes false.
        return this.backing.addKey(obj) >= 0;
    }

    @Override
    public final boolean addAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // The mutability check runs before the inherited loop, so a call on a read-only map stops
        // before any element is added.
        this.backing.checkIsMutable();
        return super.addAll(elements);
    }

    @Override
    public final int c() {
        // The size reported by this view is the backing map's length field.
        return this.backing.length;
    }

    @Override
    public final void clear() {
        this.backing.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.backing.containsKey(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        BackingMap backingMap = this.backing;
        backingMap.getClass();
        // The mode argument 1 passed to MapKeyIterator selects key iteration over the same backing
        // map.
        return new MapKeyIterator(backingMap, 1);
    }

    @Override
    public final boolean remove(Object obj) {
        BackingMap backingMap = this.backing;
        backingMap.checkIsMutable();
        // A negative index means the key is absent; false is returned and the map is left as it
        // was.
        int index = backingMap.indexOfKey(obj);
        if (index < 0) {
            return false;
        }
        backingMap.removeAt(index);
        return true;
    }

    @Override
    public final boolean removeAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        this.backing.checkIsMutable();
        return super.removeAll(elements);
    }

    @Override
    public final boolean retainAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        this.backing.checkIsMutable();
        return super.retainAll(elements);
    }

    static {
        EMPTY = new MapKeySet(BackingMap.EMPTY);
    }

    public MapKeySet() {
        this(new BackingMap());
    }
}
