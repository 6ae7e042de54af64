/*
 * Keeps a screen composable's flags and arguments so Compose can call it again on restart. invoke
 * casts modifier, callback and viewModel back to the parameter types of the call that kind
 * selects. A kind with no case returns Unit without composing.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes a screen composable (modifier, callback, view model), selected by kind. Kind 23:
 * SplashUi.splashScreen.
 */
public final class ScreenRestartTask implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final int kind;
    public final Object modifier;
    public final Object callback;
    public final Object viewModel;

    public ScreenRestartTask(int changed, int kind, Object modifier, Object callback, Object viewModel) {
        this.changed = changed;
        this.kind = kind;
        this.modifier = modifier;
        this.callback = callback;
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        switch (kind) {
            case 23:
                // Bit 0 is forced on here. In splashScreen, that bit keeps the stored modifier and
                // view model instead of resolving defaults again, unless the composer reports its
                // defaults invalid.
                SplashUi.splashScreen((Modifier) modifier, (Function0) callback, (SplashViewModel) viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
