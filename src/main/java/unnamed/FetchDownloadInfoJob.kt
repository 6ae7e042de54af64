/*
 * Loads media info for a url and publishes the result to the view model's ui state. It first waits
 * for settings to be ready, normalizes the url, then either uses a cached result directly or
 * fetches on the IO dispatcher. A fetched result then marks the item ready, starts a download, or
 * opens an options dialog. Failures are sent to Crashlytics, mark the item as errored, and show a
 * network message or a dialog. Each uiState change goes through a compareAndSet retry loop.
 */
package unnamed

import com.videodownloader.download.video.nolgo.nowatermark.downloader.R

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

/** The job fetchMediaInfo launches. */
class FetchDownloadInfoJob(private val owner: DownloadViewModel, private val url: String) : suspend (CoroutineScope) -> Unit {
    /**
     * The received scope is ignored; all the work happens in fetchDownloadInfo.
     */
    override suspend fun invoke(scope: CoroutineScope) = fetchDownloadInfo(owner, url)
}

suspend fun fetchDownloadInfo(owner: DownloadViewModel, url: String) {
    // Nothing below runs until remote config is ready.
    owner.settings.ready.first { it }
    // These are declared outside runCatching so the failure path can use whatever values were
    // reached before the error.
    var normalizedUrl: String = url
    var platform: Platform = Platform.TIK
    val outcome = runCatching {
        val currentState = owner.uiState.value
        // While a blocking dialog is open, the url is only parked in lastUrl.
        if (currentState.popups.contains(PopupConstants.RETRY_FETCH)) {
            owner.lastUrl = url
            // runCatching is inline, so these returns leave fetchDownloadInfo itself, and neither
            // onSuccess nor the error handling runs.
            return
        }
        owner.lastUrl = null

        platform = VideoRepository.detectPlatform(url)
        normalizedUrl = VideoRepository.normalizeUrl(url)

        // If ensureDownloadItem returns true, or the url equals firstItemUrl, the job ends without
        // fetching.
        if (DownloadViewModel.ensureDownloadItem(owner, normalizedUrl) || normalizedUrl == owner.firstItemUrl) {
            return
        }

        val result = withContext(Dispatchers.IO, CachedInfoLoader(owner.repository, normalizedUrl))
        if (result == null) {
            // compareAndSet fails if another writer changed uiState after the read, so the loop
            // rebuilds the update on the newest state.
            do {
                val current = owner.uiState.value
            } while (!owner.uiState.compareAndSet(current, current.withProgress(DownloadItemUiState(normalizedUrl, platform, 0.0f, 0, 0, status = DownloadStatus.LOADING_DOWNLOAD_INFO))))
            DownloadViewModel.clearPopups(owner)
            val event = when (platform) {
                Platform.TIK -> "tiktok_get_video"
                Platform.INSTA -> "insta_get_video"
                Platform.FB -> "fb_get_video"
                Platform.TWT -> "twt_get_video"
            }
            EventTracker.log(EventTracker.shared, event)
            // The fetched info becomes the success value of outcome, and highQuality is read at
            // this point.
            return@runCatching withContext(Dispatchers.IO, DownloadInfoFetcher(platform, owner.repository, normalizedUrl, owner.uiState.value.highQuality))
        }

        // A cached result is published as completed and ends the job.
        do {
            val current = owner.uiState.value
        } while (!owner.uiState.compareAndSet(current, current.withProgress(
                DownloadItemUiState(normalizedUrl, platform, 1.0f, result.formats.size.toLong(), result.formats.size.toLong(), status = DownloadStatus.COMPLETED, result = result)
            )))
        return
    }

    // Only the fetch path gets here. The event name follows result.social, while hasImages below
    // uses the detected platform.
    outcome.onSuccess { result ->
        val successEvent = when (result.social) {
            Platform.TIK -> "tiktok_get_video_success"
            Platform.INSTA -> "insta_get_video_success"
            Platform.FB -> "fb_get_video_success"
            Platform.TWT -> "twt_get_video_success"
        }
        EventTracker.log(EventTracker.shared, successEvent)

        val hasImages = result.images.isNotEmpty() && platform == Platform.TIK
        if (owner.uiState.value.autoDownload) {
            do {
                val current = owner.uiState.value
            } while (!owner.uiState.compareAndSet(current, DownloadUiState.updateItem(current, result.url, result, DownloadStatus.READY_TO_DOWNLOAD, null, null, null, null, null, hasImages, 248)))
            val hasHighQuality = platform == Platform.TIK && owner.uiState.value.highQuality && !result.highQualityUrl.isNullOrEmpty()
            // autoDownload is read again after the update; images, or a high-quality url on TIK,
            // skip the automatic download.
            if (owner.uiState.value.autoDownload && !hasImages && !hasHighQuality) {
                owner.downloadWithPermission(result.url)
            }
        } else if (owner.storageReady()) {
            do {
                val current = owner.uiState.value
            } while (!owner.uiState.compareAndSet(current, DownloadUiState.updateItem(current, result.url, result, DownloadStatus.READY_TO_DOWNLOAD, null, null, null, null, null, hasImages, 248)))
        } else {
            do {
                val current = owner.uiState.value
            } while (!owner.uiState.compareAndSet(current, current.withPopup(DownloadOptionsDialog(result, hasImages))))
        }
    }

    val error = outcome.exceptionOrNull()
    // A cancelled job is no failure: it ends here without a crash report, state or dialog.
    if (error is CancellationException) throw error
    // If normalization had not run yet, the error state carries the raw url and platform is still TIK.
    if (error != null) {
        // Every other failure is reported and marks the item as errored before any choice of
        // dialog.
        FirebaseCrashlytics.getInstance().recordException(error)
        do {
            val current = owner.uiState.value
        } while (!owner.uiState.compareAndSet(current, DownloadUiState.updateItem(current, normalizedUrl, null, DownloadStatus.LOADING_DOWNLOAD_INFO_ERROR, null, null, null, null, null, null, 506)))
        // A url stored as lastFailedUrl, which is set below for unavailable content, gets no
        // further popup or message.
        if (url == owner.lastFailedUrl) return
        // Unknown host and timeout errors show a network message instead of a dialog.
        if (error !is UnknownHostException && error !is SocketTimeoutException) {
            if (error is ContentUnavailableException) {
                owner.lastFailedUrl = url
                do {
                    val current = owner.uiState.value
                } while (!owner.uiState.compareAndSet(current, current.withPopup(PopupConstants.CONTENT_UNAVAILABLE)))
                return
            }
            // Any remaining error opens ErrorDialog with the url as passed in, not the normalized
            // one.
            do {
                val current = owner.uiState.value
            } while (!owner.uiState.compareAndSet(current, current.withPopup(ErrorDialog(url))))
        } else {
            showNetworkError(owner)
        }
    }
}

/**
 * Loads the network error text from the context and shows it as an error message.
 */
private fun showNetworkError(owner: DownloadViewModel) {
    val message = owner.resourceProvider.context.getString(R.string.network_error_message)
    owner.showMessage(message, MessageType.ERROR)
}
