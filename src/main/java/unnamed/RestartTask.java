/*
 * Stores the arguments of one composable call and replays that call when Compose restarts the
 * scope. invoke switches on kind and casts first and second back to the call's parameter types.
 * Any kind other than 17 composes nothing and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes a composable of two arguments, selected by kind. Kind 17: SplashUi.splashScreenContent.
 */
public final class RestartTask implements Function2<Composer, Integer, Unit> {
    public final Object first;
    public final Object second;
    public final int changed;
    public final int kind;

    public RestartTask(Object first, Object second, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        switch (kind) {
            case 17:
                // first must be a Modifier and second a SplashScreenUiState, or the casts throw.
                // The stored flags are passed on with bit 0 set.
                SplashUi.splashScreenContent((Modifier) first, (SplashScreenUiState) second, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
