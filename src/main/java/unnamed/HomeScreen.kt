package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.videodownloader.download.video.nolgo.nowatermark.downloader.R

/** Home: the download screen (placeholder until it is written). */
@Composable
fun HomeScreen() {
    Box(Modifier.fillMaxSize().testTag("home")) {
        Text(stringResource(R.string.app_name))
    }
}
