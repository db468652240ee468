/*
 * Freezes the twelve inputs of C2cStepThreeKt.RecipientAddressSection (the enabled flag, recipient
 * model, focus and keyboard handles, scroll coordinator and callbacks) into a Function2. Calling
 * invoke with a Composer renders that section with exactly these values plus recomputed change
 * flags. All fields are final and typed, so nothing is cast on the way.
 */
package app.c2c;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.raldano.client.mobile.ui.c2c.common.scrollcoordinator.C2CScrollCoordinator;
import com.raldano.client.mobile.ui.c2c.stepthree.C2cStepThreeKt;
import com.raldano.client.mobile.ui.c2c.stepthree.RecipientAddressModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecipientAddressContent implements Function2 {
    public final boolean enabled;
    public final RecipientAddressModel recipient;
    public final Function2 onSlot;
    public final Function2 onSlotTwo;
    public final FocusManager focusManager;
    public final SoftwareKeyboardController keyboardController;
    public final C2CScrollCoordinator scrollCoordinator;
    public final Function0 onPrimary;
    public final Function1 onChange;
    public final Function0 onSecondary;
    public final Function0 onTertiary;
    public final Function1 onValueChange;
    /**
     * changedFlags and extraChangedFlags are the two change-flag words for the section's
     * parameters; invoke never writes them, so repeated calls start from the same values.
     */
    public final int changedFlags;
    public final int extraChangedFlags;

    /**
     * Parameter order matches both the field list and the section call in invoke, with the two int
     * arguments last.
     */
    public RecipientAddressContent(
        boolean enabled, RecipientAddressModel recipientAddressModel, Function2 onSlot, Function2 onSlotTwo, FocusManager focusManager, SoftwareKeyboardController keyboardController, C2CScrollCoordinator scrollCoordinator, Function0 onPrimary, Function1 onChange,
        Function0 onSecondary, Function0 onTertiary, Function1 onValueChange, int value, int extra) {
        this.enabled = enabled;
        this.recipient = recipientAddressModel;
        this.onSlot = onSlot;
        this.onSlotTwo = onSlotTwo;
        this.focusManager = focusManager;
        this.keyboardController = keyboardController;
        this.scrollCoordinator = scrollCoordinator;
        this.onPrimary = onPrimary;
        this.onChange = onChange;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.onValueChange = onValueChange;
        this.changedFlags = value;
        this.extraChangedFlags = extra;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer argument is used; the Integer is unboxed as a type check and then
        // discarded.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first word gets its lowest bit set before updateChangedFlags; the second goes
        // through that call unchanged.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int extraChanged = RecomposeScopeImplKt.updateChangedFlags(this.extraChangedFlags);
        // The Composer and both flag words follow the twelve captured values, matching the
        // section's trailing parameters.
        C2cStepThreeKt.RecipientAddressSection(this.enabled, this.recipient, this.onSlot, this.onSlotTwo, this.focusManager, this.keyboardController, this.scrollCoordinator, this.onPrimary, this.onChange, this.onSecondary, this.onTertiary, this.onValueChange, composer, changed, extraChanged);
        return Unit.INSTANCE;
    }
}
