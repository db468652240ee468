/*
 * Closed range of doubles, start..endInclusive, where contains includes both ends. A range whose
 * start is above its end is empty. equals and hashCode treat all empty ranges as one value, so the
 * two stay consistent. The Comparable accessors box the primitive ends as Double.
 */
package app.ranges;

import kotlin.ranges.ClosedFloatingPointRange;

public final class DoubleClosedRange implements ClosedFloatingPointRange {
    public final double start;
    public final double endInclusive;

    public DoubleClosedRange(double d, double d2) {
        this.start = d;
        this.endInclusive = d2;
    }

    @Override // kotlin.ranges.ClosedRange
    public final boolean contains(Comparable comparable) {
        // Any Number is accepted and widened to double; an argument that is not a Number fails the
        // cast with ClassCastException.
        double doubleValue = ((Number) comparable).doubleValue();
        return doubleValue >= this.start && doubleValue <= this.endInclusive;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof DoubleClosedRange) {
            // Two empty ranges are equal whatever their ends, so 5.0..1.0 equals 3.0..2.0.
            // Otherwise both ends must match exactly.
            if (!isEmpty() || !((DoubleClosedRange) o).isEmpty()) {
                DoubleClosedRange doubleClosedRange = (DoubleClosedRange) o;
                if (this.start != doubleClosedRange.start || this.endInclusive != doubleClosedRange.endInclusive) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override // kotlin.ranges.ClosedRange
    public final Comparable getEndInclusive() {
        return Double.valueOf(this.endInclusive);
    }

    @Override // kotlin.ranges.ClosedRange
    public final Comparable getStart() {
        return Double.valueOf(this.start);
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            // Every empty range hashes to -1, which agrees with equals treating all empty ranges
            // as equal.
            return -1;
        }
        return Double.hashCode(this.endInclusive) + (Double.hashCode(this.start) * 31);
    }

    @Override // kotlin.ranges.ClosedRange
    public final boolean isEmpty() {
        // Because the test is a negated <=, a NaN end also makes the range empty, since any
        // comparison with NaN is false.
        return !(this.start <= this.endInclusive);
    }

    @Override
    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }

    @Override // kotlin.ranges.ClosedFloatingPointRange
    public final boolean lessThanOrEquals(Comparable comparable, Comparable comparable2) {
        return ((Number) comparable).doubleValue() <= ((Number) comparable2).doubleValue();
    }
}
