/*
 * Half-open range of floats, start..<endExclusive, where contains includes start but not the end.
 * The range is empty once start is not below the end. equals and hashCode treat all empty ranges
 * as one value, and the accessors box the ends as Float.
 */
package app.ranges;

import kotlin.ranges.OpenEndRange;

public final class FloatOpenEndRange implements OpenEndRange {
    public final float start;
    public final float endExclusive;

    public FloatOpenEndRange(float f, float f2) {
        this.start = f;
        this.endExclusive = f2;
    }

    @Override // kotlin.ranges.OpenEndRange
    public final boolean contains(Comparable comparable) {
        // The argument is narrowed to float, so a Double just below the end can round to the end
        // and be excluded.
        float floatValue = ((Number) comparable).floatValue();
        return floatValue >= this.start && floatValue < this.endExclusive;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof FloatOpenEndRange) {
            // Empty ranges are equal to each other; non-empty ranges must have both ends
            // identical.
            if (!isEmpty() || !((FloatOpenEndRange) o).isEmpty()) {
                FloatOpenEndRange floatOpenEndRange = (FloatOpenEndRange) o;
                if (this.start != floatOpenEndRange.start || this.endExclusive != floatOpenEndRange.endExclusive) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override // kotlin.ranges.OpenEndRange
    public final Comparable getEndExclusive() {
        return Float.valueOf(this.endExclusive);
    }

    @Override // kotlin.ranges.OpenEndRange
    public final Comparable getStart() {
        return Float.valueOf(this.start);
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return Float.hashCode(this.endExclusive) + (Float.hashCode(this.start) * 31);
    }

    @Override // kotlin.ranges.OpenEndRange
    public final boolean isEmpty() {
        // Empty when start >= end or either end is NaN, since the negated < catches both cases;
        // 1f..<1f is empty.
        return !(this.start < this.endExclusive);
    }

    @Override
    public final String toString() {
        return this.start + "..<" + this.endExclusive;
    }
}
