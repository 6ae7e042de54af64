package unnamed

import androidx.compose.material3.SnackbarHostState

/** Shows the one-time message, then clears it. */
suspend fun ClearInputJob(input: InputText, snackbarHostState: SnackbarHostState, viewModel: DownloadViewModel) {
    // Empty text leaves the input and the message untouched.
    if (input.text.length > 0) {
        snackbarHostState.showSnackbar(input.text)
        viewModel.dismissMessage()
    }
}
