/*
 * Click handler that advances or overrides a pair of shared Compose state booleans; both flags are
 * read and written only through the two MutableState objects passed in.
 */
package app.ui.callbacks2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Mode 0 steps the two flags (false,false)->(true,false)->(true,true) and resets any other
// combination to (false,false); any other mode sets (false,true).
public final class ToggleFlagsAction implements Function0 {
    public ToggleFlagsAction(MutableState firstFlag, MutableState secondFlag, int mode) {
        this.mode = mode;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    public final int mode;
    public final MutableState firstFlag;
    public final MutableState secondFlag;

    @Override
    public Object invoke() {
        if (mode == 0) {
            // Each read unboxes the state value, so both states must hold non-null Booleans; a
            // null value throws NullPointerException here.
            if (!(Boolean) firstFlag.getValue() && !(Boolean) secondFlag.getValue()) {
                firstFlag.setValue(true);
            } else if ((Boolean) firstFlag.getValue() && !(Boolean) secondFlag.getValue()) {
                secondFlag.setValue(true);
            } else {
                // Reached from (false,true) as well as (true,true), for example after the other
                // mode has run.
                firstFlag.setValue(false);
                secondFlag.setValue(false);
            }
            return Unit.INSTANCE;
        } else {
            firstFlag.setValue(false);
            secondFlag.setValue(true);
            return Unit.INSTANCE;
        }
    }
}
