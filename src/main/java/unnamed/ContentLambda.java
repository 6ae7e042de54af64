/*
 * Adapts a scaffold content slot to a fixed composable chosen by kind.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Composable content taking the scaffold's padding, selected by kind. Kind 11: the splash content.
 */
public final class ContentLambda implements Function3<PaddingValues, Composer, Integer, Unit> {
    public final Object state;
    public final int kind;

    public ContentLambda(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(PaddingValues padding, Composer composer, Integer changed) {
        // Only kind 11 draws anything, and any other kind returns Unit with no content. The
        // changed flags are not passed on; 0 is passed instead.
        switch (kind) {
            case 11:
                SplashViewsKt.SplashContent((SplashScreenUiState) state, padding, composer, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
