/*
 * FrameLayout that holds an ImageView and a NativeAdViewTracker for callers to set; it has no
 * behaviour of its own.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class ImageCardView extends FrameLayout {
    /**
     * The ImageView of this view.
     */
    public ImageView imageView;
    public NativeAdViewTracker imageState;

    public ImageCardView(Context context) {
        super(context);
    }
}
