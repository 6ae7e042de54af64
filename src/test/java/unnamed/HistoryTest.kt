/*
 * Checks the history after downloads: an entry opens a PlayerView playing the downloaded file, and
 * a second download is listed first. It also checks that the ScreenLambda tap handler toggles an
 * ExoPlayer. The home driver is lazy and is built on first use. The download and openHistory
 * helpers defined below are also used by ShareTest.
 */
package unnamed

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val home by lazy { HomeDriver(folder.root) }

    @After
    fun tearDown() = home.stop()

    @Test
    fun aDownloadShowsInTheHistoryAndOpensInThePlayer() {
        home.download(HomeDriver.LINK)
        home.openHistory()
        // History entries are titled by the video id, here 123.
        home.click("123")
        // The player is a classic View, outside the Compose semantics, so the decor view tree is
        // searched for it.
        home.waitFor { playerView(home.activity.window.decorView) != null }
        val file = File(home.item()!!.result!!.files.single())
        // The current media item's URI must be the file URI of the downloaded file.
        assertEquals(Uri.fromFile(file), playerView(home.activity.window.decorView)!!.player!!.currentMediaItem!!.localConfiguration!!.uri)
    }

    /** A second download from the home screen comes first in the history. */
    @Test
    fun theHistoryIsRefreshedAfterASecondDownloadNewestFirst() {
        // 456.mp4 gets the same bytes, so the server can serve the second link too.
        File(folder.root, "456.mp4").writeBytes(home.video)
        home.download(HomeDriver.LINK)
        // The first entry is awaited before the second download starts, which fixes the order of
        // the two rows.
        home.waitFor { home.viewModel.history.value.size == 1 }
        home.download("https://tiktok.com/@someone/video/456")
        home.waitFor { home.viewModel.history.value.size == 2 }
        // Newest first: 456 comes before 123.
        assertEquals(listOf("456", "123"), home.viewModel.history.value.map { it.title })
    }

    @Test
    fun aTapTogglesPlayAndPause() {
        val player = ExoPlayer.Builder(home.activity).build()
        player.setMediaItem(MediaItem.fromUri(Uri.fromFile(silence())))
        player.prepare()
        // The tap is only tried once the player is ready.
        home.waitFor { player.playbackState == Player.STATE_READY }
        val wasPlaying = mutableStateOf<Boolean?>(null)
        val tap = ScreenLambda(18, player, wasPlaying)
        // First tap: playback starts and wasPlaying records false. Second tap: it pauses and
        // records true.
        tap.invoke(Offset.Zero)
        assertTrue(player.playWhenReady)
        assertEquals(false, wasPlaying.value)
        tap.invoke(Offset.Zero)
        assertFalse(player.playWhenReady)
        assertEquals(true, wasPlaying.value)
        player.release()
    }

    /**
     * A depth-first search that returns the first PlayerView found, or null.
     */
    private fun playerView(view: View): PlayerView? = when (view) {
        is PlayerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { playerView(view.getChildAt(it)) }
        else -> null
    }

    /** One second of 8 kHz mono 16-bit silence as a WAV file. */
    private fun silence() = folder.newFile("silence.wav").apply {
        // 16 000 data bytes are 8000 samples of 2 bytes, one second in all. The 44-byte header
        // gives a RIFF size of 36 plus data, a 16-byte fmt chunk, PCM format 1, one channel, 8000
        // Hz, 16 000 bytes per second, block align 2 and 16 bits. The samples stay zero as
        // allocated, so the audio is silent.
        val data = 16_000
        writeBytes(
            ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".toByteArray()).putInt(36 + data)
                .put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16_000)
                .putShort(2).putShort(16).put("data".toByteArray()).putInt(data).array()
        )
    }
}

/** Fetches the link and downloads its SD format, watching the free-download popup's ad. */
fun HomeDriver.download(link: String) {
    fetch(link)
    waitFor { item(link)?.status == DownloadStatus.READY_TO_DOWNLOAD }
    click("Download SD")
    // Watch ad is clicked on the free-download popup, so this helper assumes a free user.
    click("Watch ad")
    waitFor { item(link)?.status == DownloadStatus.COMPLETED }
}

fun HomeDriver.openHistory() {
    click("History")
    // The history counts as open once no node carries the home test tag.
    waitFor { node { it.config.getOrNull(SemanticsProperties.TestTag) == "home" } == null }
}
