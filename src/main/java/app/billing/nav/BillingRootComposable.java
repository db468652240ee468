/*
 * Captures every argument of a BillingRoot call, so the same call can be made again later with a
 * new Composer. When invoked, it repeats the call with the stored flags and callbacks. It marks
 * the stored changed flags through updateChangedFlags before passing them on.
 */
package app.billing.nav;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.raldano.client.mobile.ui.billing.BillingRootKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BillingRootComposable implements Function2 {

    public final boolean stateFlag;
    public final boolean individualBillingTabAvailable;
    public final boolean optionFlag;
    public final Function1 selectionCallback;
    public final Function1 secondSelectionCallback;
    public final Function1 screenActionCallback;
    public final Function1 thirdSelectionCallback;
    /**
     * Holds the changed flags that came with the original BillingRoot call, before the lowest bit
     * is added in invoke.
     */
    public final int changedFlags;

    public BillingRootComposable(boolean z, boolean z2, boolean z3, Function1 function1, Function1 function12, Function1 function13, Function1 function14, int i) {
        this.stateFlag = z;
        this.individualBillingTabAvailable = z2;
        this.optionFlag = z3;
        this.selectionCallback = function1;
        this.secondSelectionCallback = function12;
        this.screenActionCallback = function13;
        this.thirdSelectionCallback = function14;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // OR-ing in 1 sets the lowest bit, the same bit BillingDataSelectionLambda passes to
        // shouldExecute as its second argument. The result then goes through updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Function1 function1 = this.selectionCallback;
        Function1 function12 = this.secondSelectionCallback;
        Function1 function13 = this.screenActionCallback;
        Function1 function14 = this.thirdSelectionCallback;
        BillingRootKt.BillingRoot(this.stateFlag, this.individualBillingTabAvailable, this.optionFlag, function1, function12, function13, function14, (Composer) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
