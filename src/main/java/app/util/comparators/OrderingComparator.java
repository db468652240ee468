/*
 * Wraps a comparator to change how nulls are ordered or which value gets compared. Kinds 0 and 1
 * put nulls last or first and defer to comparator otherwise. Kind 2 compares map entries by key,
 * and any other kind compares the next element of two peeking iterators.
 */
package app.util.comparators;

import com.google.common.collect.ImmutableSortedMap;
import com.google.common.collect.Ordering;
import com.google.common.collect.PeekingIterator;

import java.util.Comparator;
import java.util.Map;
import java.util.Objects;

public final class OrderingComparator implements Comparator {
    // 0: nulls last, 1: nulls first, 2: by entry key, other: by peeked element
    public final int kind;
    public final Comparator comparator;

    public OrderingComparator(int i, Comparator comparator) {
        this.kind = i;
        this.comparator = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        Comparator comparator = this.comparator;
        switch (this.kind) {
            case 0:
                // The identity check comes first, so two nulls return 0 and comparator never
                // receives a null in kinds 0 and 1.
                if (obj == obj2) {
                    return 0;
                }
                if (obj != null) {
                    return obj2 == null ? -1 : comparator.compare(obj, obj2);
                }
                // Reached only when obj is null and obj2 is not, so null sorts after every value.
                return 1;
            case 1:
                return obj == obj2 ? 0 : obj == null ? -1 : obj2 == null ? 1 : comparator.compare(obj, obj2);
            case 2:
                Map.Entry entry = (Map.Entry) obj;
                Map.Entry entry2 = (Map.Entry) obj2;
                Ordering ordering = ImmutableSortedMap.i;
                // A null entry fails here with NullPointerException, while null keys still go to
                // comparator.
                Objects.requireNonNull(entry);
                Objects.requireNonNull(entry2);
                return comparator.compare(entry.getKey(), entry2.getKey());
            default:
                PeekingIterator peekingIterator = (PeekingIterator) obj;
                PeekingIterator peekingIterator2 = (PeekingIterator) obj2;
                // peek reads without consuming, so comparing leaves both iterators at their
                // current positions.
                return comparator.compare(peekingIterator.peek(), peekingIterator2.peek());
        }
    }
}
