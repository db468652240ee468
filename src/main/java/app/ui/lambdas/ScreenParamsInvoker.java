/*
 * Replays one of three large composable calls when Compose restarts the scope, storing seventeen
 * or eighteen arguments plus two changed-flags words. Each constructor fixes kind and stores its
 * parameters into the shared, generically named fields in its own order, and the matching branch
 * of invoke casts them back and passes them in that same positional order. A field's name
 * therefore says nothing reliable about its contents; only the constructor that set kind does. Two
 * flag words are needed because Compose packs three bits per parameter into each int, so eighteen
 * parameters overflow one word.
 */
package app.ui.lambdas;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType;
import com.raldano.client.mobile.ui.c2c.common.scrollcoordinator.C2CScrollCoordinator;
import com.raldano.client.mobile.ui.c2c.stepthree.C2CStepThreeUIState;
import com.raldano.client.mobile.ui.c2c.stepthree.C2cStepThreeKt;
import com.raldano.client.mobile.ui.oohes.map.OohMapScreenKt;
import com.raldano.client.mobile.ui.oohes.map.OohMapUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recompose callback for composables taking many parameters; the meaning of each field depends on {@code kind}. */
public final class ScreenParamsInvoker implements Function2 {
    /**
     * Set only by the constructors (0, 1 or 2) and read by invoke to choose the cast set and the
     * callee; 2 also takes any value outside 0 and 1.
     */
    public final int kind;
    /**
     * Second changed-flags word, holding the bits for parameters that do not fit in changedFlags;
     * it is updated but never given the force bit.
     */
    public final int changedFlagsExtra;
    /**
     * First changed-flags word; bit 0 is reserved for the force flag that invoke sets.
     */
    public final int changedFlags;
    /**
     * From here on every field is an untyped slot: for kind 0 it holds a function object, for kind
     * 1 the typed value its name suggests, for kind 2 whatever the caller passed.
     */
    public final Object listState;
    public final Object scrollCoordinator;
    public final Object onClose;
    public final Object contentSlot;
    public final Object onSelect;
    public final Object modifier;
    public final Object onItemChange;
    public final Object onRefresh;
    public final Object onDismiss;
    public final Object onRetry;
    public final Object onConfirm;
    public final Object state;
    public final Object deliveryType;
    public final Object content;
    public final Object onPrimaryClick;
    public final Object onSecondaryClick;
    public final Object onTertiaryClick;
    public final Object onQuaternaryClick;

    /**
     * Sets kind 0; the parameter order matches exactly the argument order of OohMapScreenKt.h in
     * invoke, so slots such as modifier, deliveryType and listState hold functions here, not the
     * types their names suggest.
     */
    public ScreenParamsInvoker(OohMapUiState state, Function1 onSelect, Function0 onPrimaryClick, Function1 onClose, Function0 secondaryClick, Function0 tertiaryClick, Function0 quaternaryClick, Function1 onItemChange, Function0 onRetry, Function1 modifier, Function1 deliveryType, Function2 content, Function1 contentSlot, Function0 onRefresh, Function0 onDismiss, Function1 scrollCoordinator, Function0 onConfirm, Function0 listState, int changedFlags, int changedFlagsExtra) {
        this.kind = 0;
        this.state = state;
        this.onSelect = onSelect;
        this.onPrimaryClick = onPrimaryClick;
        this.onClose = onClose;
        this.onSecondaryClick = secondaryClick;
        this.onTertiaryClick = tertiaryClick;
        this.onQuaternaryClick = quaternaryClick;
        this.onItemChange = onItemChange;
        this.onRetry = onRetry;
        this.modifier = modifier;
        this.deliveryType = deliveryType;
        this.content = content;
        this.contentSlot = contentSlot;
        this.onRefresh = onRefresh;
        this.onDismiss = onDismiss;
        this.scrollCoordinator = scrollCoordinator;
        this.onConfirm = onConfirm;
        this.listState = listState;
        this.changedFlags = changedFlags;
        this.changedFlagsExtra = changedFlagsExtra;
    }

