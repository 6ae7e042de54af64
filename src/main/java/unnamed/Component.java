/*
 * Describes a registrable component: the interface keys it provides, its dependencies, flag and
 * type codes, a factory for its instance and its exported interfaces. The constructor wraps each
 * set in an unmodifiable view. create builds a component around an existing instance under one or
 * more interface keys, with no dependencies or exports and with flags and type of zero.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class Component {
    public final String name;
    public final Set interfaces;
    public final Set dependencies;
    public final int flags;
    public final int type;
    public final ComponentFactory factory;
    public final Set exportedInterfaces;

    public Component(String name, Set interfaces, Set dependencies, int flags, int type, ComponentFactory factory, Set exportedInterfaces) {
        this.name = name;
        // unmodifiableSet returns a read-only view and not a copy, so changes to the passed set
        // still show through; create passes fresh sets.
        this.interfaces = Collections.unmodifiableSet(interfaces);
        this.dependencies = Collections.unmodifiableSet(dependencies);
        this.flags = flags;
        this.type = type;
        this.factory = factory;
        this.exportedInterfaces = Collections.unmodifiableSet(exportedInterfaces);
    }

    public static ComponentSpec required(Class<?> iface) {
        return new ComponentSpec(iface, new Class[0]);
    }

    public static Component create(Object instance, Class<?> iface, Class<?>... additionalInterfaces) {
        HashSet interfaces = new HashSet();
        HashSet dependencies = new HashSet();
        HashSet exports = new HashSet();

        interfaces.add(ComponentKey.of(iface));

        // Each extra interface is null-checked before its key is added, and duplicate keys
        // collapse in the set.
        for (Class<?> additionalInterface : additionalInterfaces) {
            NullChecks.requireNonNull(additionalInterface, "Null interface");
            interfaces.add(ComponentKey.of(additionalInterface));
        }

        InstanceFactory factory = new InstanceFactory(instance, 0);

        return new Component(null, new HashSet(interfaces), new HashSet(dependencies), 0, 0, factory, exports);
    }

    @Override
    public final String toString() {
        // For example, zero flags, zero type and no dependencies print as Component<[key]>{0,
        // type=0, deps=[]}.
        return "Component<" + Arrays.toString(this.interfaces.toArray()) + ">{" + this.flags + ", type=" + this.type + ", deps=" + Arrays.toString(this.dependencies.toArray()) + "}";
    }
}
