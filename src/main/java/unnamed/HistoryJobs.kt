package unnamed

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Keeps the view model's history equal to the Media table, newest first, for the life of its scope. */
class ObserveMediaJob(private val viewModel: DownloadViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.database.mediaQueries.selectAll().asFlow().mapToList(Dispatchers.IO).collect {
            viewModel.history.value = it
        }
    }
}

/** Reads the history again after a download has been written. */
class RefreshHistoryJob(private val viewModel: DownloadViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.history.value = withContext(Dispatchers.IO) {
            viewModel.repository.database.mediaQueries.selectAll().executeAsList()
        }
    }
}

/** Reads the history again when the history screen asks for it. */
class RefreshDownloadsJob(private val viewModel: DownloadViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = RefreshHistoryJob(viewModel).invoke(scope)
}
