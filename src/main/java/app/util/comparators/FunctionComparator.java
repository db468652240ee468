/*
 * Adapts a stored object to Comparator, with kind deciding how it is read. Kind 0 treats it as an
 * array of key selectors applied to both values. Kind 1 treats it as a Function2, and any other
 * kind as a CallbackDispatcher. In kinds 1 and other, the returned Number's int value is the
 * result.
 */
package app.util.comparators;

import app.dispatch2.CallbackDispatcher;

import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.ui.semantics.SemanticsSortKt;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FunctionComparator implements Comparator {
    // 0: array of selectors compared in order, 1: Function2, other: CallbackDispatcher
    public final int kind;
    public final Object comparison;

    public FunctionComparator(Object obj, int i) {
        this.kind = i;
        this.comparison = obj;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int result;
        Object obj3 = this.comparison;
        switch (this.kind) {
            case 0:
                int compared = 0;
                // Applies each selector to both values and stops at the first nonzero comparison.
                // An empty array gives 0, and if every selector ties, the result is also 0.
                for (Function1 function1 : (Function1[]) obj3) {
                    compared = ValueComparison.compareValues((Comparable) function1.invoke(obj), (Comparable) function1.invoke(obj2));
                    if (compared != 0) {
                        break;
                    }
                }
                return compared;
            case 1:
                Comparator[] comparators = SemanticsSortKt.a;
                // intValue truncates other Number types, so a Long result of 4294967296 becomes 0
                // and the values compare as equal.
                return ((Number) ((Function2) obj3).invoke(obj, obj2)).intValue();
            default:
                SelectionRegistrarImpl.Companion companion = SelectionRegistrarImpl.Companion;
                result = ((Number) ((CallbackDispatcher) obj3).invoke(obj, obj2)).intValue();
                break;
        }
        return result;
    }
}
