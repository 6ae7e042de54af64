/*
 * One GestureDetector listener serves three host views, chosen by kind: 0 drags the first child of
 * a SwipeContainer sideways, 1 turns vertical flings on a VpaidAdPlayer into handleVerticalFling,
 * and 2 rotates a RotatableView on scroll and deactivates its overlay on tap. Each callback casts
 * view to the type for its kind, so a mismatched view throws ClassCastException. Callbacks that a
 * kind does not handle fall back to SimpleOnGestureListener.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;

public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public final int kind;
    public final View view;

    public GestureListener(View view, int kind) {
        super();
        this.kind = kind;
        this.view = view;
    }

    /**
     * Hit-tests children from the last index down, shifting x and y into each child's coordinates.
     * It returns true as soon as a hit child, at any depth, can scroll horizontally in direction,
     * and otherwise asks the view itself. A view that is not a group answers only for itself.
     */
    public static boolean canScrollRecursively(View view, float x, float y, int direction) {
        if (!(view instanceof ViewGroup)) {
            return view.canScrollHorizontally(direction);
        }
        ViewGroup viewGroup = (ViewGroup) view;
        for (int childIndex = viewGroup.getChildCount() - 1; -1 < childIndex; childIndex--) {
            View childAt = viewGroup.getChildAt(childIndex);
            if (x >= ((float) childAt.getLeft()) && x < ((float) childAt.getRight()) && y >= ((float) childAt.getTop()) && y < ((float) childAt.getBottom()) && canScrollRecursively(childAt, x - ((float) childAt.getLeft()), y - ((float) childAt.getTop()), direction)) {
                return true;
            }
        }
        return view.canScrollHorizontally(direction);
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(motionEvent, "e");
                return true;
            case 2:
                return true;
            default:
                return super.onDown(motionEvent);
        }
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        switch (this.kind) {
            case 1:
                float x = motionEvent2.getX() - motionEvent.getX();
                float y = motionEvent2.getY() - motionEvent.getY();
                // A fling counts only if its vertical travel beats its horizontal travel and
                // exceeds 100 pixels. For example, dx 30 and dy -150 qualify, while dy 80 does not
                // and returns false.
                if (Math.abs(y) > Math.abs(x) && Math.abs(y) > 100) {
                    VpaidAdPlayer vpaidAdPlayer = (VpaidAdPlayer) this.view;
                    ParallaxWebView parallaxWebView = vpaidAdPlayer.webView;
                    AdMediaData adMediaData = parallaxWebView.mediaData;
                    if (!vpaidAdPlayer.gestureDisabled && parallaxWebView.isLoaded() && adMediaData != null && adMediaData.swipeEnabled && !vpaidAdPlayer.state.locked) {
                        vpaidAdPlayer.handleVerticalFling();
                    }
                    // A vertical fling is reported as consumed even when one of the conditions
                    // above blocks handleVerticalFling.
                    return true;
                }
                return false;
            default:
                return super.onFling(motionEvent, motionEvent2, velocityX, velocityY);
        }
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(motionEvent2, "e2");
                ViewGroup container = (SwipeContainer) this.view;
                View child = null;
                if (container.getChildCount() > 0) {
                    child = container.getChildAt(0);
                }
                boolean consumed = false;
                // With no child or no first event, consumed stays false and the scroll is left
                // unhandled.
                if (!(child == null || motionEvent == null)) {
                    int direction = (int) Math.signum(distanceX);
                    // Let a horizontally scrollable child handle the gesture first
                    if (child.getTranslationX() == 0.0f && Math.abs(distanceX) > Math.abs(distanceY) * 2.0f && canScrollRecursively(child, motionEvent.getX(), motionEvent.getY(), direction)) {
                        consumed = true;
                    }
                    if (!consumed) {
                        // Moves the child opposite to distanceX and clamps it to one child width
                        // either side. For example, width 300, translation -290 and distanceX 40
                        // give -330, clamped to -300.
                        float translationX = child.getTranslationX() - distanceX;
                        float minTranslation = -((float) child.getWidth());
                        float maxTranslation = (float) child.getWidth();
                        if (translationX < minTranslation) {
                            translationX = minTranslation;
                        } else if (translationX > maxTranslation) {
                            translationX = maxTranslation;
                        }
                        child.setTranslationX(translationX);
                        consumed = child.getTranslationX() == 0.0f;
                    }
                    // Flips the flag into the return value: true while the child is displaced,
                    // false when a scrollable child took the gesture or the child is back at 0.
                    consumed ^= true;
                }
                return consumed;
            case 2:
                RotationState rotation = ((RotatableView) this.view).rotation;
                if (rotation.rotationEnabled) {
                    // Each scroll pixel turns the view by 0.1. Pitch is unbounded, while yaw is
                    // wrapped with %, which keeps the sign, so yaw stays strictly between -360 and
                    // 360. The scroll returns true even when rotation is disabled.
                    rotation.pitch += distanceY * 0.1f;
                    rotation.yaw = (rotation.yaw + (distanceX * 0.1f)) % 360.0f;
                }
                return true;
            default:
                return super.onScroll(motionEvent, motionEvent2, distanceX, distanceY);
        }
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        switch (this.kind) {
            case 2:
                ((RotatableView) this.view).overlay.controller.setActive(false);
                return true;
            default:
                return super.onSingleTapUp(motionEvent);
        }
    }
}
