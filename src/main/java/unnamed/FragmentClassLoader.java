/*
 * Resolves fragment class names to Class objects through a two-level static cache, keyed first by
 * class loader and then by class name, and turns lookup failures into fragment instantiation
 * errors. loadFragmentClass is the wrapping entry point and delegates to loadCachedClass. The
 * cache is shared by all instances, and the stored FragmentManager plays no part in either method.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class FragmentClassLoader {
    /**
     * Outer keys are class loaders; each value is an inner map from class name to the loaded
     * Class.
     */
    public static final SimpleArrayMap CACHE = new SimpleArrayMap(0);
    public final FragmentManager host;

    public FragmentClassLoader(FragmentManager host) {
        this.host = host;
    }

    // Loads a class without initializing it and caches it per class loader.
    public static Class loadCachedClass(ClassLoader classLoader, String className) throws ClassNotFoundException {
        SimpleArrayMap cache = CACHE;
        SimpleArrayMap classes = (SimpleArrayMap) cache.get(classLoader);
        if (classes == null) {
            classes = new SimpleArrayMap(0);
            cache.put(classLoader, classes);
        }
        Class cls = (Class) classes.get(className);
        if (cls == null) {
            // A name that cannot be found throws here before the put, so failures are not cached
            // and are looked up again on the next call.
            cls = Class.forName(className, false, classLoader);
            classes.put(className, cls);
        }
        return cls;
    }

    public static Class loadFragmentClass(ClassLoader classLoader, String className) {
        try {
            return loadCachedClass(classLoader, className);
        } catch (ClassNotFoundException e) {
            // Only these two exceptions are wrapped. Each becomes a Fragment.InstantiationException
            // that names the class and keeps the cause.
            throw new Fragment.InstantiationException(StringConcat.concat("Unable to instantiate fragment ", className, ": make sure class name exists"), e);
        } catch (ClassCastException e) {
            throw new Fragment.InstantiationException(StringConcat.concat("Unable to instantiate fragment ", className, ": make sure class is a valid subclass of Fragment"), e);
        }
    }
}
