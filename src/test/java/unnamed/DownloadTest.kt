/*
 * Checks the download flow end to end through HomeDriver: fetching a link, picking a format, the
 * free-download popup with its rewarded ad, pause, resume, cancel and a failing transfer. The
 * driver's media server gets a chunk delay of 30 ms. The pause and cancel tests act once the first
 * bytes have arrived. Results are compared with the bytes the driver wrote for video 123. They are
 * also checked against the Media table, through the view model's repository.
 */
package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.videodownloader.download.video.nolgo.nowatermark.downloader.R
import org.junit.After
import org.koin.core.context.stopKoin
import org.junit.Before
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
class DownloadTest {
    @get:Rule
    val folder = TemporaryFolder()
    private lateinit var home: HomeDriver

    @Before
    fun setUp() {
        home = HomeDriver(folder.root, chunkDelayMs = 30)
    }

    @After
    fun tearDown() = if (::home.isInitialized) home.stop() else stopKoin()

    /** Fetches the link and clicks its format: a free user watches the rewarded ad of the popup that carries the free limit. */
    private fun startDownload(link: String = HomeDriver.LINK, button: String = "Download SD") {
        clickDownload(link, button)
        // The pending-download popup must be the last entry of popups before its ad button is
        // clicked.
        home.waitFor { home.viewModel.uiState.value.popups.lastOrNull() is PendingDownloadAction }
        val popup = home.viewModel.uiState.value.popups.last() as PendingDownloadAction
        // The popup's maxFree must equal the max_download_free remote value.
        assertEquals(FirebaseRemoteConfig.getInstance().getLong("max_download_free").toInt(), popup.maxFree)
        home.click("Watch ad")
    }

    private fun clickDownload(link: String = HomeDriver.LINK, button: String = "Download SD") {
        home.fetch(link)
        // Format buttons are clicked only once the item is ready.
        home.waitFor { home.item(link)?.status == DownloadStatus.READY_TO_DOWNLOAD }
        home.click(button)
    }

    /** Waits for the first bytes, then pauses. */
    private fun pause() {
        // The first bytes are awaited, so the pause lands mid-transfer rather than before anything
        // arrived.
        home.waitFor { (home.item()?.downloaded ?: 0) > 0 }
        home.click("Pause")
        home.waitFor { home.item()?.status == DownloadStatus.PAUSED }
    }

    /**
     * single() throws unless the download produced exactly one file.
     */
    private fun file() = File(home.item()!!.result!!.files.single())

    @Test
    fun formatIsDownloadedIntoAFileAndTheHistory() {
        startDownload()
        home.waitFor { home.item()?.status == DownloadStatus.COMPLETED }
        // Byte equality with the 300 000 bytes HomeDriver wrote shows the whole video arrived
        // intact.
        assertArrayEquals(home.video, file().readBytes())
        // A finished download also leaves a Media row keyed by the link.
        assertNotNull(home.viewModel.repository.database.mediaQueries.selectByUrl(HomeDriver.LINK))
    }

    @Test
    fun photoPostImagesAreDownloadedThroughTheirButton() {
        val link = "https://tiktok.com/@me/photo/5522"
        // Images 5522_1.jpg and 5522_2.jpg get seeded random bytes, so their content is known. The
        // m4a file is written beside them.
        val images = (1..2).map { Random(it).nextBytes(20_000).also { bytes -> File(folder.root, "5522_$it.jpg").writeBytes(bytes) } }
        File(folder.root, "5522.m4a").writeBytes(Random(3).nextBytes(20_000))
        startDownload(link, "Download images")
        home.waitFor { home.item(link)?.status == DownloadStatus.COMPLETED }
        // The result holds exactly the two images, in order 1 then 2, and not the audio file.
        assertEquals(images.map { it.toList() }, home.item(link)!!.result!!.files.map { File(it).readBytes().toList() })
        assertNotNull(home.viewModel.repository.database.mediaQueries.selectByUrl(link))
    }

    @Test
    fun withoutAFreeLimitTheDownloadIsOnlyConfirmed() {
        // With isFreeUser false, the popup is a plain DownloadClickAction confirmation with no ad.
        home.viewModel.isFreeUser = false
        clickDownload()
        assertTrue(home.viewModel.uiState.value.popups.last() is DownloadClickAction)
        home.click("Download")
        home.waitFor { home.item()?.status == DownloadStatus.COMPLETED }
        assertArrayEquals(home.video, file().readBytes())
    }

    @Test
    fun pauseThenResumeFinishesTheSameFile() {
        startDownload()
        pause()
        // After Resume, the same single file must hold every byte of the video.
        home.click("Resume")
        home.waitFor { home.item()?.status == DownloadStatus.COMPLETED }
        assertArrayEquals(home.video, file().readBytes())
    }

    @Test
    fun cancelStopsTheDownload() {
        startDownload()
        home.waitFor { (home.item()?.downloaded ?: 0) > 0 }
        home.click("Cancel")
        home.waitFor { home.item()?.status == DownloadStatus.CANCELLED }
        // The sleep plus one idle pass give a late chunk time to change the status. The status
        // must still be CANCELLED afterwards.
        Thread.sleep(300)
        home.waitFor { true }
        assertEquals(DownloadStatus.CANCELLED, home.item()!!.status)
        // A cancelled download leaves no Media row for the link.
        assertNull(home.viewModel.repository.database.mediaQueries.selectByUrl(HomeDriver.LINK))
    }

    @Test
    fun failedTransferShowsTheErrorMessage() {
        // The source goes away while the download is paused, so the transfer fails after the ad's reward message.
        startDownload()
        pause()
        // Deleting the file the server serves from makes the resumed transfer fail.
        File(folder.root, "123.mp4").delete()
        home.click("Resume")
        home.waitFor { home.item()?.status == DownloadStatus.DOWNLOAD_ERROR }
        // The message shown is the cannot_download_video string.
        assertEquals(home.activity.getString(R.string.cannot_download_video), home.viewModel.uiState.value.message!!.text)
        // downloadCompleted stays false after the error.
        assertFalse(home.viewModel.uiState.value.downloadCompleted)
    }
}
