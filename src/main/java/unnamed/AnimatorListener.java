/*
 * Dispatches animator callbacks on a kind code fixed at construction, so one class serves three
 * kinds of target. Kind 0 clears an ActionBarOverlayLayout's w and j fields on cancel or end. Kind
 * 1 runs an AnimatedView's end action on end. Any other kind notifies an AnimationHost on end and
 * then detaches itself.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionBarOverlayLayout;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    /**
     * The type that target must have depends on kind, and a mismatch only fails, with
     * ClassCastException, on the first callback.
     */
    public AnimatorListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Only kind 0 reacts to cancel; every other kind falls back to the adapter's empty
        // default.
        switch (this.kind) {
            case 0:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                actionBarOverlayLayout.w = null;
                actionBarOverlayLayout.j = false;
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                actionBarOverlayLayout.w = null;
                actionBarOverlayLayout.j = false;
                return;
            case 1:
                Intrinsics.checkNotNullParameter(animator, "animation");
                EndAction endAction = ((AnimatedView) this.target).endAction;
                if (endAction != null) {
                    endAction.invoke();
                    return;
                }
                return;
            default:
                ((AnimationHost) this.target).onAnimationFinished();
                // Detaching after the host is notified means a reused Animator won't call this
                // host again.
                animator.removeListener(this);
                return;
        }
    }
}
