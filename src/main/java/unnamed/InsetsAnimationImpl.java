/*
 * Adapts a platform WindowInsetsAnimation to n92. The base class gets null and 0L, and these
 * overrides read duration and interpolated fraction from, and write the fraction to, the wrapped
 * animation.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

public final class InsetsAnimationImpl extends n92 {
    public final WindowInsetsAnimation animation;

    public InsetsAnimationImpl(WindowInsetsAnimation windowInsetsAnimation) {
        super(null, 0L);
        this.animation = windowInsetsAnimation;
    }

    @Override // unnamed.n92
    public final long a() {
        return this.animation.getDurationMillis();
    }

    @Override // unnamed.n92
    public final float b() {
        return this.animation.getInterpolatedFraction();
    }

    @Override // unnamed.n92
    public final void c(float fraction) {
        this.animation.setFraction(fraction);
    }
}
