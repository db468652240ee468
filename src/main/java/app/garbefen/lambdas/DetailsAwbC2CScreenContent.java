/*
 * Packages one call to the composable DetailsAwbC2CScreen as a function of a Composer and an int,
 * so the same call can be run again later. The constructor captures the view model, the expanded
 * flag, nine callbacks and three int flag words. On each invoke, the stored change words are
 * normalised, and the result is passed with the incoming Composer. The int argument from the
 * caller is never used. Every kind value leads to the same call, so kind only picks a branch and
 * does not change the outcome.
 */
package app.garbefen.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.raldano.client.mobile.ui.garbefen.c2c.DetailsAwbC2CScreenKt;
import com.raldano.client.mobile.ui.garbefen.c2c.DetailsAwbC2CViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DetailsAwbC2CScreenContent implements Function2 {
    /**
     * Chooses the branch in invoke; 0 takes the first case and any other value takes the default,
     * which makes the same call.
     */
    public final int kind;
    public final DetailsAwbC2CViewModel viewModel;
    public final boolean expanded;
    public final Function0 onBackClick;
    public final Function0 onRetryClick;
    public final Function0 onRefreshClick;
    public final Function1 onItemClick;
    public final Function1 onSearchChange;
    public final Function1 onFilterClick;
    public final Function1 onActionClick;
    public final Function0 onDismiss;
    public final Function1 onSubmitClick;
    /**
     * First word of change bits from the caller. Bit 0 is set before the word is normalised for
     * each replay.
     */
    public final int changedFlags;
    /**
     * Second word of change bits, normalised without any extra bit set.
     */
    public final int changedFlags2;
    /**
     * Passed to DetailsAwbC2CScreen as its last int argument, without normalising.
     */
    public final int flags;

    /**
     * The kind comes last in the argument list. The three ints before it fill changedFlags,
     * changedFlags2 and flags in that order, so a caller that swaps them sends the wrong bits to
     * the screen.
     */
    public DetailsAwbC2CScreenContent(DetailsAwbC2CViewModel detailsAwbC2CViewModel, boolean z, Function0 function0, Function0 function02, Function0 function03, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function0 function04, Function1 function15, int i, int i2, int i3, int i4) {
        this.kind = i4;
        this.viewModel = detailsAwbC2CViewModel;
        this.expanded = z;
        this.onBackClick = function0;
        this.onRetryClick = function02;
        this.onRefreshClick = function03;
        this.onItemClick = function1;
        this.onSearchChange = function12;
        this.onFilterClick = function13;
        this.onActionClick = function14;
        this.onDismiss = function04;
        this.onSubmitClick = function15;
        this.changedFlags = i;
        this.changedFlags2 = i2;
        this.flags = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                DetailsAwbC2CViewModel detailsAwbC2CViewModel = this.viewModel;
                boolean z = this.expanded;
                Function0 function0 = this.onBackClick;
                Function0 function02 = this.onRetryClick;
                Function0 function03 = this.onRefreshClick;
                Function1 function1 = this.onItemClick;
                Function1 function12 = this.onSearchChange;
                Function1 function13 = this.onFilterClick;
                Function1 function14 = this.onActionClick;
                Function0 function04 = this.onDismiss;
                Function1 function15 = this.onSubmitClick;
                // OR-ing 1 sets the lowest bit of the first word before updateChangedFlags runs,
                // so a stored 0 becomes 1 going in. The second word gets no such bit.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
                int i = this.flags;
                // The Composer passed to invoke is handed on, so the screen is composed into the
                // caller's composition. The parameters keep the order in which the fields were
                // captured.
                DetailsAwbC2CScreenKt.DetailsAwbC2CScreen(detailsAwbC2CViewModel, z, function0, function02, function03, function1, function12, function13, function14, function04, function15, composer, updateChangedFlags, updateChangedFlags2, i);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                DetailsAwbC2CViewModel detailsAwbC2CViewModel2 = this.viewModel;
                boolean z2 = this.expanded;
                Function0 function05 = this.onBackClick;
                Function0 function06 = this.onRetryClick;
                Function0 function07 = this.onRefreshClick;
                Function1 function16 = this.onItemClick;
                Function1 function17 = this.onSearchChange;
                Function1 function18 = this.onFilterClick;
                Function1 function19 = this.onActionClick;
                Function0 function08 = this.onDismiss;
                Function1 function110 = this.onSubmitClick;
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
                int i2 = this.flags;
                DetailsAwbC2CScreenKt.DetailsAwbC2CScreen(detailsAwbC2CViewModel2, z2, function05, function06, function07, function16, function17, function18, function19, function08, function110, composer2, updateChangedFlags3, updateChangedFlags4, i2);
                return Unit.INSTANCE;
        }
    }
}
