/*
 * Defines the immutable state the download screen renders, its items and popups, the events a
 * transfer emits and the server's media model. Every change yields a new DownloadUiState:
 * withPopup appends a popup, withProgress moves an item to the front, and the companion's copy and
 * updateItem rebuild the state from explicit arguments plus a bit mask. DownloadResult,
 * MediaFormat and Platform are serializable and form the JSON shape that DownloadRepository.fetch
 * decodes. PopupUiState and DownloadEvent are sealed, so a when over them can name every case.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * The download screen state. The static copy/updateItem take a defaults mask like Kotlin's copy:
 * a set bit keeps the current value of that argument's field.
 */
data class DownloadUiState(
    @JvmField val items: List<DownloadItemUiState>,
    @JvmField val isPremium: Boolean,
    @JvmField val popups: List<PopupUiState>,
    @JvmField val message: InputText?,
    @JvmField val highQuality: Boolean,
    @JvmField val autoDownload: Boolean,
    @JvmField val networkAvailable: Boolean,
    @JvmField val paused: Boolean,
    @JvmField val retryState: Boolean,
    @JvmField val loading: Boolean,
    @JvmField val downloadCompleted: Boolean,
) {
    /**
     * Item urls are non-null, so a null url matches nothing; with duplicate urls the first in list
     * order wins.
     */
    fun findItem(url: String?): DownloadItemUiState? = items.firstOrNull { it.url == url }

    /**
     * Popups queue in arrival order; HomeScreen draws the first one that has a dialog.
     */
    fun withPopup(popup: PopupUiState): DownloadUiState = copy(popups = popups + popup)

    /** Puts the item first, in place of an item with the same url. */
    fun withProgress(item: DownloadItemUiState): DownloadUiState =
        copy(items = listOf(item) + items.filter { it.url != item.url })

    companion object {
        // Bit n of the mask stands for the nth argument after state, counted from 0, and a set bit
        // keeps the current value; e.g. mask 8 (1 shl 3) keeps message and replaces everything
        // else.
        private fun keep(mask: Int, bit: Int) = mask and (1 shl bit) != 0

        // Every argument must be passed, kept ones included; a null items or popups whose bit is
        // clear throws at the cast, and the unchecked cast does not check element types.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copy(
            state: DownloadUiState, items: List<*>?, isPremium: Boolean, popups: List<*>?, message: InputText?,
            highQuality: Boolean, autoDownload: Boolean, networkAvailable: Boolean, paused: Boolean,
            retryState: Boolean, loading: Boolean, downloadCompleted: Boolean, mask: Int,
        ) = DownloadUiState(
            if (keep(mask, 0)) state.items else items as List<DownloadItemUiState>,
            if (keep(mask, 1)) state.isPremium else isPremium,
            if (keep(mask, 2)) state.popups else popups as List<PopupUiState>,
            if (keep(mask, 3)) state.message else message,
            if (keep(mask, 4)) state.highQuality else highQuality,
            if (keep(mask, 5)) state.autoDownload else autoDownload,
            if (keep(mask, 6)) state.networkAvailable else networkAvailable,
            if (keep(mask, 7)) state.paused else paused,
            if (keep(mask, 8)) state.retryState else retryState,
            if (keep(mask, 9)) state.loading else loading,
            if (keep(mask, 10)) state.downloadCompleted else downloadCompleted,
        )

        /** Changes the item of this url (a new item when there is none). */
        @JvmStatic
        fun updateItem(
            state: DownloadUiState, url: String, result: DownloadResult?, status: DownloadStatus?, progress: Float?,
            downloadId: Long?, downloaded: Long?, total: Long?, format: MediaFormat?, hasImages: Boolean?, mask: Int,
        ): DownloadUiState {
            // A url with no item starts from the DownloadItemUiState defaults with only the url
            // set.
            val old = state.findItem(url) ?: DownloadItemUiState(url)
            // Here bit 0 stands for the url, so field bits start at 1 (result) and end at 8
            // (hasImages); social is never changed. Fields declared non-null go through !!, so
            // their argument may be null only when its bit is set.
            val item = old.copy(
                result = if (keep(mask, 1)) old.result else result,
                status = if (keep(mask, 2)) old.status else status!!,
                progress = if (keep(mask, 3)) old.progress else progress!!,
                downloadId = if (keep(mask, 4)) old.downloadId else downloadId,
                downloaded = if (keep(mask, 5)) old.downloaded else downloaded!!,
                total = if (keep(mask, 6)) old.total else total!!,
                format = if (keep(mask, 7)) old.format else format,
                hasImages = if (keep(mask, 8)) old.hasImages else hasImages!!,
            )
            // An existing item keeps its list position and a new one goes at the end, unlike
            // withProgress, which puts the item first.
            val items = if (state.findItem(url) == null) state.items + item else state.items.map { if (it.url == url) item else it }
            return state.copy(items = items)
        }
    }
}

/**
 * The defaults describe a link just added: info loading, no result, no download id, no progress.
 */