    /**
     * Sets kind 1; the parameters are stored so that invoke can pass them to C2cStepThreeKt.b in
     * this same sequence, with a Modifier, DeliveryType, C2CScrollCoordinator and LazyListState in
     * their like-named slots.
     */
    public ScreenParamsInvoker(C2CStepThreeUIState state, Modifier modifier, DeliveryType deliveryType, Function0 onPrimaryClick, Function0 onSecondaryClick, Function0 onTertiaryClick, Function0 onQuaternaryClick, Function2 content, Function2 contentSlot, Function1 onSelect, C2CScrollCoordinator scrollCoordinator, LazyListState listState, Function0 onRetry, Function0 onRefresh, Function1 onClose, Function0 onDismiss, Function0 onConfirm, Function1 onItemChange, int changedFlags, int changedFlagsExtra) {
        this.kind = 1;
        this.state = state;
        this.modifier = modifier;
        this.deliveryType = deliveryType;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onTertiaryClick = onTertiaryClick;
        this.onQuaternaryClick = onQuaternaryClick;
        this.content = content;
        this.contentSlot = contentSlot;
        this.onSelect = onSelect;
        this.scrollCoordinator = scrollCoordinator;
        this.listState = listState;
        this.onRetry = onRetry;
        this.onRefresh = onRefresh;
        this.onClose = onClose;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onItemChange = onItemChange;
        this.changedFlags = changedFlags;
        this.changedFlagsExtra = changedFlagsExtra;
    }

    /**
     * Sets kind 2; state holds the ComposableLambdaImpl to call and the seventeen Object arguments
     * are kept untyped, to be passed back to it in this constructor's parameter order.
     */
    public ScreenParamsInvoker(ComposableLambdaImpl state, Object onSelect, Object onClose, Object onItemChange, Object modifier, Object deliveryType, Object contentSlot, Object scrollCoordinator, Object onPrimaryClick, Object onSecondaryClick, Object onTertiaryClick, Object onQuaternaryClick, Object onRetry, Object onRefresh, Object onDismiss, Object onConfirm, Object listState, Object content, int changedFlags, int changedFlagsExtra) {
        this.kind = 2;
        this.state = state;
        this.onSelect = onSelect;
        this.onClose = onClose;
        this.onItemChange = onItemChange;
        this.modifier = modifier;
        this.deliveryType = deliveryType;
        this.contentSlot = contentSlot;
        this.scrollCoordinator = scrollCoordinator;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onTertiaryClick = onTertiaryClick;
        this.onQuaternaryClick = onQuaternaryClick;
        this.onRetry = onRetry;
        this.onRefresh = onRefresh;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.listState = listState;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlagsExtra = changedFlagsExtra;
    }

