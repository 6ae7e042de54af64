package unnamed

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import com.ixvator.app.android.MainActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import mediaserver.MediaInfoServer
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import kotlin.random.Random

/** MainActivity with the media-info stand-in serving one video, id 123, and the screen read through its semantics. */
class HomeDriver(mediaDir: File, chunkDelayMs: Int = 0) {
    val video: ByteArray = Random(7).nextBytes(300_000).also { File(mediaDir, "123.mp4").writeBytes(it) }
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    val activity: MainActivity = controller.get()
    val viewModel: DownloadViewModel by lazy { ViewModelProvider(activity)[DownloadViewModel::class.java] }

    init {
        waitFor { node { it.config.getOrNull(SemanticsProperties.TestTag) == "link" } != null }
    }

    /** On a free port of this machine, which the `media_server_url` setting is pointed at. */
    val server = MediaInfoServer(0, mediaDir, chunkDelayMs).apply {
        start()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("media_server_url" to baseUrl()))
    }

    /** Ends the activity and lets the main thread finish its pending frames, so the next test starts clean. */
    fun stop() {
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        server.stop()
        stopKoin()
    }

    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out on " + nodes().map { it.config } }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    private fun nodes(): List<SemanticsNode> = Screens.nodes(activity)

    fun node(match: (SemanticsNode) -> Boolean) = nodes().firstOrNull(match)

    fun text(value: String) = node { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == value } == true }

    /** Clicks the first clickable node that shows [value] (a dialog's title may show the same text as its button). */
    fun click(value: String) {
        val clickable = { node { n -> SemanticsActions.OnClick in n.config && n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == value } == true } }
        waitFor { clickable() != null }
        clickable()!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Types the link into the link box and presses Get video. */
    fun fetch(link: String) {
        node { it.config.getOrNull(SemanticsProperties.TestTag) == "link" }!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(link))
        click("Get video")
    }

    fun item(url: String = LINK) = viewModel.uiState.value.findItem(url)

    companion object {
        const val LINK = "https://tiktok.com/@someone/video/123"
    }
}
