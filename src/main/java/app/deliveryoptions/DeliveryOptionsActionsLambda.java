/*
 * Holds the UI state, six click callbacks and the change flags needed to run a delivery options
 * composable again when Compose restarts its scope. invoke takes the composer, sets the lowest bit
 * of the stored flags, passes them through updateChangedFlags, and forwards everything to
 * DeliveryOptionsActions or DeliveryOptionsActionsContent depending on variant. The six callbacks
 * are passed by position, so their order must match the parameter order of both target
 * composables.
 */
package app.deliveryoptions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.raldano.client.mobile.ui.deliveryoptions.DeliveryOptionsScreenKt;
import com.raldano.client.mobile.ui.deliveryoptions.model.DeliveryOptionsUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposition callback; variant selects which composable is restarted. */
public final class DeliveryOptionsActionsLambda implements Function2 {
    public final int variant;
    public final DeliveryOptionsUiState uiState;
    public final Function0 onAction1;
    public final Function0 onAction2;
    public final Function0 onAction3;
    public final Function0 onAction4;
    public final Function0 onAction5;
    public final Function0 onAction6;
    /**
     * The changed bitmask from the original call, stored so the same value can be reused on each
     * restart.
     */
    public final int changedFlags;

    public DeliveryOptionsActionsLambda(DeliveryOptionsUiState uiState, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, int changed, int variant) {
        this.variant = variant;
        this.uiState = uiState;
        this.onAction1 = function0;
        this.onAction2 = function02;
        this.onAction3 = function03;
        this.onAction4 = function04;
        this.onAction5 = function05;
        this.onAction6 = function06;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        // Variant 0 restarts DeliveryOptionsActions, and every other value restarts
        // DeliveryOptionsActionsContent with the same arguments.
        switch (variant) {
            case 0: {
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                // ORs in the lowest bit before updateChangedFlags adjusts the mask, so stored
                // flags of 6 become 7 and stored flags of 0 become 1.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                DeliveryOptionsScreenKt.DeliveryOptionsActions(uiState, onAction1, onAction2, onAction3, onAction4, onAction5, onAction6, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                DeliveryOptionsScreenKt.DeliveryOptionsActionsContent(uiState, onAction1, onAction2, onAction3, onAction4, onAction5, onAction6, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
