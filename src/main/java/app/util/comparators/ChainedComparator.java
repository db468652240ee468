/*
 * Combines two comparators into one, with the rule chosen by kind. Kinds 0 and 1 use first and
 * fall back to second on ties. Any other kind compares table cells by row key and then by column
 * key.
 */
package app.util.comparators;

import com.google.common.collect.Table;

import java.util.Comparator;

public final class ChainedComparator implements Comparator {
    // 0: second comparator reversed as tie-breaker, 1: second as tie-breaker, other: table cells by row then column
    public final int kind;
    public final Comparator first;
    public final Comparator second;

    public ChainedComparator(Comparator comparator, Comparator comparator2, int i) {
        this.kind = i;
        this.first = comparator;
        this.second = comparator2;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                int result = this.first.compare(obj, obj2);
                // On a tie, the arguments are swapped when calling second, which reverses second's
                // order; a pair that second ranks a before b ends up b before a.
                return result == 0 ? this.second.compare(obj2, obj) : result;
            case 1:
                int result2 = this.first.compare(obj, obj2);
                if (result2 == 0) {
                    result2 = this.second.compare(obj, obj2);
                }
                return result2;
            default:
                Table.Cell cell = (Table.Cell) obj;
                Table.Cell cell2 = (Table.Cell) obj2;
                Comparator comparator = this.first;
                // A null comparator counts as equal at that level, so when both are null, every
                // pair of cells compares as 0.
                int result3 = comparator == null ? 0 : comparator.compare(cell.getRowKey(), cell2.getRowKey());
                if (result3 != 0) {
                    return result3;
                }
                Comparator comparator2 = this.second;
                if (comparator2 == null) {
                    return 0;
                }
                return comparator2.compare(cell.getColumnKey(), cell2.getColumnKey());
        }
    }
}
