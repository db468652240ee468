/*
 * Wraps a zero-argument action so that invoking this object invokes the action once and returns
 * Unit. The caseIndex only picks a switch branch. Every branch does the same thing, except that
 * case 28 checks the action for null first. An instance therefore behaves identically whatever
 * index it was given, apart from how it handles a null action.
 */
package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitCallbackInvoker implements Function0 {
    /**
     * Has no effect on what runs except at 28, where a null action is skipped.
     */
    public final int caseIndex;
    /**
     * Must be non-null unless caseIndex is 28; every other branch calls it directly and would
     * throw NullPointerException.
     */
    public final Function0 action;

    public UnitCallbackInvoker(Function0 action, int caseIndex) {
        this.caseIndex = caseIndex;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 27 and the default branch are all the same direct call; the separate labels
        // change nothing in behaviour.
        switch (this.caseIndex) {
            case 0:
                {
                    this.action.invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    this.action.invoke();
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    this.action.invoke();
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    this.action.invoke();
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    this.action.invoke();
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    this.action.invoke();
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    this.action.invoke();
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    this.action.invoke();
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    this.action.invoke();
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    this.action.invoke();
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    this.action.invoke();
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    this.action.invoke();
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    this.action.invoke();
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    this.action.invoke();
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    this.action.invoke();
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    this.action.invoke();
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    this.action.invoke();
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    this.action.invoke();
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    this.action.invoke();
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    this.action.invoke();
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    this.action.invoke();
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    this.action.invoke();
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    this.action.invoke();
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    this.action.invoke();
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    this.action.invoke();
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    this.action.invoke();
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    this.action.invoke();
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    this.action.invoke();
                    return Unit.INSTANCE;
                }
            // With a null action this branch does nothing and still returns Unit.
            case 28:
                {
                    Function0 function0 = this.action;
                    if (function0 != null) {
                        function0.invoke();
                    }
                    return Unit.INSTANCE;
                }
            // Catches any index outside 0 to 28, including negatives, with the same direct call as
            // the numbered cases.
            default:
                {
                    this.action.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
