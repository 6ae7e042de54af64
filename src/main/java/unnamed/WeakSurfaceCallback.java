/*
 * Forwards SurfaceHolder callbacks to a target held only through a weak reference, so this adapter
 * does not keep the target alive. Once the target has been collected, each callback is silently
 * dropped. The target is stored as SurfaceCallbackTarget but cast to SurfaceHolder.Callback on
 * every call, so it must implement that interface.
 */
package unnamed;

import android.view.SurfaceHolder;

import java.lang.ref.WeakReference;

public final class WeakSurfaceCallback implements SurfaceHolder.Callback {
    public final WeakReference callbackRef;

    public WeakSurfaceCallback(SurfaceCallbackTarget target) {
        this.callbackRef = new WeakReference(target);
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // The reference is read again on each call, because the target can be collected between
        // callbacks.
        SurfaceHolder.Callback callback = (SurfaceHolder.Callback) callbackRef.get();
        if (callback != null) {
            callback.surfaceChanged(holder, format, width, height);
        }
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        SurfaceHolder.Callback callback = (SurfaceHolder.Callback) callbackRef.get();
        if (callback != null) {
            callback.surfaceCreated(holder);
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        SurfaceHolder.Callback callback = (SurfaceHolder.Callback) callbackRef.get();
        if (callback != null) {
            callback.surfaceDestroyed(holder);
        }
    }
}
