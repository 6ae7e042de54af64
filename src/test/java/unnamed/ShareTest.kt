/*
 * Checks the intents for sharing and rating. A downloaded file is shared as a FileProvider content
 * URI, five stars open the store page, and fewer stars open a feedback e-mail. It also checks the
 * fallback contact address and sharing several files at once. Started activities are read from the
 * activity's Robolectric shadow, and the share intent is nested under the EXTRA_INTENT of the
 * started one.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.content.FileProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.videodownloader.download.video.nolgo.nowatermark.downloader.R
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ShareTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val home by lazy { HomeDriver(folder.root) }

    @Before
    fun clearFileProviderRoots() {
        // FileProvider keeps each authority's roots in a static cache; each Robolectric test has new directories.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @After
    fun tearDown() = home.stop()

    /**
     * Each call takes the next started intent, so calls must follow the order in which the
     * activities were started.
     */
    private fun started(): Intent = shadowOf(home.activity).nextStartedActivity

    private fun shared(): Intent = started().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!

    /**
     * Builds the expected URI with the packageName.provider authority, for comparison with what
     * the app sent.
     */
    private fun uri(path: String) = FileProvider.getUriForFile(home.activity, "${home.activity.packageName}.provider", File(path))

    private fun rate(stars: Int) {
        home.click("More")
        home.click(home.activity.getString(R.string.app_rating))
        // Star buttons are found by a content description equal to their number.
        home.waitFor { home.node { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("$stars") } != null }
        home.node { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("$stars") }!!
            .config[SemanticsActions.OnClick].action!!.invoke()
        // rate_app submits the chosen rating.
        home.click(home.activity.getString(R.string.rate_app))
    }

    @Test
    fun sharingADownloadSendsItsContentUriAndFiveStarsOpenTheStore() {
        home.download(HomeDriver.LINK)
        home.openHistory()
        home.click(home.activity.getString(R.string.share))
        val send = shared()
        assertEquals(Intent.ACTION_SEND, send.action)
        // The stream extra must be the content URI of the downloaded file.
        assertEquals(uri(home.item()!!.result!!.files.single()), send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
        rate(5)
        val store = started()
        assertEquals(Intent.ACTION_VIEW, store.action)
        // Five stars open the store page of this package.
        assertEquals("market://details?id=${home.activity.packageName}", store.dataString)
    }

    @Test
    fun fewerStarsSendFeedback() {
        rate(3)
        val mail = started()
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // Three stars send mail to the email_contact remote value.
        assertArrayEquals(arrayOf(FirebaseRemoteConfig.getInstance().getString("email_contact")), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
    }

    @Test
    fun feedbackFallsBackToTheContactAddress() {
        val shareHelper = ShareHelper(home.activity, RemoteConfig())
        // With email_contact empty, the address falls back to the contact_email string resource.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("email_contact" to ""))
        shareHelper.sendFeedbackEmail("hi")
        assertArrayEquals(arrayOf(home.activity.getString(R.string.contact_email)), started().getStringArrayExtra(Intent.EXTRA_EMAIL))
    }

    @Test
    fun severalFilesAreSentTogether() {
        // Two small files are written, each holding its own name.
        val paths = listOf("a.mp4", "b.mp4").map { File(home.activity.filesDir, it).apply { writeText(it) }.path }
        ShareHelper(home.activity, RemoteConfig()).shareMedias(paths)
        val send = shared()
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.action)
        assertEquals("video/*", send.type)
        assertEquals(paths.map(::uri), send.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java))
    }
}
