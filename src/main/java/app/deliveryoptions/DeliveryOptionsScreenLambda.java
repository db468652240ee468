/*
 * Stores a delivery options UI state and its change flags so that DeliveryOptionsStateContent can
 * run again with a composer supplied later through invoke. Both switch branches make the same
 * call, so the result does not depend on variant. On every call the lowest flag bit is set before
 * updateChangedFlags.
 */
package app.deliveryoptions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.raldano.client.mobile.ui.deliveryoptions.DeliveryOptionsScreenKt;
import com.raldano.client.mobile.ui.deliveryoptions.model.DeliveryOptionsUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposition callback; variant selects which composable is restarted. */
public final class DeliveryOptionsScreenLambda implements Function2 {
    public final int variant;
    public final DeliveryOptionsUiState uiState;
    /**
     * The change bitmask from the original call. Each restart reuses it with only the lowest bit
     * set in invoke.
     */
    public final int changedFlags;

    public DeliveryOptionsScreenLambda(DeliveryOptionsUiState uiState, int changed, int variant) {
        this.variant = variant;
        this.uiState = uiState;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                DeliveryOptionsScreenKt.DeliveryOptionsStateContent(uiState, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                DeliveryOptionsScreenKt.DeliveryOptionsStateContent(uiState, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
