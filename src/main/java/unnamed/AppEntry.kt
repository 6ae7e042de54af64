package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import org.koin.compose.KoinContext

/** The app's root: the splash screen, then home; the app's screens are routes of this NavHost. */
@Composable
fun AppEntry() {
    // Koin's current context for koinViewModel/koinInject of this composition (a new one after a Koin restart).
    KoinContext { MaterialTheme {
        val navController = rememberNavController()
        NavHost(navController = navController, startDestination = "splash") {
            composable("splash") {
                SplashUi.splashScreen(Modifier, {
                    navController.navigate("home") { popUpTo("splash") { inclusive = true } }
                }, null, currentComposer, 0)
            }
            composable("home") {
                HomeScreen()
                PremiumPromo()
            }
            composable("premium") {
                PremiumScreenUi.PremiumScreen(Modifier, { navController.popBackStack("premium", true) }, null, currentComposer, 0)
            }
        }
    } }
}
