/*
 * Draws three navigation items. The current back stack entry selects the item whose route matches,
 * and a click navigates to that item's route.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.currentBackStackEntryAsState
import com.videodownloader.download.video.nolgo.nowatermark.downloader.R

/** The bottom bar joining the home, history and more screens. */
@Composable
fun BottomBar(navController: NavHostController) {
    // Delegated state, so the bar recomposes when the back stack changes; on routes such as
    // "premium" no item is selected.
    val entry by navController.currentBackStackEntryAsState()
    NavigationBar {
        // Each triple is a route, a label string and an icon, and their order is the order of the
        // bar.
        listOf(
            Triple("home", R.string.tab_home, Icons.Default.Home),
            Triple("history", R.string.tab_history, Icons.Default.List),
            Triple("more", R.string.tab_more, Icons.Default.MoreVert),
        ).forEach { (route, label, icon) ->
            val title = stringResource(label)
            // Navigation options come from ScreenLambda kind 24, built with the controller's graph
            // and the controller.
            NavigationBarItem(
                selected = entry?.destination?.route == route,
                onClick = {
                    @Suppress("UNCHECKED_CAST")
                    navController.navigate(route, ScreenLambda(24, navController.graph, navController) as NavOptionsBuilder.() -> Unit)
                },
                icon = { Icon(icon, contentDescription = null) },
                label = { Text(title) },
            )
        }
    }
}
