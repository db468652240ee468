/*
 * Restart lambda whose invoke calls one of three action-button composables again. Each target
 * takes the adjusted flags first, then the Composer, the stored onAction and the enabled state.
 */
package app.ui.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.raldano.client.mobile.ui.autoextend.SolleVexScreenKt;
import com.raldano.client.mobile.ui.oohes.map.OohMapScreenKt;
import com.raldano.client.mobile.ui.oohes.mypickuppoints.MyPickupPointsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for three action buttons that share the (flags, composer, onAction, enabled)
 * signature. kind 0 is the OohMap button, 1 is MyPickupPoints, and any other value is
 * SolleVex.
 */
public final class ScreenRecomposeLambda implements Function2 {

    // Selects which composable is re-invoked on recomposition.
    public final int kind;
    public final Function0 onAction;
    public final boolean enabled;
    public final int changedBits;

    /**
     * kind is stored as given and gets its meaning only from the switch; the parameter order
     * (changed, kind, action, enabled) differs from the field order.
     */
    public ScreenRecomposeLambda(int changed, int kind, Function0 onAction, boolean enabled) {
        this.kind = kind;
        this.onAction = onAction;
        this.enabled = enabled;
        this.changedBits = changed;
    }

    /**
     * Fixes kind at 1, so every instance built this way re-invokes the MyPickupPoints button.
     */
    public ScreenRecomposeLambda(boolean enabled, int changed, Function0 onAction) {
        this.kind = 1;
        this.enabled = enabled;
        this.onAction = onAction;
        this.changedBits = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                // Bit 0 set by the OR forces a rerun; changedBits 0 becomes 1 before
                // updateChangedFlags, and the same step runs in all three branches.
                OohMapScreenKt.OohMapActionButton(RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), composer, this.onAction, this.enabled);
                return Unit.INSTANCE;
            case 1:
                MyPickupPointsScreenKt.MyPickupPointsActionButton(RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), composer, this.onAction, this.enabled);
                return Unit.INSTANCE;
            default:
                SolleVexScreenKt.SolleVexActionButton(RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), composer, this.onAction, this.enabled);
                return Unit.INSTANCE;
        }
    }
}
