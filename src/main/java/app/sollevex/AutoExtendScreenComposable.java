/*
 * Captures a screen state, fourteen callbacks and two changed-flag words so the screen content
 * composable can be run again with a fresh Composer. invoke casts its first argument to Composer,
 * unboxes the Integer without using it, and forwards the state and callbacks callback0 through
 * callback13 in the order the constructor stored them. Both flag words pass through
 * updateChangedFlags, the first with its lowest bit set. Each selector value leads to the same
 * screenContent call with the same arguments.
 */
package app.sollevex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.raldano.client.mobile.ui.autoextend.SolleVexScreenKt;
import com.raldano.client.mobile.ui.autoextend.SolleVexUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AutoExtendScreenComposable implements Function2 {
    public final Function0 callback0;
    public final Function1 callback1;
    public final Function0 callback10;
    public final Function0 callback11;
    public final Function0 callback12;
    public final Function0 callback13;
    public final Function0 callback2;
    public final Function1 callback3;
    public final Function1 callback4;
    public final Function0 callback5;
    public final Function1 callback6;
    public final Function0 callback7;
    public final Function1 callback8;
    public final Function0 callback9;
    public final int changedFlags;
    public final int changedFlags1;
    public final int selector;
    public final SolleVexUiState uiState;

    /**
     * Parameters map to fields in order: the third-from-last int is changedFlags, the
     * second-from-last is changedFlags1, and the last is the selector. The Function1 slots are
     * callbacks 1, 3, 4, 6 and 8; the rest are Function0.
     */
    public AutoExtendScreenComposable(SolleVexUiState solleVexUiState, Function0 function0, Function1 function1, Function0 function02, Function1 function12, Function1 function13, Function0 function03, Function1 function14, Function0 function04, Function1 function15, Function0 function05, Function0 function06, Function0 function07, Function0 function08, Function0 function09, int i, int i2, int i3) {
        this.selector = i3;
        this.uiState = solleVexUiState;
        this.callback0 = function0;
        this.callback1 = function1;
        this.callback2 = function02;
        this.callback3 = function12;
        this.callback4 = function13;
        this.callback5 = function03;
        this.callback6 = function14;
        this.callback7 = function04;
        this.callback8 = function15;
        this.callback9 = function05;
        this.callback10 = function06;
        this.callback11 = function07;
        this.callback12 = function08;
        this.callback13 = function09;
        this.changedFlags = i;
        this.changedFlags1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.selector;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                ((Integer) obj2).intValue();
                Function0 function0 = this.callback0;
                Function1 function1 = this.callback1;
                Function0 function02 = this.callback2;
                int i2 = this.changedFlags;
                // ORing in 1 sets the lowest bit of the first changed mask before
                // updateChangedFlags adjusts it for the rerun. The second word is adjusted without
                // that bit.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                int i3 = this.changedFlags1;
                // The argument order must match screenContent's parameter list exactly, because
                // several callbacks share a function type and a swapped pair would still compile.
                SolleVexScreenKt.screenContent(this.uiState, function0, function1, function02, this.callback3, this.callback4, this.callback5, this.callback6, this.callback7, this.callback8, this.callback9, this.callback10, this.callback11, this.callback12, this.callback13, composer, updateChangedFlags, RecomposeScopeImplKt.updateChangedFlags(i3));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                Function0 function03 = this.callback0;
                Function1 function12 = this.callback1;
                Function0 function04 = this.callback2;
                int i4 = this.changedFlags;
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(i4 | 1);
                int i5 = this.changedFlags1;
                SolleVexScreenKt.screenContent(this.uiState, function03, function12, function04, this.callback3, this.callback4, this.callback5, this.callback6, this.callback7, this.callback8, this.callback9, this.callback10, this.callback11, this.callback12, this.callback13, composer, updateChangedFlags2, RecomposeScopeImplKt.updateChangedFlags(i5));
                return Unit.INSTANCE;
        }
    }
}
