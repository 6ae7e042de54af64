package unnamed

suspend fun ClearInputJob(input: InputText, inputState: InputHandler, viewModel: DownloadViewModel) {
    // Empty text leaves the input and the message untouched.
    if (input.text.length > 0) {
        InputHandler.applyText(inputState, input.text)
        viewModel.dismissMessage()
    }
}
