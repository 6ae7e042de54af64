/*
 * Lists saved downloads and plays a chosen one over the list. HistoryScreen collects the view
 * model's history, asks for one refresh on entry, and keeps the path being played in local state;
 * a non-null path overlays PreviewPlayer on the list. PreviewPlayer owns one ExoPlayer per path,
 * releases it when it leaves composition, and closes on back.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.videodownloader.download.video.nolgo.nowatermark.downloader.R
import org.koin.androidx.compose.koinViewModel
import org.koin.core.context.GlobalContext
import java.io.File

/** The downloads from the Media table, newest first; a row opens its file in the preview player. */
@Composable
fun HistoryScreen(viewModel: DownloadViewModel = koinViewModel(viewModelStoreOwner = LocalContext.current as ComponentActivity)) {
    // Recomposes each time the view model replaces history.
    val history by viewModel.history.collectAsState()
    val context = LocalContext.current
    // Built again only when the context changes; RemoteConfig comes from Koin's global container,
    // so it must be registered before this screen composes.
    val shareHelper = remember(context) { ShareHelper(context, GlobalContext.get().get<RemoteConfig>()) }
    var playing by remember { mutableStateOf<String?>(null) }
    // Keyed on Unit, so it runs once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.refreshDownloads(false) }
    LazyColumn {
        // A tap plays the row's first file; first() throws when a row has no files.
        items(history) { media ->
            Row(Modifier.fillMaxWidth().clickable { playing = media.files.first() }.padding(16.dp)) {
                Column(Modifier.weight(1f)) {
                    // Shows the link when the title is null.
                    Text(media.title ?: media.url)
                    media.author?.let { Text(it) }
                }
                // Shares all files of the row, not just the one a tap would play.
                TextButton(onClick = { shareHelper.shareMedias(media.files) }) { Text(stringResource(R.string.share)) }
            }
        }
    }
    // Drawn after the list, so the player covers it; onClose clears the path and removes the
    // player.
    playing?.let { PreviewPlayer(it) { playing = null } }
}

/** Plays the file in a player view; a tap toggles play and pause. */
@Composable
fun PreviewPlayer(path: String, onClose: () -> Unit) {
    val context = LocalContext.current
    // Keyed on path: a new path builds a new player, and the DisposableEffect keyed on the old
    // player releases it.
    val player = remember(path) {
        ExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(Uri.fromFile(File(path))))
            prepare()
            // Playback starts as soon as prepare has buffered enough.
            playWhenReady = true
        }
    }
    DisposableEffect(player) { onDispose { player.release() } }
    val playingState = remember { mutableStateOf(false) }
    // While the preview is shown, back closes it instead of leaving the screen.
    BackHandler(onBack = onClose)
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        @Suppress("UNCHECKED_CAST")
        AndroidView(
            factory = ScreenLambda(17, context, player) as (Context) -> PlayerView,
            modifier = Modifier.fillMaxSize().pointerInput(player) {
                // Keyed on the player, so tap detection restarts when a new player replaces the
                // old one.
                detectTapGestures(onTap = ScreenLambda(18, player, playingState) as (Offset) -> Unit)
            },
        )
    }
}
