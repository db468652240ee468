/*
 * Wraps a stored zero-argument callback as a Function0 that runs it once and returns Unit. The id
 * passed to the constructor only selects a switch branch, and every branch calls the callback. The
 * branches differ only in that ids 3, 11 and 22 check the callback for null first; the rest call
 * it directly.
 */
package app.extraservices.debounce;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackInvoker implements Function0 {
    public final int classId;
    /**
     * May be null only for instances built with id 3, 11 or 22. In any other branch, a null
     * callback throws NullPointerException when invoked.
     */
    public final Function0 callback;

    /**
     * Argument order is callback first, then id.
     */
    public CallbackInvoker(Function0 function0, int i) {
        this.classId = i;
        this.callback = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.classId;
        Function0 this_debounce = this.callback;
        // Ids 0 to 28 each have a branch, and any other value, negatives included, goes to
        // default. Each branch returns Unit.INSTANCE, so whatever the callback returns is
        // discarded.
        switch (i) {
            case 0:
                this_debounce.invoke();
                return Unit.INSTANCE;
            case 1:
                this_debounce.invoke();
                return Unit.INSTANCE;
            case 2:
                this_debounce.invoke();
                return Unit.INSTANCE;
            case 3:
                // With a null callback nothing runs, yet Unit is still returned, so callers cannot
                // tell whether anything ran.
                if (this_debounce != null) {
                    this_debounce.invoke();
                }
                return Unit.INSTANCE;
            case 4:
                Function0 this_debounce2 = this_debounce;
                this_debounce2.invoke();
                return Unit.INSTANCE;
            case 5:
                this_debounce.invoke();
                return Unit.INSTANCE;
            case 6:
                this_debounce.invoke();
                return Unit.INSTANCE;
            case 7:
                Function0 this_debounce3 = this_debounce;
                this_debounce3.invoke();
                return Unit.INSTANCE;
            case 8:
                Function0 this_debounce4 = this_debounce;
                this_debounce4.invoke();
                return Unit.INSTANCE;
            case 9:
                Function0 this_debounce5 = this_debounce;
                this_debounce5.invoke();
                return Unit.INSTANCE;
            case 10:
                Function0 this_debounce6 = this_debounce;
                this_debounce6.invoke();
                return Unit.INSTANCE;
            case 11:
                Function0 this_debounce7 = this_debounce;
                // Same null-tolerant path as id 3.
                if (this_debounce7 != null) {
                    this_debounce7.invoke();
                }
                return Unit.INSTANCE;
            case 12:
                Function0 this_debounce8 = this_debounce;
                this_debounce8.invoke();
                return Unit.INSTANCE;
            case 13:
                Function0 this_debounce9 = this_debounce;
                this_debounce9.invoke();
                return Unit.INSTANCE;
            case 14:
                Function0 this_debounce10 = this_debounce;
                this_debounce10.invoke();
                return Unit.INSTANCE;
            case 15:
                Function0 this_debounce11 = this_debounce;
                this_debounce11.invoke();
                return Unit.INSTANCE;
            case 16:
                Function0 this_debounce12 = this_debounce;
                this_debounce12.invoke();
                return Unit.INSTANCE;
            case 17:
                Function0 this_debounce13 = this_debounce;
                this_debounce13.invoke();
                return Unit.INSTANCE;
            case 18:
                Function0 this_debounce14 = this_debounce;
                this_debounce14.invoke();
                return Unit.INSTANCE;
            case 19:
                Function0 this_debounce15 = this_debounce;
                this_debounce15.invoke();
                return Unit.INSTANCE;
            case 20:
                Function0 this_debounce16 = this_debounce;
                this_debounce16.invoke();
                return Unit.INSTANCE;
            case 21:
                Function0 this_debounce17 = this_debounce;
                this_debounce17.invoke();
                return Unit.INSTANCE;
            case 22:
                Function0 this_debounce18 = this_debounce;
                // Last of the three null-tolerant ids; adding another such id needs the same
                // check.
                if (this_debounce18 != null) {
                    this_debounce18.invoke();
                }
                return Unit.INSTANCE;
            case 23:
                Function0 this_debounce19 = this_debounce;
                this_debounce19.invoke();
                return Unit.INSTANCE;
            case 24:
                Function0 this_debounce20 = this_debounce;
                this_debounce20.invoke();
                return Unit.INSTANCE;
            case 25:
                Function0 this_debounce21 = this_debounce;
                this_debounce21.invoke();
                return Unit.INSTANCE;
            case 26:
                Function0 this_debounce22 = this_debounce;
                this_debounce22.invoke();
                return Unit.INSTANCE;
            case 27:
                Function0 this_debounce23 = this_debounce;
                this_debounce23.invoke();
                return Unit.INSTANCE;
            case 28:
                Function0 this_debounce24 = this_debounce;
                this_debounce24.invoke();
                return Unit.INSTANCE;
            // Like most numbered branches, default has no null check.
            default:
                this_debounce.invoke();
                return Unit.INSTANCE;
        }
    }
}
