/*
 * Restart lambda for three composable calls that share one set of captured slots. Kind 0 calls
 * addressDetailsContent, kind 1 calls C2CStepTwoKt.screenContent, and kind 2 forwards to a
 * ComposableLambdaImpl. Each constructor stores its arguments in the Object slots and fixes kind.
 * invoke then casts the slots back and passes them, with the new Composer and two adjusted
 * changed-flag ints, to the chosen target. The slot names match their contents only for kind 0;
 * kinds 1 and 2 put other values in the same slots.
 */
package app.ui.addresses;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.raldano.client.mobile.ui.addresses.details.AddressDetailsScreenKt;
import com.raldano.client.mobile.ui.addresses.details.AddressDetailsUiState;
import com.raldano.client.mobile.ui.c2c.common.scrollcoordinator.C2CScrollCoordinator;
import com.raldano.client.mobile.ui.c2c.steptwo.C2CStepTwoKt;
import com.raldano.client.mobile.ui.c2c.steptwo.C2CStepTwoUIState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {

    /**
     * Set by the constructor alone: 0 when the first argument is an AddressDetailsUiState, 1 for a
     * Modifier, 2 for a ComposableLambdaImpl. Java overload resolution picks the constructor from
     * these parameter types.
     */
    public final int kind;

    /**
     * Each slot holds whatever its constructor put there; receiver is the UI state, the Modifier
     * or the ComposableLambdaImpl depending on kind. The casts in invoke must match the
     * constructor that filled a slot, or they throw ClassCastException.
     */
    public final Object receiver;
    public final Object onRetry;
    public final Object onBack;
    public final Object onAction;
    public final Object onDismiss;
    public final Object onSave;
    public final Object onCancel;
    /**
     * In kind 1 this slot holds the C2CStepTwoUIState, not a callback.
     */
    public final Object onNext;
    public final Object topContent;
    public final Object bottomContent;
    /**
     * In kind 1 this slot holds the C2CScrollCoordinator.
     */
    public final Object dialogContent;
    /**
     * In kind 1 this slot holds the LazyListState.
     */
    public final Object sheetContent;
    public final Object onValueChange;
    public final Object onSelect;
    public final Object onChange;
    /**
     * Two changed-flag words are carried because every target takes two. Only the first word gets
     * bit 0 set before it is passed on.
     */
    public final int changedFlags;
    public final int changedFlags2;

    @Override
    public final Object invoke(Object $composer, Object flags) {
        switch (kind) {
            case 0: {
                AddressDetailsUiState addressDetailsUiState = (AddressDetailsUiState) this.receiver;
                Function0 onRetry = (Function0) this.onRetry;
                Function0 onBack = (Function0) this.onBack;
                Function2 topContent = (Function2) this.topContent;
                Function2 bottomContent = (Function2) this.bottomContent;
                Function1 onValueChange = (Function1) this.onValueChange;
                Function2 dialogContent = (Function2) this.dialogContent;
                Function2 sheetContent = (Function2) this.sheetContent;
                Function0 onAction = (Function0) this.onAction;
                Function0 onDismiss = (Function0) this.onDismiss;
                Function0 onSave = (Function0) this.onSave;
                Function0 onCancel = (Function0) this.onCancel;
                Function1 onSelect = (Function1) this.onSelect;
                Function1 onChange = (Function1) this.onChange;
                Function0 onNext = (Function0) this.onNext;
                // The first argument must be a Composer. The second is only cast and unboxed: a
                // null or non-Integer value throws, and its number is not used.
                Composer composer = (Composer) $composer;
                ((Integer) flags).intValue();
                int changed = changedFlags;
                int changed1 = changedFlags2;
                // Arguments leave in the order the kind 0 constructor took them. For example,
                // changedFlags 4 and changedFlags2 2 become updateChangedFlags(5) and
                // updateChangedFlags(2).
                AddressDetailsScreenKt.addressDetailsContent(
                        addressDetailsUiState, onRetry, onBack, topContent, bottomContent, onValueChange, dialogContent, sheetContent, onAction, onDismiss, onSave, onCancel, onSelect, onChange, onNext, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1));
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier modifier = (Modifier) this.receiver;
                // The step-two UI state is read from the onNext slot, where the kind 1 constructor
                // stored it.
                C2CStepTwoUIState c2CStepTwoUIState = (C2CStepTwoUIState) this.onNext;
                Function0 onRetry = (Function0) this.onRetry;
                Function0 onBack = (Function0) this.onBack;
                Function0 onAction = (Function0) this.onAction;
                Function0 onDismiss = (Function0) this.onDismiss;
                Function1 onValueChange = (Function1) this.onValueChange;
                Function1 onSelect = (Function1) this.onSelect;
                Function2 topContent = (Function2) this.topContent;
                Function2 bottomContent = (Function2) this.bottomContent;
                C2CScrollCoordinator c2CScrollCoordinator = (C2CScrollCoordinator) this.dialogContent;
                LazyListState lazyListState = (LazyListState) this.sheetContent;
                Function1 onChange = (Function1) this.onChange;
                Function0 onSave = (Function0) this.onSave;
                Function0 onCancel = (Function0) this.onCancel;
                // Below, getClass() on the cast value throws on null, just as the unboxing does in
                // the other branches.
                Composer composer = (Composer) $composer;
                ((Integer) flags).getClass();
                int changed = changedFlags;
                int changed1 = changedFlags2;
                // The argument order matches the kind 1 constructor exactly, so the renamed slots
                // line up with screenContent's parameters.
                C2CStepTwoKt.screenContent(
                        modifier, c2CStepTwoUIState, onRetry, onBack, onAction, onDismiss, onValueChange, onSelect, topContent, bottomContent, c2CScrollCoordinator, lazyListState, onChange, onSave, onCancel, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1));
                return Unit.INSTANCE;
            }
            default: {
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) receiver;
                Composer composer = (Composer) $composer;
                ((Integer) flags).intValue();
                int changed = changedFlags;
                int changed1 = changedFlags2;
                // The fourteen captured slots are passed uncast, in constructor order. Here bit 0
                // is ORed onto the result of updateChangedFlags rather than onto its input, so
                // changedFlags 4 gives updateChangedFlags(4) | 1.
                composableLambdaImpl.invoke(
                        onRetry, onBack, onAction, onDismiss, onSave, onCancel, onNext, topContent, bottomContent, dialogContent, sheetContent, onValueChange, onSelect, onChange, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed) | 1,
                        RecomposeScopeImplKt.updateChangedFlags(changed1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 2: every value except receiver stays an opaque Object and is passed through without a
     * cast.
     */
    public ScreenContentLambda(ComposableLambdaImpl receiver, Object onRetry, Object onBack, Object onAction, Object onDismiss, Object onSave, Object onCancel, Object onNext, Object topContent, Object bottomContent, Object dialogContent, Object sheetContent, Object onValueChange, Object onSelect, Object onChange, int changedFlags, int changedFlags2) {
        kind = 2;
        this.receiver = receiver;
        this.onRetry = onRetry;
        this.onBack = onBack;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.onNext = onNext;
        this.topContent = topContent;
        this.bottomContent = bottomContent;
        this.dialogContent = dialogContent;
        this.sheetContent = sheetContent;
        this.onValueChange = onValueChange;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Kind 1: the UI state, scroll coordinator and list state are stored in the onNext,
     * dialogContent and sheetContent slots, which invoke reads back.
     */
    public ScreenContentLambda(Modifier modifier, C2CStepTwoUIState c2CStepTwoUIState, Function0 onRetry, Function0 onBack, Function0 onAction, Function0 onDismiss, Function1 onValueChange, Function1 onSelect, Function2 topContent, Function2 bottomContent, C2CScrollCoordinator c2CScrollCoordinator, LazyListState lazyListState, Function1 onChange, Function0 onSave, Function0 onCancel, int changedFlags, int changedFlags2) {
        kind = 1;
        this.receiver = modifier;
        this.onNext = c2CStepTwoUIState;
        this.onRetry = onRetry;
        this.onBack = onBack;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.onValueChange = onValueChange;
        this.onSelect = onSelect;
        this.topContent = topContent;
        this.bottomContent = bottomContent;
        this.dialogContent = c2CScrollCoordinator;
        this.sheetContent = lazyListState;
        this.onChange = onChange;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Kind 0: each argument goes into the slot of the same name, in the order
     * addressDetailsContent expects.
     */
    public ScreenContentLambda(AddressDetailsUiState addressDetailsUiState, Function0 onRetry, Function0 onBack, Function2 topContent, Function2 bottomContent, Function1 onValueChange, Function2 dialogContent, Function2 sheetContent, Function0 onAction, Function0 onDismiss, Function0 onSave, Function0 onCancel, Function1 onSelect, Function1 onChange, Function0 onNext, int changedFlags, int changedFlags2) {
        kind = 0;
        this.receiver = addressDetailsUiState;
        this.onRetry = onRetry;
        this.onBack = onBack;
        this.topContent = topContent;
        this.bottomContent = bottomContent;
        this.onValueChange = onValueChange;
        this.dialogContent = dialogContent;
        this.sheetContent = sheetContent;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onNext = onNext;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }
}