data class DownloadItemUiState(
    @JvmField val url: String,
    @JvmField val social: Platform = Platform.TIK,
    @JvmField val progress: Float = 0f,
    @JvmField val downloaded: Long = 0,
    @JvmField val total: Long = 0,
    @JvmField val downloadId: Long? = null,
    @JvmField val status: DownloadStatus = DownloadStatus.LOADING_DOWNLOAD_INFO,
    @JvmField val result: DownloadResult? = null,
    @JvmField val format: MediaFormat? = null,
    @JvmField val hasImages: Boolean = false,
)

/**
 * HomeScreen shows format buttons only in READY_TO_DOWNLOAD and progress controls only in
 * DOWNLOADING and PAUSED.
 */
enum class DownloadStatus {
    LOADING_DOWNLOAD_INFO, LOADING_DOWNLOAD_INFO_ERROR, READY_TO_DOWNLOAD, DOWNLOADING, PAUSED, COMPLETED, CANCELLED, DOWNLOAD_ERROR
}

/** Ordinals 0 to 3 are the ones the event switches use. */
@Serializable
enum class Platform { TIK, INSTA, FB, TWT }

/** A media's info as the media-info server answers it; files are the downloaded paths. */
@Serializable
data class DownloadResult(
    @JvmField val url: String,
    @JvmField val title: String? = null,
    @JvmField val thumbnail: String? = null,
    @JvmField val author: String? = null,
    @JvmField val caption: String? = null,
    @JvmField val social: Platform,
    @JvmField val avatar: String? = null,
    @JvmField val duration: Long = 0,
    @JvmField val files: List<String> = emptyList(),
    @JvmField val images: List<String> = emptyList(),
    @JvmField val formats: List<MediaFormat> = emptyList(),
    @JvmField val audioUrl: String? = null,
    @JvmField val savedAt: Long = 0,
) {
    /** Premium formats are the high-quality ones. */
    val highQualityUrl: String? get() = formats.firstOrNull { it.premium }?.url
}

/**
 * quality is the text on the item's download button; a premium format is the one highQualityUrl
 * picks.
 */
@Serializable
data class MediaFormat(@JvmField val quality: String, @JvmField val url: String, @JvmField val premium: Boolean = false)

/**
 * HomeScreen hands a new message to ClearInputJob together with the snackbar host.
 */
data class InputText(@JvmField val text: String, @JvmField val type: MessageType)

enum class MessageType { SUCCESS, ERROR }

/**
 * Anything that can sit in the popups queue; enum constants and data classes share it.
 */
sealed interface PopupUiState

/**
 * Fixed popups without data: RETRY_FETCH and CONTENT_UNAVAILABLE only show a message, while
 * PREMIUM offers the way to the premium screen.
 */
enum class PopupConstants : PopupUiState { RETRY_FETCH, PREMIUM, CONTENT_UNAVAILABLE }

/**
 * Drawn like PREMIUM; the item and format travel with it.
 */
data class PremiumPopupUiState(@JvmField val item: DownloadItemUiState, @JvmField val format: MediaFormat?) : PopupUiState

/**
 * maxFree fills in the free-download message; confirming shows a rewarded ad, and the download
 * starts from the ad's callback.
 */
data class PendingDownloadAction(
    @JvmField val item: DownloadItemUiState, @JvmField val format: MediaFormat?, @JvmField val images: Boolean,
    @JvmField val audio: Boolean, @JvmField val maxFree: Int,
) : PopupUiState

/**
 * Confirming starts the download directly with the same item, format, images and audio values.
 */
data class DownloadClickAction(
    @JvmField val item: DownloadItemUiState, @JvmField val format: MediaFormat?, @JvmField val images: Boolean,
    @JvmField val audio: Boolean,
) : PopupUiState

/**
 * Confirming launches the storage permission request for this url.
 */
data class PermissionRequestAction(@JvmField val url: String) : PopupUiState

/**
 * Not a data class, so two instances are equal only when they are the same object; Popups skips it
 * when choosing what to draw.
 */
class ClearErrorAction : PopupUiState

/**
 * Confirming marks the item READY_TO_DOWNLOAD with this result and then calls
 * downloadWithPermission.
 */
data class DownloadOptionsDialog(@JvmField val result: DownloadResult, @JvmField val hasImages: Boolean) : PopupUiState

data class ErrorDialog(@JvmField val url: String) : PopupUiState

/**
 * Published by DownloadComponents, each paired with the key the caller passed to download.
 */
sealed interface DownloadEvent

/**
 * progress is the overall fraction across all files of one download, not of the current file.
 */
class DownloadProgressResult(@JvmField val progress: Float, @JvmField val downloaded: Long, @JvmField val total: Long) : DownloadEvent

/** The transfer has started under this download id. */
class DownloadPausedResult(@JvmField val downloadId: Long) : DownloadEvent

/**
 * Paths of every file of the download, in url order.
 */
class DownloadSuccessResult(@JvmField val files: List<String>) : DownloadEvent

class DownloadErrorResult(@JvmField val error: Throwable) : DownloadEvent

/**
 * Thrown by DownloadRepository.fetch when the server answers 404.
 */
class ContentUnavailableException(url: String) : Exception("content unavailable: $url")
