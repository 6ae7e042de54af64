/*
 * Wraps several Compose and navigation callbacks in one Function1 and picks the behaviour by
 * caseId each time invoke runs. The constructor only stores the two captures. Each invoke casts
 * the captures and the argument to the types of its case, so an instance built with captures that
 * don't fit its caseId fails with a ClassCastException only when it is called. The list cases
 * don't draw rows themselves: they wrap each item in an ItemLambda inside a composable lambda and
 * add it to the lazy list.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.geometry.Offset;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptionsBuilder;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The app's cases of MultiLambda: the bottom bar's navigation options (24), the more screen's rows (20 LazyColumn,
 * 19 LazyRow), the preview player's tap toggle (18) and its player view (17). firstCapture,
 * secondCapture and the argument are cast to each case's own types.
 */
public final class ScreenLambda extends Lambda implements Function1 {
    /**
     * Selects the branch of invoke; any id not matched here, not only 17, falls through to the
     * player-view case.
     */
    public final int caseId;
    public final Object firstCapture;
    public final Object secondCapture;

    public ScreenLambda(final int caseId, final Object firstCapture, final Object secondCapture) {
        // Arity 1, matching Function1's single argument.
        super(1);
        this.caseId = caseId;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.caseId) {
            case 24: {
                final NavOptionsBuilder navOptionsScope = (NavOptionsBuilder) o;
                Intrinsics.checkNotNullParameter(navOptionsScope, "$this$navOptions");
                navOptionsScope.setPopUpTo(0);
                navOptionsScope.setRestoreState(false);
                final NavDestination destination = (NavDestination) this.firstCapture;
                // Only a NavGraph destination can get a popUpTo; for any other destination the
                // options keep just the two settings above.
                if (!(destination instanceof NavGraph)) {
                    return Unit.INSTANCE;
                }
                // Walks the captured destination's hierarchy. If any entry equals the current
                // destination's route, it returns without popping; that route is null when nothing
                // is shown.
                final Iterator iterator = NavDestination.Companion.getHierarchy(destination).iterator();
                while (iterator.hasNext()) {
                    final NavDestination navDestination = (NavDestination) iterator.next();
                    final NavController navController = (NavController) this.secondCapture;
                    final NavDestination currentDestination = navController.getCurrentDestination();
                    if (Intrinsics.areEqual(navDestination, ((currentDestination != null) ? currentDestination.getRoute() : null))) {
                        return Unit.INSTANCE;
                    }
                }
                // Otherwise pops back to the graph's start destination, keeping that destination
                // and saving the state of the destinations above it.
                navOptionsScope.popUpTo(NavGraph.Companion.findStartDestination(((NavController) this.secondCapture).getGraph()).getId(), popUpTo -> {
                    popUpTo.setInclusive(false);
                    popUpTo.setSaveState(true);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }
            case 20: {
                final LazyListScope lazyListScope = (LazyListScope) o;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                // Rows come from the ColumnState's items with a null key, so Compose tracks them
                // by position; ItemLambda case 1 draws each one with the captured ShareHelper.
                final Iterator<Item> itemIterator = ((List<Item>) ((ColumnState) this.firstCapture).items).iterator();
                while (itemIterator.hasNext()) {
                    final Item item = itemIterator.next();
                    final ShareHelper shareHelper = (ShareHelper) this.secondCapture;
                    final ItemLambda content = new ItemLambda(1, item, shareHelper);
                    lazyListScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1596158612, true, content));
                }
                return Unit.INSTANCE;
            }
            case 19: {
                final LazyListScope lazyListScope = (LazyListScope) o;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
                final Iterator<Item> itemIterator = ((List<Item>) this.firstCapture).iterator();
                while (itemIterator.hasNext()) {
                    final Item item = itemIterator.next();
                    final String key = item.key;
                    final ShareHelper shareHelper = (ShareHelper) this.secondCapture;
                    final ItemLambda content = new ItemLambda(0, item, shareHelper);
                    // Keys each row by item.key, which Compose requires to be distinct within one
                    // lazy list; ItemLambda case 0 draws the item.
                    lazyListScope.item(key, null, (Function3) ComposableLambdaKt.composableLambdaInstance(765225139, true, content));
                }
                return Unit.INSTANCE;
            }
            case 18: {
                final Offset position = (Offset) o;
                final Player player = (Player) this.firstCapture;
                // The tap position is ignored. The MutableState gets the playing flag from before
                // the toggle, and then playWhenReady is set to its opposite. A playing player
                // stores true and is paused; a paused player stores false and is asked to play.
                final Boolean playingState = player.isPlaying();
                ((MutableState) this.secondCapture).setValue(playingState);
                final boolean playWhenReady = !player.isPlaying();
                player.setPlayWhenReady(playWhenReady);
                return Unit.INSTANCE;
            }
            case 17:
            default: {
                // The argument must be a non-null Context, yet the view is built with the captured
                // Context.
                Intrinsics.checkNotNullParameter((Context) o, "it");
                final PlayerView playerContainer = new PlayerView((Context) this.firstCapture);
                // Hides the built-in controls and fills the parent before the captured Player is
                // attached; the new view is returned for the caller to host.
                playerContainer.setUseController(false);
                playerContainer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                final Player newPlayer = (Player) this.secondCapture;
                playerContainer.setPlayer(newPlayer);
                return playerContainer;
            }
        }
    }
}
