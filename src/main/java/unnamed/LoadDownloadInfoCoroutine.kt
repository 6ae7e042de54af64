package unnamed

suspend fun loadDownloadInfo(platform: DownloadItem?, result: DownloadInfoLoader) {
    // A null item, or any other status, does nothing.
    if (platform?.status == DownloadStatus.LOADING_DOWNLOAD_INFO) {
        result.refresh()
    }
}
