package unnamed

import com.videodownloader.download.video.nolgo.nowatermark.downloader.R

import java.net.SocketTimeoutException
import java.net.UnknownHostException

suspend fun FetchDownloadInfoJob(owner: DownloadViewModel, url: String) {
    // Nothing below runs until the first setup state passes the transform.
    FlowUtils.awaitFirst(FlowTransform(owner.setup.state, 4))
    var formHolder: String = url
    var form: SocialPlatform = SocialPlatform.TIK
    val outcome = runCatching {
        val currentState = owner.uiState.value as DownloadUiState
        // While a blocking dialog is open, the url is only parked in pendingUrl.
        if (currentState.dialogs.contains(DialogType.blocking)) {
            owner.pendingUrl = url
            // Because runCatching is inline, these returns leave the whole function, so onSuccess
            // and the error handling never run.
            return
        }
        owner.pendingUrl = null

        form = VideoRepository.detectPlatform(url)
        formHolder = VideoRepository.normalizeUrl(url)

        // Both checks use the normalized url, so differently written links to one video count as
        // the same.
        if (DownloadViewModel.isAlreadyLoaded(owner, formHolder) || formHolder == owner.lastLoadedUrl) {
            return
        }

        // The cache is consulted first; only a null result leads to a network fetch.
        val result = Coroutines.runOn(DispatcherPool.background, CachedInfoLoader(owner.repository, formHolder, null)) as DownloadInfo?
        if (result == null) {
            // The trailing constructor argument is the defaults mask.
            do {
                // Retries until the update lands on the latest state, so concurrent state changes
                // are not overwritten.
                val current = owner.uiState.value
            } while (!owner.uiState.compareAndSet(current, (current as DownloadUiState).withProgress(LoadingProgress(formHolder, form, 0.0f, 0, 0, LoadingStatus.LOADING_DOWNLOAD_INFO, null, 956))))
            DownloadViewModel.onLoadingStarted(owner)
            val event = when (form) {
                SocialPlatform.TIK -> "tiktok_get_video"
                SocialPlatform.INSTA -> "insta_get_video"
                SocialPlatform.FB -> "fb_get_video"
                SocialPlatform.TWT -> "twt_get_video"
            }
            Analytics.logEvent(Analytics.instance, event)
            return@runCatching Coroutines.runOn(DispatcherPool.background, DownloadInfoFetcher(form, owner.repository, formHolder, (owner.uiState.value as DownloadUiState).highQuality, null)) as DownloadInfo
        }

        // A cached result is published as completed and ends the job.
        do {
            val current = owner.uiState.value
        } while (!owner.uiState.compareAndSet(current, (current as DownloadUiState).withProgress(
                LoadingProgress(formHolder, form, 1.0f, result.items?.size ?: 0, result.items?.size ?: 0, LoadingStatus.COMPLETED, result, 800)
            )))
        return
    }

    outcome.onSuccess { result ->
        val successEvent = when (result.platform) {
            SocialPlatform.TIK -> "tiktok_get_video_success"
            SocialPlatform.INSTA -> "insta_get_video_success"
            SocialPlatform.FB -> "fb_get_video_success"
            SocialPlatform.TWT -> "twt_get_video_success"
        }
        Analytics.logEvent(Analytics.instance, successEvent)

        // Image posts are only recognized for TIK.
        val hasImages = !result.imageUrls.isNullOrEmpty() && form == SocialPlatform.TIK
        if ((owner.uiState.value as DownloadUiState).autoDownload) {
            // The trailing argument is the defaults mask of the copy.
            do {
                val current = owner.uiState.value
            } while (!owner.uiState.compareAndSet(current, DownloadUiState.copyWith(current as DownloadUiState, result.url, result, LoadingStatus.READY_TO_DOWNLOAD, null, null, null, null, null, hasImages, 248)))
            val hasHighQuality = form == SocialPlatform.TIK && (owner.uiState.value as DownloadUiState).highQuality && !result.highQualityUrl.isNullOrEmpty()
            // A download starts here only when there are no images and no high-quality url.
            if ((owner.uiState.value as DownloadUiState).autoDownload && !hasImages && !hasHighQuality) {
                owner.startDownload(result.url)
            }
        } else if (Policies.allows(owner.readyPolicy, owner.readyContext)) {
            do {
                val current = owner.uiState.value
            } while (!owner.uiState.compareAndSet(current, DownloadUiState.copyWith(current as DownloadUiState, result.url, result, LoadingStatus.READY_TO_DOWNLOAD, null, null, null, null, null, hasImages, 248)))
        } else {
            do {
                val current = owner.uiState.value
            } while (!owner.uiState.compareAndSet(current, (current as DownloadUiState).withDialog(DownloadOptionsDialog(result, hasImages))))
        }
    }

    val error = outcome.exceptionOrNull()
    // If normalization had not run yet, the error state carries the raw url and form is still TIK.
    if (error != null) {
        CrashLogger.instance.record(error)
        do {
            val current = owner.uiState.value
        } while (!owner.uiState.compareAndSet(current, DownloadUiState.copyWith(current as DownloadUiState, formHolder, null, LoadingStatus.LOADING_DOWNLOAD_INFO_ERROR, null, null, null, null, null, null, 506)))
        // lastFailedUrl is only set below, so repeating a content-unavailable url only updates the
        // error state.
        if (url == owner.lastFailedUrl) return
        // Host-lookup and timeout failures show a message rather than a dialog.
        if (error !is UnknownHostException && error !is SocketTimeoutException) {
            if (error is ContentUnavailableException) {
                owner.lastFailedUrl = url
                do {
                    val current = owner.uiState.value
                } while (!owner.uiState.compareAndSet(current, (current as DownloadUiState).withDialog(DialogType.contentUnavailable)))
                return
            }
            do {
                val current = owner.uiState.value
            } while (!owner.uiState.compareAndSet(current, (current as DownloadUiState).withDialog(ErrorDialog(url))))
        } else {
            showNetworkError(owner)
        }
    }
}

private fun showNetworkError(owner: DownloadViewModel) {
    val message = owner.resourceProvider.context.getString(R.string.network_error_message)
    owner.showMessage(message, MessageType.ERROR)
}
