/*
 * A no-argument callback whose action caseIndex picks: clear a text field, forward the state's
 * current String, parse it as an int, or forward a non-null drop-off location type. The shared
 * MutableState is read at invoke time, so the latest value is used.
 */
package app.compose.background;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.TextFieldValue;

import com.raldano.client.mobile.datasource.models.local.c2c.DropOffLocationType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SearchAwbFieldCallback implements Function0 {
    
    public final Function1 onValueChange;
    
    public final MutableState state;
    
    /**
     * Values 0 to 4 select fixed branches; any other value, including the 5 set by the
     * two-argument constructor, takes the default branch.
     */
    public final int caseIndex;

    public SearchAwbFieldCallback(Function1 onValueChange, MutableState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.onValueChange = onValueChange;
        this.state = state;
    }

    // Always uses the drop-off location branch.
    public SearchAwbFieldCallback(MutableState state, Function1 onValueChange) {
        this.caseIndex = 5;
        this.state = state;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // The field state is replaced with an empty TextFieldValue before the listener is
                // given the empty string.
                this.state.setValue(new TextFieldValue("", 0L, (TextRange) null, 6, (DefaultConstructorMarker) null));
                this.onValueChange.invoke("");
                return Unit.INSTANCE;
            case 1:
                this.onValueChange.invoke((String) this.state.getValue());
                return Unit.INSTANCE;
            case 2:
                this.onValueChange.invoke((String) this.state.getValue());
                return Unit.INSTANCE;
            case 3:
                this.onValueChange.invoke((String) this.state.getValue());
                return Unit.INSTANCE;
            case 4:
                // Parses the held String as a decimal int, so "42" gives 42; a blank or
                // non-numeric value throws NumberFormatException out of invoke.
                this.onValueChange.invoke(Integer.parseInt((String) this.state.getValue()));
                return Unit.INSTANCE;
            default:
                DropOffLocationType dropOffLocationType = (DropOffLocationType) this.state.getValue();
                // A null location skips the callback, so this branch never hands null to the
                // listener.
                if (dropOffLocationType != null) {
                    this.onValueChange.invoke(dropOffLocationType);
                }
                return Unit.INSTANCE;
        }
    }
}
