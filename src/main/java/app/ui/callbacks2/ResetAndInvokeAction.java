package app.ui.callbacks2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Modes 0-3 set `visibleState` to false and then run the callback;
// any other mode runs the callback first and then sets `visibleState` to false.
public final class ResetAndInvokeAction implements Function0 {
    public ResetAndInvokeAction(Function0 callback, MutableState visibleState, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.visibleState = visibleState;
    }

    public final int mode;
    public final Function0 callback;
    public final MutableState visibleState;

    @Override
    public Object invoke() {
        // Hiding first means the callback already sees visibleState as false; the fallback order
        // runs the callback while visibleState still holds its prior value.
        if (mode == 2) {
            visibleState.setValue(false);
            callback.invoke();
        } else if (mode == 3) {
            visibleState.setValue(false);
            callback.invoke();
        } else if (mode == 1) {
            visibleState.setValue(false);
            callback.invoke();
        } else if (mode == 0) {
            visibleState.setValue(false);
            callback.invoke();
        } else {
            // If the callback throws here, visibleState is never set to false.
            callback.invoke();
            visibleState.setValue(false);
        }
        return Unit.INSTANCE;
    }
}
