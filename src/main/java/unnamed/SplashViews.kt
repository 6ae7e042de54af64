package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.videodownloader.download.video.nolgo.nowatermark.downloader.R

/** Material3 Scaffold with its defaults, for the lowered splash code (Java cannot call its mangled name). */
@Composable
fun splashScaffold(modifier: Modifier, content: @Composable (PaddingValues) -> Unit) {
    Scaffold(modifier = modifier, content = content)
}

/** The splash's content: the app's name, with a progress indicator while loading. */
@Composable
fun SplashContent(state: SplashScreenUiState, padding: PaddingValues) {
    Column(
        modifier = Modifier.fillMaxSize().padding(padding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.app_name), style = MaterialTheme.typography.headlineMedium)
        if (state.isLoading) {
            CircularProgressIndicator()
        }
    }
}
