/*
 * Composes the more screen: four link chips in a horizontal row above a vertical list of share,
 * rate and feedback rows. Each Item carries its click action, which ItemTile and ItemRow run with
 * the one remembered ShareHelper. The rate row only sets rateOpen, which shows RateAppDialog until
 * its close callback clears the flag.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.videodownloader.download.video.nolgo.nowatermark.downloader.R
import org.koin.core.context.GlobalContext

/** The more screen: links to the four platforms, then share the app, rate it, send feedback. */
@Composable
fun MoreScreen() {
    val context = LocalContext.current
    // Keyed on context, so a new context gets a new ShareHelper. RemoteConfig comes from the
    // global Koin context, which must already be started.
    val shareHelper = remember(context) { ShareHelper(context, GlobalContext.get().get<RemoteConfig>()) }
    var rateOpen by remember { mutableStateOf(false) }
    val links = listOf(
        Item("TIK", "TikTok") { it.openUrl("https://www.tiktok.com") },
        Item("INSTA", "Instagram") { it.openUrl("https://www.instagram.com") },
        Item("FB", "Facebook") { it.openUrl("https://www.facebook.com") },
        Item("TWT", "Twitter") { it.openUrl("https://twitter.com") },
    )
    // The rows are wrapped in ColumnState for ScreenLambda kind 20, while the links go to kind 19
    // as a plain list.
    val rows = ColumnState(
        listOf(
            Item("share", stringResource(R.string.share_app)) { it.shareAppLink() },
            Item("rate", stringResource(R.string.app_rating)) { rateOpen = true },
            Item("feedback", stringResource(R.string.feedback)) { it.sendFeedbackEmail(null) },
        )
    )
    Column {
        // The cast lets the ScreenLambda object stand in as the LazyListScope content block.
        @Suppress("UNCHECKED_CAST")
        LazyRow(content = ScreenLambda(19, links, shareHelper) as LazyListScope.() -> Unit)
        @Suppress("UNCHECKED_CAST")
        LazyColumn(content = ScreenLambda(20, rows, shareHelper) as LazyListScope.() -> Unit)
    }
    if (rateOpen) {
        RateAppDialog({ rateOpen = false }, shareHelper)
    }
}

@Composable
fun ItemTile(item: Item, shareHelper: ShareHelper) {
    // A chip and a row run the same action; only the layout differs.
    AssistChip(onClick = { item.action.invoke(shareHelper) }, label = { Text(item.title) }, modifier = Modifier.padding(4.dp))
}

@Composable
fun ItemRow(item: Item, shareHelper: ShareHelper) {
    Text(item.title, Modifier.fillMaxWidth().clickable { item.action.invoke(shareHelper) }.padding(16.dp))
}

/** The rate-app dialog: more than 4 stars opens the store page, fewer sends feedback. */
@Composable
fun RateAppDialog(onClose: () -> Unit, shareHelper: ShareHelper) {
    Dialog(onDismissRequest = onClose) {
        // RateDialogContent returns a composable function, which is invoked here with the current
        // composer and changed flags of 0.
        RateDialogContent(onClose, { shareHelper.openPlayStorePage() }, { shareHelper.sendFeedbackEmail(null) })
            .invoke(currentComposer, 0)
    }
}
