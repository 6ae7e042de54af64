/*
 * Renders the home screen from the view model's DownloadUiState and turns taps into view-model
 * calls. The link field is local state that a new clipboard link from ClipboardLinkChecker
 * overwrites, and the fetch button hands its current text to fetchMediaInfo. Each item shows
 * format, image and audio buttons when ready, and progress with pause/resume and cancel while
 * transferring. Popups draws only the first queued popup that has a dialog and calls dismissPopup
 * before acting; a permission popup goes through an activity-result launcher that remembers which
 * url asked.
 */
package unnamed

import android.Manifest
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.update
import org.koin.androidx.compose.koinViewModel
import org.koin.java.KoinJavaComponent
import com.videodownloader.download.video.nolgo.nowatermark.downloader.R

/** Home: the link box, the fetched items with their formats and downloads, the popups and the one-time message. */
@Composable
fun HomeScreen(
    viewModel: DownloadViewModel = koinViewModel(viewModelStoreOwner = LocalContext.current as ComponentActivity),
    linkChecker: ClipboardLinkChecker = remember { KoinJavaComponent.get(ClipboardLinkChecker::class.java) },
) {
    // Passed down as State, so click handlers read its value when the click happens rather than at
    // composition.
    val state = viewModel.uiState.collectAsState()
    val clipboardLink by linkChecker.linkState.collectAsState()
    var link by remember { mutableStateOf("") }
    // Each new non-null clipboard value replaces whatever was typed; a null leaves the text alone.
    LaunchedEffect(clipboardLink) { (clipboardLink as String?)?.let { link = it } }
    val listState = rememberLazyListState()
    val firstItem = state.value.items.firstOrNull()
    // Keyed on the first item's url, so loadDownloadInfo runs again only when a different item
    // reaches the top, e.g. after withProgress moves one to the front.
    LaunchedEffect(firstItem?.url) { loadDownloadInfo(firstItem, listState) }
    val snackbarHostState = remember { SnackbarHostState() }
    val message = state.value.message
    // Keyed on the message, so setting an equal InputText again does not relaunch the effect.
    LaunchedEffect(message) { message?.let { ClearInputJob(it, snackbarHostState, viewModel) } }
    var permissionUrl by remember { mutableStateOf<String?>(null) }
    // The result callback receives only the granted flag, so the url is kept in permissionUrl; a
    // denial does nothing.
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        permissionUrl?.let { if (granted) viewModel.downloadWithPermission(it) }
    }

    Column(Modifier.fillMaxSize().padding(16.dp).testTag("home")) {
        OutlinedTextField(
            value = link,
            onValueChange = { link = it },
            label = { Text(stringResource(R.string.paste_link)) },
            modifier = Modifier.fillMaxWidth().testTag("link"),
        )
        Button(onClick = { viewModel.fetchMediaInfo(link) }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.get_video))
        }
        LazyColumn(state = listState, modifier = Modifier.weight(1f)) {
            // Keys must be unique; withProgress and updateItem keep urls unique by replacing the
            // item with the same url.
            items(state.value.items, key = { it.url }) { item -> DownloadItem(item, viewModel, state) }
        }
        SnackbarHost(snackbarHostState)
    }
    // Drawn after the column so dialogs sit above it; the lambda stores the url before launching
    // the request, so the result callback can find it.
    Popups(state.value.popups, viewModel) { url ->
        permissionUrl = url
        permission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
}

@Composable
private fun DownloadItem(item: DownloadItemUiState, viewModel: DownloadViewModel, state: State<DownloadUiState>) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp).testTag("item")) {
        // The title once the info has loaded, the link before that.
        Text(item.result?.title ?: item.url)
        // The raw status name is shown and tagged for tests.
        Text(item.status.name, Modifier.testTag("status"))
        when (item.status) {
            // One button per format from the server, then images and audio only when the item has
            // them.
            DownloadStatus.READY_TO_DOWNLOAD -> {
                item.result?.formats?.forEach { format ->
                    DownloadButton(stringResource(R.string.download_format, format.quality), item, viewModel, state, format, false, false)
                }
                if (item.hasImages) DownloadButton(stringResource(R.string.download_images), item, viewModel, state, null, true, false)
                if (item.result?.audioUrl != null) DownloadButton(stringResource(R.string.download_audio), item, viewModel, state, null, false, true)
            }
            // The first button calls resumeDownload in both states; only its label follows the
            // status.
            DownloadStatus.DOWNLOADING, DownloadStatus.PAUSED -> {
                // progress is read as a 0 to 1 fraction, as DownloadComponents computes it.
                LinearProgressIndicator(progress = { item.progress }, modifier = Modifier.fillMaxWidth())
                Row {
                    TextButton(onClick = { viewModel.resumeDownload(item) }) {
                        Text(stringResource(if (item.status == DownloadStatus.PAUSED) R.string.resume else R.string.pause))
                    }
                    TextButton(onClick = { viewModel.cancelDownload(item) }) { Text(stringResource(R.string.cancel)) }
                }
            }
            else -> Unit
        }
    }
}

