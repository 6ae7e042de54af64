/*
 * A frame layout that, when fitting to video is on and the attached player reports a video size,
 * shrinks its measured width or height to the video's aspect ratio before normal frame
 * measurement. In every other case the parent's measure specs pass through unchanged.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public final class AspectRatioFrameLayout extends FrameLayout {
    public NativeAdViewTracker adView;
    public LayoutCallback listener;
    public FrameLayout container;
    public boolean fitToVideo;

    public AspectRatioFrameLayout(Context context) {
        super(context);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        boolean useWidth;

        if (adView == null) {
            useWidth = true;
        } else {
            VideoPlayerView mp = adView.videoPlayer;
            if (mp == null) {
                useWidth = true;
            } else if (fitToVideo) {
                // A reported width or height of -1 keeps the incoming specs.
                useWidth = mp.videoWidth == -1 || mp.videoHeight == -1;
            } else {
                useWidth = true;
            }
        }

        if (!useWidth) {
            VideoPlayerView mp = adView.videoPlayer;
            int mpWidth = mp.videoWidth;
            int mpHeight = mp.videoHeight;

            // Zero or negative video dimensions skip the adjustment, which also avoids dividing by
            // zero.
            if ((mpHeight > 0) && (mpWidth > 0)) {
                int specWidth = MeasureSpec.getSize(widthMeasureSpec);
                int specHeight = MeasureSpec.getSize(heightMeasureSpec);

                float heightScale = (float) specHeight / (float) mpHeight;
                float videoAspect = (float) mpWidth / (float) mpHeight;

                // Shrink whichever dimension is too large for the video's aspect ratio
                if ((float) specWidth / (float) mpWidth > heightScale && heightScale > 0) {
                    // Example: specs 1000x500 and a 1920x1080 video give a width scale of 0.52,
                    // which is above the height scale of 0.46, so the width becomes 500 * 1.78 =
                    // 888 and the height stays 500.
                    specWidth = (int) ((float) specHeight * videoAspect);
                } else {
                    // This branch is also taken when the height spec is 0, so the height is
                    // derived from the width.
                    specHeight = (int) ((float) specWidth / videoAspect);
                }

                // Both specs are forced to EXACTLY, so the frame takes the computed size whatever
                // the original mode was.
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(specWidth, MeasureSpec.EXACTLY);
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(specHeight, MeasureSpec.EXACTLY);

            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
