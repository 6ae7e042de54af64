/*
 * Handles a download item's click by reading the screen state. An idle screen runs the captured
 * action; a loading or paused one hands the item to the view model.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The item's download click: primary is the view model, secondary
 * the captured action, tertiary the screen state.
 */
public final class DownloadClickLambda implements Function1 {
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public DownloadClickLambda(Object first, Object second, Object third) {
        this.primary = first;
        this.secondary = second;
        this.tertiary = third;
    }

    @Override
    public final Object invoke(Object p1) {
        DownloadItemUiState downloadRequest = (DownloadItemUiState) p1;
        Intrinsics.checkNotNullParameter(downloadRequest, "it");
        State uiState = (State) this.tertiary;
        // Both flags come from the current state value; only when neither is set does the captured
        // action run instead of onDownloadClick.
        if (!((DownloadUiState) uiState.getValue()).loading && !((DownloadUiState) uiState.getValue()).paused) {
            ((Function0) this.secondary).invoke();
            return Unit.INSTANCE;
        }
        ((DownloadViewModel) this.primary).onDownloadClick(downloadRequest, null, true, false);
        return Unit.INSTANCE;
    }
}
