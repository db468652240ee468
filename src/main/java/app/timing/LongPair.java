/*
 * Immutable pair of long start and end values; the three-argument constructor ignores its int.
 */
package app.timing;

public final class LongPair {
    public final long end;

    public final long start;

    public LongPair(long start, long end, int i) {
        this(start, end);
    }

    public LongPair(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
