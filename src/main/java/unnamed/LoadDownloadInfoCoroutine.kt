package unnamed

import androidx.compose.foundation.lazy.LazyListState

/** Brings a media-info load into view: the list scrolls to its item. */
suspend fun loadDownloadInfo(platform: DownloadItemUiState?, result: LazyListState) {
    // A null item, or any other status, does nothing.
    if (platform?.status == DownloadStatus.LOADING_DOWNLOAD_INFO) {
        result.animateScrollToItem(0)
    }
}
