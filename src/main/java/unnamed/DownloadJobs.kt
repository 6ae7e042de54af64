/*
 * Supplies the download screen's coroutine bodies. Each job takes a DownloadViewModel and either
 * collects a source (download events, network, settings, premium flag, its own state) and folds it
 * into vm.uiState with update, or starts a download. Download jobs mark the item DOWNLOADING
 * before handing its URLs to downloadComponents. PreferenceStore supplies the flows the observers
 * use, and AppNavigator carries routes to AppEntry.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore as PreferencesDataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.lifecycle.ViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

abstract class BaseViewModel : ViewModel()

/** The application context, for strings and permission checks. */
class ContextHolder(@JvmField val context: Context)

/** The download settings and the premium flag, from the app's preferences. */
class PreferenceStore(private val store: PreferencesDataStore<Preferences>) {
    /**
     * A key that was never written reads as false.
     */
    val highQuality: Flow<Boolean> = store.data.map { it[HIGH_QUALITY] ?: false }
    val autoDownload: Flow<Boolean> = store.data.map { it[AUTO_DOWNLOAD] ?: false }
    /**
     * Only a stored true counts as premium; an absent flag gives false.
     */
    val premium: Flow<Boolean> = store.data.map { it[DataStore.flagKey] == true }

    companion object {
        val HIGH_QUALITY = booleanPreferencesKey("high_quality")
        val AUTO_DOWNLOAD = booleanPreferencesKey("auto_download")
    }
}

class ObserveDownloadsJob(private val vm: DownloadViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.downloadComponents.events.collect { (url, event) -> DownloadViewModel.handleDownloadResult(vm, url, event) }
    }
}

/** Offline shows the retry popup once; fetches wait while it is open. */
class ObserveNetworkJob(private val vm: DownloadViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.networkMonitor.available.collect { available ->
            vm.uiState.update {
                val state = DownloadUiState.copy(it, null, false, null, null, false, false, available, false, false, false, false, 1983)
                // Offline adds RETRY_FETCH only when it is not already among the popups, so
                // repeated offline emissions keep one. Coming back online does not remove it here.
                if (available || PopupConstants.RETRY_FETCH in state.popups) state else state.withPopup(PopupConstants.RETRY_FETCH)
            }
        }
    }
}

class ObserveSettingsJob(private val vm: DownloadViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Read once when the job starts, so a later remote config change does not update
        // isFreeUser.
        vm.isFreeUser = FirebaseRemoteConfig.getInstance().getLong("max_download_free") > 0
        // combine emits once both flows have a value, then on each change of either.
        vm.preferences.highQuality.combine(vm.preferences.autoDownload) { hq, auto -> hq to auto }.collect { (hq, auto) ->
            vm.uiState.update { DownloadUiState.copy(it, null, false, null, null, hq, auto, false, false, false, false, false, 1999) }
        }
    }
}

/** Keeps loading (an item fetching its info) and paused (an item paused) in step with the items. */
class ObserveProgressJob(private val vm: DownloadViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.uiState.collect { state ->
            val loading = state.items.any { it.status == DownloadStatus.LOADING_DOWNLOAD_INFO }
            val paused = state.items.any { it.status == DownloadStatus.PAUSED }
            // This job writes the state it collects, and the check stops the loop: once the update
            // stores the flags, the next emission matches and nothing more is written.
            if (loading != state.loading || paused != state.paused) {
                vm.uiState.update { DownloadUiState.copy(it, null, false, null, null, false, false, false, paused, false, loading, false, 1407) }
            }
        }
    }
}

/** The premium flag; premium users lose the premium popups. */
class ObservePopupsJob(private val vm: DownloadViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.preferences.premium.collect { premium ->
            vm.uiState.update { DownloadUiState.copy(it, null, premium, null, null, false, false, false, false, false, false, false, 2045) }
            // Popups are cleared after the flag is stored, and only when it is true.
            if (premium) DownloadViewModel.clearPopups(vm)
        }
    }
}

/** Downloads the item's images, its audio, or one format (the first when none is given). */
class StartDownloadJob(
    private val item: DownloadItemUiState, private val vm: DownloadViewModel, private val format: MediaFormat?,
    private val images: Boolean, private val audio: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = item.result ?: return
        val chosen = format ?: result.formats.firstOrNull()
        // Images take priority over audio, and audio over a format, and a request whose choice is
        // empty falls through. For example, images=true with no images and audio=false downloads
        // the chosen format's URL.
        val urls = when {
            images && result.images.isNotEmpty() -> result.images
            audio && result.audioUrl != null -> listOf(result.audioUrl)
            else -> listOfNotNull(chosen?.url)
        }
        // With nothing to fetch, the item's status is left untouched.
        if (urls.isEmpty()) return
        vm.uiState.update { DownloadUiState.updateItem(it, item.url, null, DownloadStatus.DOWNLOADING, 0f, null, 0, 0, chosen, null, 274) }
        vm.downloadComponents.download(item.url, urls)
    }
}

/** A premium format downloads for premium users; others get the premium popup. */
class StartPremiumDownloadJob(
    private val vm: DownloadViewModel, private val format: MediaFormat, private val item: DownloadItemUiState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Decided by the state at call time, and the download runs in this same coroutine.
        if (vm.uiState.value.isPremium) {
            StartDownloadJob(item, vm, format, false, false).invoke(scope)
        } else {
            vm.uiState.update { it.withPopup(PremiumPopupUiState(item, format)) }
        }
    }
}

/** Screen routes asked for outside the composition; AppEntry's NavHost follows them. */
class AppNavigator {
    /**
     * tryEmit never suspends. With no collector the route is lost, and while one route waits in
     * the buffer, another is dropped.
     */
    val routes = MutableSharedFlow<String>(extraBufferCapacity = 1)

    fun navigate(route: String) {
        routes.tryEmit(route)
    }
}
