/*
 * Resolves a pasted link to its platform and canonical form, loads a media's info either from the
 * local Media table or from the media-info server, and runs file transfers while publishing their
 * progress. CachedInfoLoader and DownloadInfoFetcher wrap DownloadRepository's cached and fetch
 * calls as suspend functions of a scope, so callers can launch them as jobs. DownloadComponents
 * drives each transfer through DownloadTask and keeps a DownloadRegistry; the download's entry in
 * that registry's flag map decides whether its next file starts. All events go out on one shared
 * flow, each paired with the key the caller passed to download.
 */
package unnamed

import android.content.Context
import android.os.Environment
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import kotlinx.coroutines.CancellationException
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.Json
import download.DownloadTask
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

object VideoRepository {
    /** The platform of a link, from its host; other hosts are not supported. */
    @JvmStatic
    fun detectPlatform(url: String): Platform {
        // Parsing throws URISyntaxException on malformed input; a string without a host, such as a
        // bare word, gives a null host and so the IllegalArgumentException.
        val host = URI(url.trim()).host?.lowercase() ?: throw IllegalArgumentException("not a link: $url")
        return when {
            // Each test accepts the bare domain or any subdomain; the dot in the suffix keeps a
            // host that merely ends in the same letters without a dot from matching.
            host == "tiktok.com" || host.endsWith(".tiktok.com") -> Platform.TIK
            host == "instagram.com" || host.endsWith(".instagram.com") -> Platform.INSTA
            host == "facebook.com" || host.endsWith(".facebook.com") || host == "fb.watch" -> Platform.FB
            host == "twitter.com" || host.endsWith(".twitter.com") || host == "x.com" || host.endsWith(".x.com") -> Platform.TWT
            else -> throw IllegalArgumentException("unsupported link: $url")
        }
    }

    /** https, lower-case host without www./m., no query, fragment or trailing slash. */
    @JvmStatic
    fun normalizeUrl(url: String): String {
        val uri = URI(url.trim())
        val host = uri.host.lowercase().removePrefix("www.").removePrefix("m.")
        return "https://" + host + uri.path.orEmpty().trimEnd('/')
    }
}

/** Media info: the Media table as cache, the media-info server at the `media_server_url` setting. */
class DownloadRepository(@JvmField val database: AppDatabase, private val client: HttpClient = HttpClient(OkHttp)) {
    /**
     * ignoreUnknownKeys lets the server send fields that DownloadResult does not declare without
     * failing the decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Null when the Media table has no row for this url; otherwise the row is converted by
     * toResult.
     */
    fun cached(url: String): DownloadResult? = database.mediaQueries.selectByUrl(url)?.toResult()

    suspend fun fetch(platform: Platform, url: String, highQuality: Boolean): DownloadResult {
        // The base url is read from Remote Config on every call, so a changed setting applies to
        // the next request; url, platform name and hq go as query parameters, e.g.
        // /info?url=...&platform=INSTA&hq=true.
        val response = client.get(FirebaseRemoteConfig.getInstance().getString("media_server_url") + "/info") {
            parameter("url", url)
            parameter("platform", platform.name)
            parameter("hq", highQuality)
        }
        // A 404 gets its own exception type, and any other non-2xx status becomes an IOException
        // carrying the status text.
        if (response.status == HttpStatusCode.NotFound) throw ContentUnavailableException(url)
        if (!response.status.isSuccess()) throw IOException("media-info server answered ${response.status}")
        // Decoding throws when the body is not JSON or lacks url or social, the two fields without
        // defaults.
        return json.decodeFromString(DownloadResult.serializer(), response.bodyAsText())
    }
}

/**
 * Adapts cached to the suspend (CoroutineScope) -> T shape; the scope argument is not read, and
 * the lookup runs on whatever dispatcher the calling coroutine uses.
 */
class CachedInfoLoader(private val repository: DownloadRepository, private val url: String) : suspend (CoroutineScope) -> DownloadResult? {
    override suspend fun invoke(scope: CoroutineScope) = repository.cached(url)
}

