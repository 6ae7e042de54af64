package unnamed;

public final class FragmentClassLoader {
    public static final DG1 CACHE = new DG1(0);
    public final androidx.fragment.app.q host;

    public FragmentClassLoader(androidx.fragment.app.q host) {
        this.host = host;
    }

    // Loads a class without initializing it and caches it per class loader.
    public static Class loadCachedClass(ClassLoader classLoader, String className) throws ClassNotFoundException {
        // The cache has two levels, first by class loader and then by class name, so the same name
        // under different loaders is kept apart. No locking is done here.
        DG1 cache = CACHE;
        DG1 classes = (DG1) cache.get(classLoader);
        if (classes == null) {
            classes = new DG1(0);
            cache.put(classLoader, classes);
        }
        Class cls = (Class) classes.get(className);
        if (cls == null) {
            // Passing false means the class's static initializers do not run at lookup time.
            cls = Class.forName(className, false, classLoader);
            classes.put(className, cls);
        }
        return cls;
    }

    public static Class loadFragmentClass(ClassLoader classLoader, String className) {
        try {
            return loadCachedClass(classLoader, className);
        } catch (ClassNotFoundException e) {
            // Only these two exceptions are wrapped. Each becomes a Jy that names the class and
            // keeps the cause.
            throw new Jy(StringConcat.concat("Unable to instantiate fragment ", className, ": make sure class name exists"), e);
        } catch (ClassCastException e) {
            throw new Jy(StringConcat.concat("Unable to instantiate fragment ", className, ": make sure class is a valid subclass of Fragment"), e);
        }
    }
}
