/*
 * Closed range of floats, start..endInclusive, where contains includes both ends. A range whose
 * start is above its end is empty. equals and hashCode treat all empty ranges as one value. The
 * Comparable accessors box the primitive ends as Float.
 */
package app.ranges;

import kotlin.ranges.ClosedFloatingPointRange;

public final class FloatClosedRange implements ClosedFloatingPointRange {
    public final float start;
    public final float endInclusive;

    public FloatClosedRange(float f, float f2) {
        this.start = f;
        this.endInclusive = f2;
    }

    @Override // kotlin.ranges.ClosedRange
    public final boolean contains(Comparable comparable) {
        // A Double argument is narrowed to float before the comparison, so a value just outside an
        // end can round onto it and count as inside. A non-Number argument fails the cast.
        float floatValue = ((Number) comparable).floatValue();
        return floatValue >= this.start && floatValue <= this.endInclusive;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof FloatClosedRange) {
            // Empty ranges are equal whatever their ends, so 4f..1f equals 9f..2f; non-empty
            // ranges need both ends identical.
            if (!isEmpty() || !((FloatClosedRange) o).isEmpty()) {
                FloatClosedRange floatClosedRange = (FloatClosedRange) o;
                if (this.start != floatClosedRange.start || this.endInclusive != floatClosedRange.endInclusive) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override // kotlin.ranges.ClosedRange
    public final Comparable getEndInclusive() {
        return Float.valueOf(this.endInclusive);
    }

    @Override // kotlin.ranges.ClosedRange
    public final Comparable getStart() {
        return Float.valueOf(this.start);
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // A non-empty range hashes as 31 * hash(start) + hash(end), built from the same two fields
        // that equals compares; every empty range hashes to -1.
        return Float.hashCode(this.endInclusive) + (Float.hashCode(this.start) * 31);
    }

    @Override // kotlin.ranges.ClosedRange
    public final boolean isEmpty() {
        // The negated <= makes a NaN end count as empty.
        return !(this.start <= this.endInclusive);
    }

    @Override
    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }

    @Override // kotlin.ranges.ClosedFloatingPointRange
    public final boolean lessThanOrEquals(Comparable comparable, Comparable comparable2) {
        return ((Number) comparable).floatValue() <= ((Number) comparable2).floatValue();
    }
}
