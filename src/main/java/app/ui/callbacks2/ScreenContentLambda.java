/*
 * Holds every argument of one composable call so that Compose can run that call again when its
 * scope is invalidated. A constructor picks the target by setting mode and parks each argument in
 * a shared generic field. invoke casts the fields back and calls the target with the composer it
 * receives. The field names follow the first target only, and the other two targets reuse the same
 * slots for unrelated types, so each constructor's slot layout must match the casts in the
 * matching invoke branch.
 */
package app.ui.callbacks2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.raldano.client.mobile.tools.tags.TestingTag;
import com.raldano.client.mobile.ui.garbefen.common.paymentinfo.PaymentStatus;
import com.raldano.client.mobile.ui.garbefen.common.senderelement.SenderGarbeFenKt;
import com.raldano.client.mobile.ui.c2c.common.countyandcitypicker.CountyAndCityPickerKt;
import com.raldano.client.mobile.ui.c2c.common.countyandcitypicker.CountyAndCityPickerModel;
import com.raldano.client.mobile.ui.c2c.common.countyandcitypicker.SheetType;
import com.raldano.client.mobile.ui.c2c.common.pickUpDetails.SavedAddressesContainerKt;
import com.raldano.client.mobile.ui.c2c.common.pickUpDetails.SavedAddressesContainerModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

// Recomposition lambda that calls a composable again with the captured arguments:
// mode 0 CountyAndCityPicker, mode 1 SavedAddressesContainer, any other mode SenderGarbeFen.
public final class ScreenContentLambda implements Function2 {
    /** CountyAndCityPicker caller. */
    public ScreenContentLambda(CountyAndCityPickerModel model, Modifier modifier, boolean enabled,
            SheetType initialSelectedSheet, Function4 onCityGroupClicked,
            Function0 onCloseClicked,
            Function1 onCityModelSelected,
            TestingTag testingTag, TestingTag testingTag2, int changedFlags, int defaultFlags) {
        // Slots used by this form: onSelect holds the sheet type, onConfirm the four-argument
        // callback, onAction the close callback, and firstTag and secondTag the two testing tags.
        mode = 0;
        this.model = model;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onSelect = initialSelectedSheet;
        this.onConfirm = onCityGroupClicked;
        this.onAction = onCloseClicked;
        this.onChange = onCityModelSelected;
        this.firstTag = testingTag;
        this.secondTag = testingTag2;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /** SavedAddressesContainer caller. */
    public ScreenContentLambda(Modifier modifier, SavedAddressesContainerModel model,
            Function0 onCloseClick, Function1 onSaveClick,
            Function1 onSelectClick,
            Function1 onManagedClick, boolean isLoading,
            String id, Function2 error, int changedFlags, int defaultFlags) {
        // In this form enabled carries isLoading, firstTag the String id and secondTag the
        // two-argument error callback; invoke's mode 1 branch reads them back from exactly these
        // fields.
        mode = 1;
        this.modifier = modifier;
        this.model = model;
        this.onAction = onCloseClick;
        this.onChange = onSaveClick;
        this.onSelect = onSelectClick;
        this.onConfirm = onManagedClick;
        this.enabled = isLoading;
        this.firstTag = id;
        this.secondTag = error;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /** SenderGarbeFen caller. */
    public ScreenContentLambda(List model, Double firstAmount, Double secondAmount, PaymentStatus paymentStatus,
                        Function1 onChange, Function1 secondCallback, Modifier modifier,
                        TestingTag testingTag, boolean enabled, int changedFlags,
                        int defaultFlags) {
        // Here the two Double amounts go into onSelect and onConfirm, the payment status into
        // onAction and the second callback into secondTag; moving any of them makes the casts in
        // the last invoke branch throw ClassCastException.
        mode = 2;
        this.model = model;
        this.onSelect = firstAmount;
        this.onConfirm = secondAmount;
        this.onAction = paymentStatus;
        this.onChange = onChange;
        this.secondTag = secondCallback;
        this.modifier = modifier;
        this.firstTag = testingTag;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * 0, 1 or 2, fixed by the constructor used; invoke treats every value other than 0 and 1 as
     * the SenderGarbeFen case.
     */
    public final int mode;
    /**
     * Declared as Object because its type depends on mode: a picker model, an addresses model or a
     * List.
     */
    public final Object model;
    public final Modifier modifier;
    public final Object onAction;
    public final Function1 onChange;
    public final Object onSelect;
    public final Object onConfirm;
    public final boolean enabled;
    public final Object firstTag;
    public final Object secondTag;
    /**
     * Changed-bitmask of the original call, reused on every rerun instead of the changed argument
     * that invoke receives.
     */
    public final int changedFlags;
    /**
     * Passed through unchanged, so the rerun reports the same defaulted parameters as the original
     * call.
     */
    public final int defaultFlags;

    @Override
    public Object invoke(Object composer, Object changed) {
        // The second argument is ignored; the flags come from the captured changedFlags with bit 0
        // forced on, so a captured 4 becomes 5 before updateChangedFlags adjusts it.
        if (mode == 0) {
            CountyAndCityPickerKt.CountyAndCityPicker((CountyAndCityPickerModel) model,
                    modifier,
                    enabled,
                    (SheetType) onSelect,
                    (Function4) onConfirm,
                    (Function0) onAction,
                    onChange,
                    (TestingTag) firstTag,
                    (TestingTag) secondTag,
                    (Composer) composer,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                    defaultFlags);
            return Unit.INSTANCE;
        } else if (mode == 1) {
            // Argument order differs from the field order: modifier comes first here, and the
            // model follows it.
            SavedAddressesContainerKt.SavedAddressesContainer(modifier,
                    (SavedAddressesContainerModel) model,
                    (Function0) onAction,
                    onChange,
                    (Function1) onSelect,
                    (Function1) onConfirm,
                    enabled,
                    (String) firstTag,
                    (Function2) secondTag,
                    (Composer) composer,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                    defaultFlags);
            return Unit.INSTANCE;
        } else {
            // Any mode other than 0 or 1 lands here, so model must be a List and onSelect and
            // onConfirm must hold Double values, or the casts fail.
            SenderGarbeFenKt.SenderGarbeFen((List) model,
                    (Double) onSelect,
                    (Double) onConfirm,
                    (PaymentStatus) onAction,
                    onChange,
                    (Function1) secondTag,
                    modifier,
                    (TestingTag) firstTag,
                    enabled,
                    (Composer) composer,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                    defaultFlags);
            return Unit.INSTANCE;
        }
    }
}