/** A download of the item's format, images or audio: the click goes through DownloadClickLambda to onDownloadClick. */
@Composable
private fun DownloadButton(
    label: String, item: DownloadItemUiState, viewModel: DownloadViewModel, state: State<DownloadUiState>,
    format: MediaFormat?, images: Boolean, audio: Boolean,
) {
    // DownloadClickLambda receives the view model, the onDownloadClick call as a function and the
    // state, and is invoked with the item.
    TextButton(onClick = {
        DownloadClickLambda(viewModel, { viewModel.onDownloadClick(item, format, images, audio) }, state).invoke(item)
    }) { Text(label) }
}

/** The first popup of the list that has a dialog; confirming a download popup starts the download. */
@Composable
private fun Popups(popups: List<PopupUiState>, viewModel: DownloadViewModel, requestPermission: (String) -> Unit) {
    // ClearErrorAction has no dialog and is skipped; later popups are not drawn while an earlier
    // one stays in the list.
    val popup = popups.firstOrNull { it !is ClearErrorAction } ?: return
    // Every branch calls dismiss before anything else, so both confirming and an outside tap
    // remove the popup.
    val dismiss = { viewModel.dismissPopup(popup) }
    // The cast requires the screen to be hosted in a ComponentActivity, which the rewarded ad is
    // shown in.
    val activity = LocalContext.current as ComponentActivity
    when (popup) {
        // Confirming retry only dismisses the popup; no fetch is started here.
        PopupConstants.RETRY_FETCH -> MessageDialog(
            stringResource(R.string.no_connection), stringResource(R.string.network_error_message), stringResource(R.string.retry),
            onConfirm = dismiss, onDismissRequest = dismiss,
        )
        PopupConstants.CONTENT_UNAVAILABLE -> MessageDialog(
            stringResource(R.string.content_unavailable_title), stringResource(R.string.content_unavailable_message),
            stringResource(R.string.ok), onConfirm = dismiss, onDismissRequest = dismiss,
        )
        // The plain constant and a PremiumPopupUiState draw the same dialog; confirming goes to
        // the "premium" route.
        PopupConstants.PREMIUM, is PremiumPopupUiState -> MessageDialog(
            stringResource(R.string.premium_format_title), stringResource(R.string.premium_format_message),
            stringResource(R.string.go_premium), stringResource(R.string.cancel),
            onConfirm = { dismiss(); viewModel.getNavigator().navigate("premium") }, onDismissRequest = dismiss,
        )
        is ErrorDialog -> MessageDialog(
            stringResource(R.string.error_title), stringResource(R.string.error_message, popup.url), stringResource(R.string.ok),
            onConfirm = dismiss, onDismissRequest = dismiss,
        )
        is PendingDownloadAction -> MessageDialog(
            stringResource(R.string.free_download_title), stringResource(R.string.free_download_message, popup.maxFree),
            stringResource(R.string.watch_ad), stringResource(R.string.cancel),
            // The rewarded ad grants the free download.
            onConfirm = {
                dismiss()
                RewardedAds.show(activity, { viewModel.startDownload(popup.item, popup.format, popup.images, popup.audio) }, viewModel::showMessage)
            },
            onDismissRequest = dismiss,
        )
        is DownloadClickAction -> MessageDialog(
            stringResource(R.string.download), stringResource(R.string.download_confirm_message), stringResource(R.string.download),
            stringResource(R.string.cancel),
            onConfirm = { dismiss(); viewModel.startDownload(popup.item, popup.format, popup.images, popup.audio) },
            onDismissRequest = dismiss,
        )
        is PermissionRequestAction -> PermissionDialogs.PermissionRationaleDialog(dismiss, {
            // Dismissed before the request, so the rationale is gone whatever the user answers in
            // the system dialog.
            dismiss()
            // Hands the url to HomeScreen, which stores it for the result callback and launches
            // the storage permission request.
            requestPermission(popup.url)
        }, currentComposer, 0)
        is DownloadOptionsDialog -> MessageDialog(
            popup.result.title ?: popup.result.url, stringResource(R.string.download_confirm_message), stringResource(R.string.download),
            stringResource(R.string.cancel),
            onConfirm = {
                dismiss()
                viewModel.uiState.update {
                    // 248 is 8+16+32+64+128, bits 3 to 7, so progress, downloadId, downloaded,
                    // total and format keep their values while result, status and hasImages take
                    // the popup's; the null arguments pass the !! checks because their bits are
                    // set.
                    DownloadUiState.updateItem(it, popup.result.url, popup.result, DownloadStatus.READY_TO_DOWNLOAD, null, null, null, null, null, popup.hasImages, 248)
                }
                viewModel.downloadWithPermission(popup.result.url)
            },
            onDismissRequest = dismiss,
        )
        else -> Unit
    }
}
