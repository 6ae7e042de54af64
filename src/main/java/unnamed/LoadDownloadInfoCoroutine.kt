package unnamed

import androidx.compose.foundation.lazy.LazyListState

/** Brings a media-info load into view: the list scrolls to its item. */
suspend fun loadDownloadInfo(item: DownloadItemUiState?, listState: LazyListState) {
    // A null item, or any other status, does nothing.
    if (item?.status == DownloadStatus.LOADING_DOWNLOAD_INFO) {
        listState.animateScrollToItem(0)
    }
}
