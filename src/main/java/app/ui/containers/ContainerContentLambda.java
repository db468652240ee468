/*
 * Captures the arguments of one of two container composables so they can be re-invoked later as a
 * function taking a Composer and an int. Each constructor fixes kind, and invoke dispatches on it,
 * passing the stored callback, text, modifier and flags to the matching container.
 */
package app.ui.containers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.raldano.client.mobile.ui.common.compose.lockermessage.LockerMessageContainerKt;
import com.raldano.client.mobile.ui.common.voucher.VoucherContainerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContainerContentLambda implements Function2 {
    // 0: locker message container, 1: selected voucher container
    public final int kind;
    public final int changed;
    public final int defaults;
    public final Modifier modifier;
    public final String text;
    public final Function0 onClick;

    /**
     * Argument order tells the constructors apart: callback first gives kind 0, text first gives
     * kind 1.
     */
    public ContainerContentLambda(Function0 onClick, String name, Modifier modifier, int i, int i2) {
        this.kind = 0;
        this.onClick = onClick;
        this.text = name;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    public ContainerContentLambda(String cvv, Function0 onDropdownClick, Modifier modifier, int i, int i2) {
        this.kind = 1;
        this.text = cvv;
        this.onClick = onDropdownClick;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The int argument is unboxed but ignored; the stored changed flags get their
                // lowest bit set before passing through updateChangedFlags, so the re-invoked
                // container recomposes instead of skipping.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LockerMessageContainerKt.LockerMessageContainer(this.onClick, this.text, this.modifier, composer, updatedFlags, this.defaults);
                return Unit.INSTANCE;
            // Any kind other than 0 lands here, with text and callback passed in the opposite
            // order.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                VoucherContainerKt.SelectedVoucherContainer(this.text, this.onClick, this.modifier, composer2, updatedFlags2, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
