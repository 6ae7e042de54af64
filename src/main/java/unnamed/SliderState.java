/*
 * Holds a slider's scope, color scheme, observable progress value and last-action holder; bit 4 of
 * mask replaces the given value with 0.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;

public final class SliderState {
    public final ScopeOwner scope;
    public final Yo0 colors;
    public final ParcelableSnapshotMutableFloatState progress;
    public final StateHolder lastAction;

    public SliderState(ScopeOwner scopeOwner, Yo0 colorScheme, float value, int mask) {
        Defaults defaults = Defaults.INSTANCE;
        StateHolder lastAction = new StateHolder(true, defaults);
        // Example: mask 4 with value 0.7 starts at 0.0, while mask 0 starts at 0.7.
        float initial = (mask & 4) != 0 ? 0.0f : value;
        this.scope = scopeOwner;
        this.colors = colorScheme;
        this.progress = MutableStates.floatStateOf(initial);
        this.lastAction = lastAction;
    }
}
