/*
 * Plain FrameLayout subclass that only forwards the context, attributes and default style
 * attribute to the FrameLayout constructor.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class AttributedFrameLayout extends FrameLayout {
    public AttributedFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
