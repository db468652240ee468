/*
 * Holds every argument of one call to C2CStepFourKt.ScreenContent, plus three changed-flag words,
 * and replays that call when invoked with a Composer and an Integer. The constructor only stores
 * values. invoke casts the composer, converts the flag words through
 * RecomposeScopeImplKt.updateChangedFlags, and passes on the 28 stored arguments, the composer and
 * the three words in one call. No field changes after construction, so each invocation replays the
 * same arguments and flags.
 */
package c2c.stepfour;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.raldano.client.mobile.ui.c2c.common.scrollcoordinator.C2CScrollCoordinator;
import com.raldano.client.mobile.ui.c2c.stepfour.C2CStepFourKt;
import com.raldano.client.mobile.ui.c2c.stepfour.C2CStepFourUIState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Implemented as a raw Function2, so callers pass Objects. invoke throws unless the first is a
 * Composer and the second an Integer.
 */
public final class C2CStepFourContent implements Function2 {
    public final Modifier modifier;
    public final C2CStepFourUIState uiState;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    public final Function0 onTertiaryAction;
    public final Function0 onQuaternaryAction;
    public final Function1 onValueChange;
    public final Function2 contentSlot;
    public final Function2 itemSlot;
    public final Function2 headerSlot;
    public final Function2 footerSlot;
    public final Function1 onItemSelected;
    public final Function1 onDateChange;
    public final Function2 bottomBarSlot;
    public final Function1 onAddressChange;
    public final Function1 onNoteChange;
    public final C2CScrollCoordinator scrollCoordinator;
    public final LazyListState listState;
    public final Function0 onRetry;
    public final Function0 onClose;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Function0 onRefresh;
    public final Function1 onPageChange;
    public final Function0 onExpand;
    public final Function1 onCollapse;
    public final Function1 onMapClick;
    public final Function0 onDismiss;
    /**
     * The three words are kept exactly as received, so every replay starts from the same values.
     * There are three of them because the one call carries change state for 28 parameters.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;

    /**
     * Stores each argument as is, with no checks, so a null reaches ScreenContent unchanged.
     */
    public C2CStepFourContent(
            Modifier modifier,
            C2CStepFourUIState uIState,
            Function0 onPrimaryAction,
            Function0 onSecondaryAction,
            Function0 onTertiaryAction,
            Function0 onQuaternaryAction,
            Function1 onValueChange,
            Function2 contentSlot,
            Function2 itemSlot,
            Function2 headerSlot,
            Function2 footerSlot,
            Function1 onItemSelected,
            Function1 onDateChange,
            Function2 bottomBarSlot,
            Function1 onAddressChange,
            Function1 onNoteChange,
            C2CScrollCoordinator c2CScrollCoordinator,
            LazyListState lazyListState,
            Function0 onRetry,
            Function0 onClose,
            Function0 onConfirm,
            Function0 onCancel,
            Function0 onRefresh,
            Function1 onPageChange,
            Function0 onExpand,
            Function1 onCollapse,
            Function1 onMapClick,
            Function0 onDismiss,
            int changedFlags,
            int changedFlags2,
            int changedFlags3) {
        this.modifier = modifier;
        this.uiState = uIState;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onTertiaryAction = onTertiaryAction;
        this.onQuaternaryAction = onQuaternaryAction;
        this.onValueChange = onValueChange;
        this.contentSlot = contentSlot;
        this.itemSlot = itemSlot;
        this.headerSlot = headerSlot;
        this.footerSlot = footerSlot;
        this.onItemSelected = onItemSelected;
        this.onDateChange = onDateChange;
        this.bottomBarSlot = bottomBarSlot;
        this.onAddressChange = onAddressChange;
        this.onNoteChange = onNoteChange;
        this.scrollCoordinator = c2CScrollCoordinator;
        this.listState = lazyListState;
        this.onRetry = onRetry;
        this.onClose = onClose;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onRefresh = onRefresh;
        this.onPageChange = onPageChange;
        this.onExpand = onExpand;
        this.onCollapse = onCollapse;
        this.onMapClick = onMapClick;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        ((Integer) changed).getClass();
        // Only the first word has bit 0 ORed in before conversion. For example, a stored 6 becomes
        // 7, while the other two words are converted as they are. Bit 0 is the bit
        // ErrorDialogContent passes to shouldExecute as its flags argument.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags3);
        // The argument order must match ScreenContent's parameter list exactly: the 28 values,
        // then the composer, then the three flag words. Swapping two callbacks of the same type
        // would still compile.
        C2CStepFourKt.ScreenContent(modifier, uiState, onPrimaryAction, onSecondaryAction, onTertiaryAction, onQuaternaryAction, onValueChange, contentSlot, itemSlot, headerSlot, footerSlot, onItemSelected, onDateChange, bottomBarSlot, this.onAddressChange, onNoteChange, scrollCoordinator, listState, onRetry, onClose, onConfirm, onCancel, onRefresh, onPageChange, onExpand, onCollapse, onMapClick, onDismiss, composer, updateChangedFlags, updateChangedFlags2, updateChangedFlags3);
        // Unit.INSTANCE is the Kotlin Unit result, returned as an Object because the Java
        // Function2 must return one.
        return Unit.INSTANCE;
    }
}