/**
 * The same shape for the network fetch; exceptions from fetch propagate to whoever invokes it.
 */
class DownloadInfoFetcher(
    private val platform: Platform, private val repository: DownloadRepository, private val url: String, private val highQuality: Boolean,
) : suspend (CoroutineScope) -> DownloadResult {
    override suspend fun invoke(scope: CoroutineScope) = repository.fetch(platform, url, highQuality)
}

/** Running flags and library task ids by download id; cancel removes the flag. */
class DownloadRegistry {
    /**
     * Keyed by download id; download checks whether the key is present before each file, not the
     * flag's value.
     */
    @JvmField
    val activeFlags = HashMap<Long, AtomicBoolean>()

    /**
     * Holds the id returned by the library's start call for the file being transferred, replaced
     * at each file.
     */
    @JvmField
    val taskIds = HashMap<Long, Long>()

    /**
     * Removing the flag stops download before its next file; the entry in taskIds is left as it
     * is.
     */
    fun remove(downloadId: Long) {
        activeFlags.remove(downloadId)
    }
}

/** Runs transfers through the download library and publishes their events by item url. */
class DownloadComponents(private val context: Context) {
    @JvmField
    val registry = DownloadRegistry()

    /**
     * extraBufferCapacity lets tryEmit in the progress callback succeed without suspending while
     * collectors lag, up to 256 queued events.
     */
    val events = MutableSharedFlow<Pair<String, DownloadEvent>>(extraBufferCapacity = 256)
    /**
     * Ids start from the wall-clock milliseconds and go up by one per download.
     */
    private val nextId = AtomicLong(System.currentTimeMillis())

    /** Downloads the urls one after another into the app's download folder. */
    suspend fun download(key: String, urls: List<String>) {
        val downloadId = nextId.incrementAndGet()
        // The flag goes in before the first event, so a cancel arriving right after that event
        // finds an entry to remove.
        registry.activeFlags[downloadId] = AtomicBoolean(true)
        // Emits the id first, so collectors learn it before any progress event.
        events.emit(key to DownloadPausedResult(downloadId))
        // getExternalFilesDir returns null when external storage is unavailable, and internal
        // storage is used then.
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: context.filesDir
        val files = ArrayList<String>()
        try {
            for ((index, url) in urls.withIndex()) {
                // A cancel between two files removes the flag.
                if (!registry.activeFlags.containsKey(downloadId)) return
                val name = url.substringAfterLast('/')
                // Any earlier file of that name is deleted before the library writes a new one.
                File(dir, name).delete()
                // Suspends until the listener fires: onComplete resumes with the file, onError
                // rethrows its exception here, and onCancel resumes with null, which the elvis
                // turns into a return that ends the whole download with neither a success nor an
                // error event.
                val file = suspendCancellableCoroutine<File?> { cont ->
                    val task = DownloadTask(url, dir.path, name)
                    registry.taskIds[downloadId] = task.start(object : DownloadTask.Listener {
                        override fun onProgress(downloaded: Long, total: Long) {
                            // Overall progress across files, e.g. with 3 urls, index 1 and 50 of
                            // 100 bytes: (1 + 0.5) / 3 = 0.5; tryEmit is used because the listener
                            // is not a suspend function.
                            events.tryEmit(key to DownloadProgressResult((index + downloaded.toFloat() / total) / urls.size, downloaded, total))
                        }

                        override fun onComplete(file: File) = cont.resume(file)

                        override fun onError(error: Exception) = cont.resumeWithException(error)

                        override fun onCancel() = cont.resume(null)
                    }).toLong()
                } ?: return
                files += file.path
            }
            // Reached only when every url has completed; the paths are in url order.
            events.emit(key to DownloadSuccessResult(files))
        } catch (e: CancellationException) {
            // Coroutine cancellation is rethrown so that it is not published as a
            // DownloadErrorResult.
            throw e
        } catch (e: Exception) {
            // Any other failure, including a library onError, ends the loop and is published once
            // under the key.
            events.emit(key to DownloadErrorResult(e))
        }
    }
}
