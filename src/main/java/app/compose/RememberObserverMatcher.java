/*
 * A Function1 whose behavior depends on variant. With 0 it ignores its integer argument and always
 * returns the captured value; with any other variant it tests whether its argument refers to that
 * value.
 */
package app.compose;

import androidx.compose.runtime.RememberObserverHolder;

import kotlin.jvm.functions.Function1;

public final class RememberObserverMatcher implements Function1 {
    public final int variant;
    public final Object value;

    public RememberObserverMatcher(Object value, int variant) {
        this.variant = variant;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean z;
        switch (this.variant) {
            case 0:
                ((Integer) obj).intValue();
                return this.value;
            default:
                Object target = this.value;
                // Matches the value itself or a holder wrapping it.
                if (obj != target) {
                    // Anything that is not a RememberObserverHolder yields false, and a holder
                    // counts only if its wrapped object is the same reference, not merely an equal
                    // one.
                    RememberObserverHolder rememberObserverHolder = obj instanceof RememberObserverHolder ? (RememberObserverHolder) obj : null;
                    z = (rememberObserverHolder != null ? rememberObserverHolder.getWrapped() : null) == target;
                } else {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }
}
