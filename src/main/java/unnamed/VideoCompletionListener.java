/*
 * On playback completion, fires sas_mediaEnded on the ad view, then picks one follow-up. An exit
 * on-complete action closes the controller and wins over looping. Otherwise looping replays, and
 * without either the end image is shown in the poster view, or the controller closes when there is
 * no poster view.
 */
package unnamed;

import android.media.MediaPlayer;
import android.widget.ImageView;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MediaController controller;

    public VideoCompletionListener(MediaController mediaController) {
        this.controller = mediaController;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        MediaController mediaController = this.controller;
        mediaController.adView.fireEvent("sas_mediaEnded", null);
        if (mediaController.settings.onCompleteAction.equals("exit")) {
            mediaController.close();
        } else if (mediaController.settings.loop) {
            mediaController.replay(false);
        } else {
            ImageView posterView = mediaController.posterView;
            if (posterView != null) {
                posterView.setImageBitmap(ImageResources.endBitmap);
            } else {
                mediaController.close();
            }
        }
    }
}
