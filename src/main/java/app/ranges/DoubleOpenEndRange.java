/*
 * Half-open range of doubles, start..<endExclusive, where contains includes start but not the end.
 * The range is empty once start is not below the end, so 2.0..<2.0 holds nothing. equals and
 * hashCode fold all empty ranges into one value.
 */
package app.ranges;

import kotlin.ranges.OpenEndRange;

public final class DoubleOpenEndRange implements OpenEndRange {
    public final double start;
    public final double endExclusive;

    public DoubleOpenEndRange(double d, double d2) {
        this.start = d;
        this.endExclusive = d2;
    }

    @Override // kotlin.ranges.OpenEndRange
    public final boolean contains(Comparable comparable) {
        double doubleValue = ((Number) comparable).doubleValue();
        // For 1.0..<2.0, contains(1.0) is true and contains(2.0) is false.
        return doubleValue >= this.start && doubleValue < this.endExclusive;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof DoubleOpenEndRange) {
            // Empty ranges are equal to each other whatever their ends; non-empty ranges must have
            // both ends identical.
            if (!isEmpty() || !((DoubleOpenEndRange) o).isEmpty()) {
                DoubleOpenEndRange doubleOpenEndRange = (DoubleOpenEndRange) o;
                if (this.start != doubleOpenEndRange.start || this.endExclusive != doubleOpenEndRange.endExclusive) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override // kotlin.ranges.OpenEndRange
    public final Comparable getEndExclusive() {
        return Double.valueOf(this.endExclusive);
    }

    @Override // kotlin.ranges.OpenEndRange
    public final Comparable getStart() {
        return Double.valueOf(this.start);
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return Double.hashCode(this.endExclusive) + (Double.hashCode(this.start) * 31);
    }

    @Override // kotlin.ranges.OpenEndRange
    public final boolean isEmpty() {
        // The negated < makes NaN ends count as empty, as well as any start >= end.
        return !(this.start < this.endExclusive);
    }

    @Override
    public final String toString() {
        return this.start + "..<" + this.endExclusive;
    }
}
