/*
 * Captures the full argument list of one of three large composables so it can be invoked later
 * with a Composer: a ComposableLambdaImpl (variant 1), C2cStepThreeKt.C2CStepThreeContent (variant
 * 0) or BillingBusinessScreenKt.screenContent (variant 2). Each constructor stores its arguments
 * into the same set of untyped Object fields, and invoke casts them back to the types that
 * constructor received. Because a field's name does not always match what a variant stores in it,
 * each cast in invoke must stay paired with the assignment in the matching constructor.
 */
package app.c2c;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType;
import com.raldano.client.mobile.ui.billing.business.BillingBusinessScreenKt;
import com.raldano.client.mobile.ui.billing.business.BillingBusinessUiState;
import com.raldano.client.mobile.ui.c2c.common.scrollcoordinator.C2CScrollCoordinator;
import com.raldano.client.mobile.ui.c2c.stepthree.C2CStepThreeUIState;
import com.raldano.client.mobile.ui.c2c.stepthree.C2cStepThreeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class C2CScreenWrapper implements Function2 {
    /**
     * Set only by the constructors: 1 for the lambda form, 0 for step three, 2 for billing.
     */
    public final int variant;
    /**
     * The targets take two change-flag ints; both this one and extraChangedFlags go through
     * updateChangedFlags on every call.
     */
    public final int changedFlags;
    public final int extraChangedFlags;
    /**
     * Variant 0 keeps a C2CScrollCoordinator in this slot, variant 2 a SoftwareKeyboardController.
     */
    public final Object keyboardController;
    /**
     * Variant 0 keeps a LazyListState here, variant 2 a Function0 callback.
     */
    public final Object lazyListState;
    public final Object modifier;
    public final Object onChange;
    public final Object onPrimary;
    public final Object onQuaternary;
    public final Object onSecondary;
    public final Object onSelect;
    public final Object onSlot;
    public final Object onSlotTwo;
    public final Object onTertiary;
    public final Object onValueChange;
    /**
     * Variant 0 keeps its DeliveryType here, variant 2 a FocusManager.
     */
    public final Object focusManager;
    /**
     * The main subject: the ComposableLambdaImpl in variant 1, the step-three UI state in variant
     * 0, the billing UI state in variant 2.
     */
    public final Object state;
    /**
     * Variant 1 stores its thirteen arguments in the order they are later passed to the lambda, so
     * the lambda's parameter order must match it.
     */
    public C2CScreenWrapper(ComposableLambdaImpl composableLambdaImpl, Object modifier, Object onSlot, Object onSlotTwo, Object onPrimary, Object onSecondary, Object onTertiary, Object onQuaternary, Object onChange, Object onValueChange, Object onSelect, Object focusManager, Object keyboardController, Object lazyListState, int value, int extra) {
        this.variant = 1;
        this.state = composableLambdaImpl;
        this.modifier = modifier;
        this.onSlot = onSlot;
        this.onSlotTwo = onSlotTwo;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.onQuaternary = onQuaternary;
        this.onChange = onChange;
        this.onValueChange = onValueChange;
        this.onSelect = onSelect;
        this.focusManager = focusManager;
        this.keyboardController = keyboardController;
        this.lazyListState = lazyListState;
        this.changedFlags = value;
        this.extraChangedFlags = extra;
    }

    /**
     * Variant 0 reuses the focusManager and keyboardController slots for the delivery type and the
     * scroll coordinator; invoke reads them back with those types.
     */
    public C2CScreenWrapper(
        C2CStepThreeUIState c2CStepThreeUIState, Modifier modifier, Function2 onSlot, Function2 onSlotTwo, Function0 onPrimary, Function1 onChange, DeliveryType focusManager, Function0 onSecondary, Function1 onValueChange, C2CScrollCoordinator scrollCoordinator, LazyListState lazyListState,
        Function0 onTertiary, Function0 onQuaternary, Function1 onSelect, int value, int extra) {
        this.variant = 0;
        this.state = c2CStepThreeUIState;
        this.modifier = modifier;
        this.onSlot = onSlot;
        this.onSlotTwo = onSlotTwo;
        this.onPrimary = onPrimary;
        this.onChange = onChange;
        this.focusManager = focusManager;
        this.onSecondary = onSecondary;
        this.onValueChange = onValueChange;
        this.keyboardController = scrollCoordinator;
        this.lazyListState = lazyListState;
        this.onTertiary = onTertiary;
        this.onQuaternary = onQuaternary;
        this.onSelect = onSelect;
        this.changedFlags = value;
        this.extraChangedFlags = extra;
    }

    /**
     * Variant 2 stores its onLast Function0 in the lazyListState slot.
     */
    public C2CScreenWrapper(
        Modifier modifier, BillingBusinessUiState viewState, FocusManager focusManager, SoftwareKeyboardController keyboardController, Function2 onSlot, Function2 onSlotTwo, Function1 onChange, Function1 onValueChange, Function0 onPrimary, Function0 onSecondary, Function0 onTertiary,
        Function0 onQuaternary, Function0 lazyListState, Function1 onSelect, int value, int extra) {
        this.variant = 2;
        this.modifier = modifier;
        this.state = viewState;
        this.focusManager = focusManager;
        this.keyboardController = keyboardController;
        this.onSlot = onSlot;
        this.onSlotTwo = onSlotTwo;
        this.onChange = onChange;
        this.onValueChange = onValueChange;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.onQuaternary = onQuaternary;
        this.lazyListState = lazyListState;
        this.onSelect = onSelect;
        this.changedFlags = value;
        this.extraChangedFlags = extra;
    }
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Each branch passes the Composer and both recomputed flag ints last, after the captured
        // arguments.
        switch (this.variant) {
            case 1: {
                ((Integer) obj2).intValue();
                // In this branch the lowest bit is set after updateChangedFlags rather than before
                // it; in every branch extraChanged gets no extra bit.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags) | 1;
                int extraChanged = RecomposeScopeImplKt.updateChangedFlags(this.extraChangedFlags);
                ((ComposableLambdaImpl) this.state).invoke(this.modifier, this.onSlot, this.onSlotTwo, this.onPrimary, this.onSecondary, this.onTertiary, this.onQuaternary, this.onChange, this.onValueChange, this.onSelect, this.focusManager, this.keyboardController, this.lazyListState, composer, changed, extraChanged);
                return Unit.INSTANCE;
            }
            case 0: {
                // These casts cannot fail for instances built by the variant-0 constructor, whose
                // parameter types match them; null values pass through unchanged.
                C2CStepThreeUIState state = (C2CStepThreeUIState) this.state;
                Modifier modifier = (Modifier) this.modifier;
                Function2 onSlot = (Function2) this.onSlot;
                Function2 onSlotTwo = (Function2) this.onSlotTwo;
                Function0 onPrimary = (Function0) this.onPrimary;
                Function1 onChange = (Function1) this.onChange;
                DeliveryType deliveryType = (DeliveryType) this.focusManager;
                Function0 onSecondary = (Function0) this.onSecondary;
                Function1 onValueChange = (Function1) this.onValueChange;
                C2CScrollCoordinator scrollCoordinator = (C2CScrollCoordinator) this.keyboardController;
                LazyListState lazyListState = (LazyListState) this.lazyListState;
                Function0 onTertiary = (Function0) this.onTertiary;
                Function0 onQuaternary = (Function0) this.onQuaternary;
                Function1 onSelect = (Function1) this.onSelect;
                ((Integer) obj2).intValue();
                // Several arguments share a type, such as the four Function0 callbacks, so a
                // swapped order would still compile but wire the wrong callback.
                C2cStepThreeKt.C2CStepThreeContent(state, modifier, onSlot, onSlotTwo, onPrimary, onChange, deliveryType, onSecondary, onValueChange, scrollCoordinator, lazyListState, onTertiary, onQuaternary, onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.extraChangedFlags));
                return Unit.INSTANCE;
            }
            // Only variant 2 reaches here, since the constructors set no other value.
            default: {
                Modifier modifier = (Modifier) this.modifier;
                BillingBusinessUiState billingBusinessUiState = (BillingBusinessUiState) this.state;
                FocusManager focusManager = (FocusManager) this.focusManager;
                SoftwareKeyboardController softwareKeyboardController = (SoftwareKeyboardController) this.keyboardController;
                Function2 onSlot = (Function2) this.onSlot;
                Function2 onSlotTwo = (Function2) this.onSlotTwo;
                Function1 onChange = (Function1) this.onChange;
                Function1 onValueChange = (Function1) this.onValueChange;
                Function0 onPrimary = (Function0) this.onPrimary;
                Function0 onSecondary = (Function0) this.onSecondary;
                Function0 onTertiary = (Function0) this.onTertiary;
                Function0 onQuaternary = (Function0) this.onQuaternary;
                // For this variant the lazyListState slot carries a Function0, passed as the
                // thirteenth argument.
                Function0 onLast = (Function0) this.lazyListState;
                Function1 onSelect = (Function1) this.onSelect;
                ((Integer) obj2).intValue();
                // Order follows the variant-2 constructor; as in variant 0, the first flag word
                // gets bit 0 set before updateChangedFlags.
                BillingBusinessScreenKt.screenContent(modifier, billingBusinessUiState, focusManager, softwareKeyboardController, onSlot, onSlotTwo, onChange, onValueChange, onPrimary, onSecondary, onTertiary, onQuaternary, onLast, onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.extraChangedFlags));
                return Unit.INSTANCE;
            }
        }
    }
}
