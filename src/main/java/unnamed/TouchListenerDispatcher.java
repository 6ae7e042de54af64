/*
 * Provides one touch-listener class that forwards each event to one of four static handlers chosen
 * by kind. Any kind other than 0 to 2 uses the last handler, and the handler's boolean result
 * decides whether the touch is consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class TouchListenerDispatcher implements View.OnTouchListener {
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                return com.inmobi.media.N6.a(view, motionEvent);
            case 1:
                return com.applovin.impl.adview.b.c(view, motionEvent);
            case 2:
                return com.applovin.impl.t1.E(view, motionEvent);
            default:
                return com.inmobi.media.wa.a(view, motionEvent);
        }
    }

    public TouchListenerDispatcher(int kind) {
        this.kind = kind;
    }

    public final int kind;
}
