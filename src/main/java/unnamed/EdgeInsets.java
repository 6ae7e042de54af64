/*
 * Holds seven inset expressions: bottom, left, right, top and unit are required, while start and
 * end are optional. equalsResolved compares two instances by evaluating each side's expressions
 * with that side's own resolver. propertiesHash sums the hash codes of the class reference and of
 * each expression, and caches the sum. JSON output goes through a serializer taken from the shared
 * Parsers registry.
 */
package unnamed;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class EdgeInsets implements JsonConvertible {
    public static final ConstantExpression DEFAULT_UNIT;
    /**
     * Set on the first propertiesHash call and never cleared, which relies on every expression
     * field being final.
     */
    public Integer cachedHash;
    public final Expression bottom;
    public final Expression start;
    public final Expression left;
    public final Expression right;
    public final Expression end;
    public final Expression top;
    public final Expression unit;

    static {
        Expressions.constant(0L);
        Expressions.constant(0L);
        Expressions.constant(0L);
        Expressions.constant(0L);
        // DP is the default unit, used by the four-argument constructor.
        DEFAULT_UNIT = Expressions.constant(SizeUnit.DP);
    }

    public EdgeInsets(ConstantExpression bottom, ConstantExpression left, ConstantExpression right, ConstantExpression top) {
        // Start and end stay null and the unit falls back to DEFAULT_UNIT.
        this(bottom, null, left, right, null, top, DEFAULT_UNIT);
    }

    /**
     * start and end may be null; the other five are null-checked and throw if null.
     */
    public EdgeInsets(Expression bottom, Expression start, Expression left, Expression right, Expression end, Expression top, Expression unit) {
        Intrinsics.checkNotNullParameter(bottom, "bottom");
        Intrinsics.checkNotNullParameter(left, "left");
        Intrinsics.checkNotNullParameter(right, "right");
        Intrinsics.checkNotNullParameter(top, "top");
        Intrinsics.checkNotNullParameter(unit, "unit");
        this.bottom = bottom;
        this.start = start;
        this.left = left;
        this.right = right;
        this.end = end;
        this.top = top;
        this.unit = unit;
    }

    /**
     * Returns true only when other is non-null and every pair matches. Numbers compare by long
     * value, and optional start and end compare as Long values, so two nulls count as equal. The
     * unit compares by reference.
     */
    public final boolean equalsResolved(EdgeInsets other, ExpressionResolver resolver, ExpressionResolver otherResolver) {
        Intrinsics.checkNotNullParameter(resolver, "resolver");
        Intrinsics.checkNotNullParameter(otherResolver, "otherResolver");
        if (other == null) {
            return false;
        }
        // The checks stop at the first mismatch, in the order bottom, start, left, right, end,
        // top, unit, so later expressions are not evaluated.
        if (((Number) this.bottom.evaluate(resolver)).longValue() == ((Number) other.bottom.evaluate(otherResolver)).longValue()) {
            Long otherEndValue = null;
            Expression ownStart = this.start;
            Long ownStartValue = ownStart != null ? (Long) ownStart.evaluate(resolver) : null;
            Expression otherStart = other.start;
            if (Intrinsics.areEqual(ownStartValue, otherStart != null ? (Long) otherStart.evaluate(otherResolver) : null) && ((Number) this.left.evaluate(resolver)).longValue() == ((Number) other.left.evaluate(otherResolver)).longValue() && ((Number) this.right.evaluate(resolver)).longValue() == ((Number) other.right.evaluate(otherResolver)).longValue()) {
                Expression ownEnd = this.end;
                Long ownEndValue = ownEnd != null ? (Long) ownEnd.evaluate(resolver) : null;
                Expression otherEnd = other.end;
                if (otherEnd != null) {
                    otherEndValue = (Long) otherEnd.evaluate(otherResolver);
                }
                if (Intrinsics.areEqual(ownEndValue, otherEndValue)) {
                    // The units match only when both resolve to the very same object, such as the
                    // same enum constant.
                    return ((Number) this.top.evaluate(resolver)).longValue() == ((Number) other.top.evaluate(otherResolver)).longValue() && this.unit.evaluate(resolver) == other.unit.evaluate(otherResolver);
                }
            }
        }
        return false;
    }

    public final int propertiesHash() {
        Integer cached = this.cachedHash;
        if (cached != null) {
            return cached.intValue();
        }
        // The sum starts from the class reference's hash, and a null start or end adds 0.
        int hash = ClassRefs.of(EdgeInsets.class).hashCode();
        hash += this.bottom.hashCode();
        hash += this.start != null ? this.start.hashCode() : 0;
        hash += this.left.hashCode();
        hash += this.right.hashCode();
        hash += this.end != null ? this.end.hashCode() : 0;
        hash += this.top.hashCode();
        hash += this.unit.hashCode();
        // The int sum wraps on overflow. For example, a class hash of 10 and field hashes 1, null,
        // 2, 3, null, 4 and 5 give 25.
        this.cachedHash = hash;
        return hash;
    }

    @Override
    public final JSONObject toJson() {
        return ((EdgeInsetsSerializer) Parsers.registry.edgeInsetsSerializer.getValue()).serialize(Parsers.environment, this);
    }
}
