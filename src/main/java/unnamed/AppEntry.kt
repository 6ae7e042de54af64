/*
 * Builds the app's navigation: a NavHost starting at "splash", a bottom bar on every other screen,
 * and a collector that turns AppNavigator's routes into navigation calls.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import org.koin.compose.KoinContext
import org.koin.java.KoinJavaComponent

/** The app's root: the splash screen, then home; the app's screens are routes of this NavHost. */
@Composable
fun AppEntry() {
    // Koin for this composition: the Koin the application started now (tests start one per run).
    KoinContext { MaterialTheme {
        val navController = rememberNavController()
        // Remembered so that recompositions keep one navigator, and the effect keyed on it is not
        // restarted.
        val navigator = remember { KoinJavaComponent.get<AppNavigator>(AppNavigator::class.java) }
        LaunchedEffect(navigator) { navigator.routes.collect { navController.navigate(it) } }
        val route = navController.currentBackStackEntryAsState().value?.destination?.route
        // The bottom bar is left out while no destination is known yet, and on the splash screen.
        Scaffold(bottomBar = { if (route != null && route != "splash") BottomBar(navController) }) { padding ->
        NavHost(navController = navController, startDestination = "splash", modifier = Modifier.padding(padding)) {
            composable("splash") {
                SplashUi.splashScreen(Modifier, {
                    // Removing splash from the back stack means back from home does not return to
                    // it.
                    navController.navigate("home") { popUpTo("splash") { inclusive = true } }
                }, null, currentComposer, 0)
            }
            composable("home") {
                HomeScreen()
                PremiumPromo()
                ExitOnBack()
            }
            composable("premium") {
                // Closing the premium screen pops the premium entry itself, back to the screen
                // below it.
                PremiumScreenUi.PremiumScreen(Modifier, { navController.popBackStack("premium", true) }, null, currentComposer, 0)
            }
            composable("history") { HistoryScreen() }
            composable("more") { MoreScreen() }
        }
        }
    } }
}
