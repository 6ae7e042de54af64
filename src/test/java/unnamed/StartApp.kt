package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import com.ixvator.app.android.MainActivity
import java.io.File
import mediaserver.MediaInfoServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command (`mvn test -Dtest=StartApp`): the media-info stand-in serving the files
 * of target/start-media (one video, id 123, is made if the folder is empty), then MainActivity under
 * Robolectric until the home screen shows, a PNG of the screen in target/app-start.png and one of each
 * window it opened (the promo dialog) in target/app-start-window-N.png, and the text shown printed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    private val mediaDir = File("target/start-media").apply {
        mkdirs()
        if (list().isNullOrEmpty()) File(this, "123.mp4").writeBytes(ByteArray(100_000) { it.toByte() })
    }
    private val server = MediaInfoServer(8765, mediaDir, 0).apply { start() }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(Screens.waitFor(10000) { "home" in Screens.testTags(activity) })
        Screens.windows(activity).forEachIndexed { index, view ->
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val name = if (index == 0) "app-start.png" else "app-start-window-$index.png"
            File("target/$name").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        println("Shown: " + Screens.texts(activity).joinToString(" | "))
    }
}
