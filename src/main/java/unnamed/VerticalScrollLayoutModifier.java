/*
 * Layout modifier that lets its content measure at any height, then reports a height no larger
 * than the incoming maximum. It hands placement to ScrollMeasureBlock, which receives the scroller
 * position, cursor offset, transformed text and layout-result provider through this instance.
 * equals, hashCode and toString all cover the same four fields, so instances with equal fields are
 * interchangeable.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class VerticalScrollLayoutModifier implements wR0 {

  public final ScrollerPosition scrollerPosition;

  public final int cursorOffset;

  public final TransformedTextState transformedText;

  public final Function0 textLayoutResultProvider;

  public VerticalScrollLayoutModifier(ScrollerPosition scrollerPosition, int cursorOffset, TransformedTextState transformedTextState, Function0 textLayoutResultProvider) {
    super();

    this.scrollerPosition = scrollerPosition;
    this.cursorOffset = cursorOffset;
    this.transformedText = transformedTextState;
    this.textLayoutResultProvider = textLayoutResultProvider;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    } else if (!(object instanceof VerticalScrollLayoutModifier)) {
      return false;
    } else {
      // Fields are compared in declaration order and stop at the first mismatch; the provider is
      // compared as an object, so two distinct Function0 instances make the modifiers unequal.
      return !Intrinsics.areEqual(this.scrollerPosition, ((VerticalScrollLayoutModifier) object).scrollerPosition) ? false : (this.cursorOffset != ((VerticalScrollLayoutModifier) object).cursorOffset ? false : (!Intrinsics.areEqual(this.transformedText, ((VerticalScrollLayoutModifier) object).transformedText) ? false : Intrinsics.areEqual(this.textLayoutResultProvider, ((VerticalScrollLayoutModifier) object).textLayoutResultProvider)));
    }
  }

  @Override
  public final MY0 g(NY0 scope, JY0 measurable, long constraints) {
    // Measure with unbounded max height, then clamp the laid-out height to the incoming max height
    jh1 placeable = measurable.J(kD.a(constraints, 0, 0, 0, Integer.MAX_VALUE, 7));
    // For example, content measuring 800 tall under a maximum of 300 reports 300, while content
    // measuring 120 reports 120.
    int height = Math.min(placeable.c, kD.g(constraints));
    // The measured width is passed through unchanged, and the placement block gets the clamped
    // height so it works within the visible area.
    return scope.j(placeable.b, height, Alignments.DEFAULT, new ScrollMeasureBlock(scope, this, placeable, height, 7));
  }

  @Override
  public final int hashCode() {
    // Combines the same fields as equals in the same order, multiplying by 31 between steps, so
    // equal instances produce equal hashes.
    int result = this.scrollerPosition.hashCode() * 31;
    result = HashCodes.combine(this.cursorOffset, result, 31);
    result = (this.transformedText.hashCode() + result) * 31;
    return this.textLayoutResultProvider.hashCode() + result;
  }

  @Override
  public final String toString() {
    return "VerticalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ')';
  }
}
