package unnamed

/** State of the splash screen: loading until the premium flag is read. */
data class SplashScreenUiState(val isLoading: Boolean = true, val isPremium: Boolean = false)
