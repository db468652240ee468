/*
 * Restart lambda for two address-details composables. It holds the arguments of one call so
 * Compose can invoke it again with a new Composer. The constructor used fixes which composable
 * runs: the overload with keyboardActions second sets kind 0, which calls personalDataContent, and
 * the one with keyboardActions fourth sets kind 1, which calls contactContainer.
 */
package app.ui.addresses;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.raldano.client.mobile.ui.addresses.details.AddressDetailsScreenKt;
import com.raldano.client.mobile.ui.addresses.details.AddressDetailsUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AddressDetailsLambda implements Function2 {

    public final int kind;

    public final AddressDetailsUiState uiState;
    public final KeyboardActions keyboardActions;
    public final Function2 headerContent;
    public final Function2 footerContent;
    public final int flags;

    @Override
    public final Object invoke(Object $composer, Object flag) {
        switch (kind) {
            case 0: {
                // The second argument is only cast and unboxed: a null or non-Integer value
                // throws, and its number is not used.
                Composer composer = (Composer) $composer;
                ((Integer) flag).intValue();
                // flags | 1 sets bit 0 before updateChangedFlags, so flags 6 becomes 7 and 7 stays
                // 7. Both branches pass the same captured values.
                AddressDetailsScreenKt.personalDataContent(
                        RecomposeScopeImplKt.updateChangedFlags(flags | 1),
                        keyboardActions,
                        composer,
                        uiState, headerContent, footerContent);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) $composer;
                ((Integer) flag).intValue();
                AddressDetailsScreenKt.contactContainer(
                        RecomposeScopeImplKt.updateChangedFlags(flags | 1),
                        keyboardActions,
                        composer,
                        uiState, headerContent, footerContent);
                return Unit.INSTANCE;
            }
        }
    }

    public AddressDetailsLambda(AddressDetailsUiState addressDetailsUiState, KeyboardActions keyboardActions, Function2 headerContent, Function2 footerContent, int flags) {
        kind = 0;
        this.uiState = addressDetailsUiState;
        this.keyboardActions = keyboardActions;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
        this.flags = flags;
    }

    /**
     * The two overloads differ only in parameter order, so swapping argument positions at a call
     * site picks the other composable without any error.
     */
    public AddressDetailsLambda(AddressDetailsUiState addressDetailsUiState, Function2 headerContent, Function2 footerContent, KeyboardActions keyboardActions, int flags) {
        kind = 1;
        this.uiState = addressDetailsUiState;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
        this.keyboardActions = keyboardActions;
        this.flags = flags;
    }
}
