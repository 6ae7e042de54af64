/*
 * A deferred task that registers an activity-result launcher for a fragment. It gets a registry
 * from the provider and registers under the fragment's generated key with the contract and
 * callback. It then publishes the launcher through the shared atomic reference, so holders of that
 * reference can use it once execute has run.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.concurrent.atomic.AtomicReference;

public final class LauncherRegistrationTask extends LauncherTask {
    public final Fragment fragment;
    public final RegistryProvider registryFactory;
    public final AtomicReference launcherRef;
    public final ResultContract options;
    public final ResultCallback callback;

    public LauncherRegistrationTask(Fragment fragment, RegistryProvider registryFactory, AtomicReference launcherRef, ResultContract options, ResultCallback callback) {
        this.fragment = fragment;
        this.registryFactory = registryFactory;
        this.launcherRef = launcherRef;
        this.options = options;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        Fragment fragment = this.fragment;
        RegistryProvider registryFactory = this.registryFactory;
        AtomicReference atomicReference = this.launcherRef;
        String key = fragment.generateActivityResultKey();
        // The provider is applied with a null input, and its result is cast to the registry type,
        // so the provider must return one.
        Object registry = registryFactory.apply(null);
        ResultLauncher launcher = ((ResultRegistry) registry).register(key, fragment, this.options, this.callback);
        atomicReference.set(launcher);
    }
}