    /**
     * Receives the Composer and a boxed Integer changed value; the casts mean other types throw
     * ClassCastException, and each branch ends by returning Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                // Every slot is cast back to the type the kind 0 constructor accepted; a slot
                // filled through another constructor would fail here.
                OohMapUiState oohMapUiState = (OohMapUiState) this.state;
                Function1 onSelect = (Function1) this.onSelect;
                Function0 onPrimaryClick = (Function0) this.onPrimaryClick;
                Function1 onClose = (Function1) this.onClose;
                Function0 onSecondaryClick = (Function0) this.onSecondaryClick;
                Function0 onTertiaryClick = (Function0) this.onTertiaryClick;
                Function0 onQuaternaryClick = (Function0) this.onQuaternaryClick;
                Function1 onItemChange = (Function1) this.onItemChange;
                Function0 onRetry = (Function0) this.onRetry;
                Function1 modifier = (Function1) this.modifier;
                Function1 deliveryType = (Function1) this.deliveryType;
                Function2 content = (Function2) this.content;
                Function1 contentSlot = (Function1) this.contentSlot;
                Function0 onRefresh = (Function0) this.onRefresh;
                Function0 onDismiss = (Function0) this.onDismiss;
                Function1 scrollCoordinator = (Function1) this.scrollCoordinator;
                Function0 onConfirm = (Function0) this.onConfirm;
                Function0 listState = (Function0) this.listState;
                ((Integer) changed).intValue();
                // Eighteen parameters at three bits each need two words: ten parameters fit in the
                // first word beside bit 0, and the other eight go in the second. Only the first
                // word gets the force bit (flags 4 become 5) before both words go through
                // updateChangedFlags.
                OohMapScreenKt.h(oohMapUiState, onSelect, onPrimaryClick, onClose, onSecondaryClick, onTertiaryClick, onQuaternaryClick, onItemChange, onRetry, modifier, deliveryType, content, contentSlot, onRefresh, onDismiss, scrollCoordinator, onConfirm, listState, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsExtra));
                return Unit.INSTANCE;
            }
            case 1: {
                // These casts mirror the kind 1 constructor's parameter types, so the typed values
                // reach C2cStepThreeKt.b without conversion.
                C2CStepThreeUIState c2CStepThreeUIState = (C2CStepThreeUIState) this.state;
                Modifier modifier = (Modifier) this.modifier;
                DeliveryType deliveryType = (DeliveryType) this.deliveryType;
                Function0 onPrimaryClick = (Function0) this.onPrimaryClick;
                Function0 onSecondaryClick = (Function0) this.onSecondaryClick;
                Function0 onTertiaryClick = (Function0) this.onTertiaryClick;
                Function0 onQuaternaryClick = (Function0) this.onQuaternaryClick;
                Function2 content = (Function2) this.content;
                Function2 contentSlot = (Function2) this.contentSlot;
                Function1 onSelect = (Function1) this.onSelect;
                C2CScrollCoordinator c2CScrollCoordinator = (C2CScrollCoordinator) this.scrollCoordinator;
                LazyListState lazyListState = (LazyListState) this.listState;
                Function0 onRetry = (Function0) this.onRetry;
                Function0 onRefresh = (Function0) this.onRefresh;
                Function1 onClose = (Function1) this.onClose;
                Function0 onDismiss = (Function0) this.onDismiss;
                Function0 onConfirm = (Function0) this.onConfirm;
                Function1 onItemChange = (Function1) this.onItemChange;
                ((Integer) changed).getClass();
                // The arguments follow the constructor's order, not the field declaration order,
                // ending with onItemChange before the Composer and the two flag words.
                C2cStepThreeKt.b(c2CStepThreeUIState, modifier, deliveryType, onPrimaryClick, onSecondaryClick, onTertiaryClick, onQuaternaryClick, content, contentSlot, onSelect, c2CScrollCoordinator, lazyListState, onRetry, onRefresh, onClose, onDismiss, onConfirm, onItemChange, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsExtra));
                return Unit.INSTANCE;
            }
            default: {
                // The stored ComposableLambdaImpl is the callee; no other slot is cast in this
                // branch.
                ComposableLambdaImpl lambda = (ComposableLambdaImpl) this.state;
                ((Integer) changed).intValue();
                // Unlike the other branches, the force bit is ORed in after updateChangedFlags
                // rather than before it.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags) | 1;
                int flagsExtra = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsExtra);
                // Seventeen arguments go in the kind 2 constructor's order (onSelect first,
                // content last), followed by the Composer and both flag words, so any change to
                // that constructor must keep this list in step.
                lambda.invoke(this.onSelect, this.onClose, this.onItemChange, this.modifier, this.deliveryType, this.contentSlot, this.scrollCoordinator, this.onPrimaryClick, this.onSecondaryClick, this.onTertiaryClick, this.onQuaternaryClick, this.onRetry, this.onRefresh, this.onDismiss, this.onConfirm, this.listState, this.content, (Composer) composer, flags, flagsExtra);
                return Unit.INSTANCE;
            }
        }
    }
}
