/*
 * Covers turning a link into a media item: fetching it from the media server, reusing a row
 * already in the Media table, an unknown post, an unreachable server and the same video written
 * differently. VideoRepositoryTest at the end checks platform detection and link normalising as
 * plain JUnit, with no Robolectric runner. HomeDriver points the media_server_url setting at its
 * local server, and one test overrides that setting to a host that cannot resolve.
 */
package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.videodownloader.download.video.nolgo.nowatermark.downloader.R
import org.junit.After
import org.koin.core.context.stopKoin
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FetchMediaInfoTest {
    @get:Rule
    val folder = TemporaryFolder()
    private lateinit var home: HomeDriver

    @Before
    fun setUp() {
        home = HomeDriver(folder.root)
    }

    @After
    fun tearDown() = if (::home.isInitialized) home.stop() else stopKoin()

    @Test
    fun typedLinkIsFetchedFromTheServerAndReady() {
        // The typed link has a www host and a query. The item is still found under
        // HomeDriver.LINK, so the link was normalised before being stored.
        home.fetch("https://www.tiktok.com/@someone/video/123?lang=en")
        home.waitFor { home.item()?.status == DownloadStatus.READY_TO_DOWNLOAD }
        // The server reports one SD format whose URL is its own /media/123.mp4.
        assertEquals(listOf(MediaFormat("SD", home.server.baseUrl() + "/media/123.mp4")), home.item()!!.result!!.formats)
        assertNotNull(home.text("Download SD"))
    }

    @Test
    fun cachedMediaIsShownCompletedWithoutTheServer() {
        val row = MediaEntity(HomeDriver.LINK, "saved", null, null, null, null, 1L, null, listOf("/tmp/a.mp4"), emptyList(), emptyList(), Platform.TIK)
        // The row goes straight through the SQL driver, with 12 placeholders for the 12 values
        // StatementBinder binds. This lets the app find the media already saved.
        home.viewModel.repository.database.mediaQueries.sqlDriver.execute(null, "INSERT INTO Media VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 12, StatementBinder(row))
        // With the server stopped, the COMPLETED status can only come from that row.
        home.server.stop()
        home.fetch(HomeDriver.LINK)
        home.waitFor { home.item()?.status == DownloadStatus.COMPLETED }
        assertEquals(listOf("/tmp/a.mp4"), home.item()!!.result!!.files)
    }

    @Test
    fun unknownMediaShowsContentUnavailable() {
        home.fetch("https://www.instagram.com/p/999/")
        home.waitFor { PopupConstants.CONTENT_UNAVAILABLE in home.viewModel.uiState.value.popups }
        // The item is stored under the normalised link, without www and without the trailing
        // slash.
        assertEquals(DownloadStatus.LOADING_DOWNLOAD_INFO_ERROR, home.item("https://instagram.com/p/999")!!.status)
        assertNotNull(home.text("Content unavailable"))
    }

    @Test
    fun unknownServerHostShowsTheNetworkMessage() {
        // A host under .invalid never resolves, so the request fails before any server is reached.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("media_server_url" to "http://media.invalid"))
        home.fetch(HomeDriver.LINK)
        home.waitFor { home.viewModel.uiState.value.message != null }
        assertEquals(home.activity.getString(R.string.network_error_message), home.viewModel.uiState.value.message!!.text)
    }

    @Test
    fun linkAlreadyLoadedIsNotFetchedAgain() {
        home.fetch(HomeDriver.LINK)
        home.waitFor { home.item()?.status == DownloadStatus.READY_TO_DOWNLOAD }
        home.server.stop()
        // This is the same video as LINK, with the m. host and a trailing slash. The server is
        // already stopped, so a second fetch would fail.
        home.viewModel.fetchMediaInfo("https://m.tiktok.com/@someone/video/123/")
        // The sleep plus one idle pass give any fetch that did start time to change the state.
        Thread.sleep(500)
        home.waitFor { true }
        // There is still one item, with its status unchanged.
        assertEquals(1, home.viewModel.uiState.value.items.size)
        assertEquals(DownloadStatus.READY_TO_DOWNLOAD, home.item()!!.status)
    }
}

class VideoRepositoryTest {
    @Test
    fun platformsAndNormalisedLinks() {
        assertEquals(Platform.TIK, VideoRepository.detectPlatform("https://vm.tiktok.com/x"))
        assertEquals(Platform.INSTA, VideoRepository.detectPlatform("https://www.instagram.com/reel/1"))
        assertEquals(Platform.FB, VideoRepository.detectPlatform("https://fb.watch/abc"))
        assertEquals(Platform.TWT, VideoRepository.detectPlatform("https://x.com/a/status/1"))
        // Normalising trims spaces, lowercases the host and drops www, the trailing slash, the
        // query and the fragment.
        assertEquals("https://instagram.com/reel/1", VideoRepository.normalizeUrl(" https://WWW.Instagram.com/reel/1/?igsh=x#top "))
    }

    /**
     * A host outside the known platforms makes detectPlatform throw IllegalArgumentException.
     */
    @Test(expected = IllegalArgumentException::class)
    fun otherHostsAreNotSupported() {
        VideoRepository.detectPlatform("https://example.com/video/1")
    }
}
