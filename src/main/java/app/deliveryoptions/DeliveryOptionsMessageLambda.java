/*
 * Captures a message text, a click callback and change flags so a message composable can run again
 * with the composer passed to invoke. Variant 0 redraws the delivery options message, and every
 * other variant redraws the C2C thank-you message. Both receive the same text and callback, so one
 * class serves two screens.
 */
package app.deliveryoptions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.raldano.client.mobile.ui.c2c.thankyou.C2CThankYouScreenKt;
import com.raldano.client.mobile.ui.deliveryoptions.DeliveryOptionsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposition callback; variant selects which composable is restarted. */
public final class DeliveryOptionsMessageLambda implements Function2 {
    public final int variant;
    public final String text;
    public final Function0 onClick;
    public final int changedFlags;

    public DeliveryOptionsMessageLambda(String text, Function0 onClick, int changed, int variant) {
        this.variant = variant;
        this.text = text;
        this.onClick = onClick;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        // Any variant other than 0 goes to the thank-you screen's message and not to a delivery
        // options composable.
        switch (variant) {
            case 0: {
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                // The stored flags get their lowest bit set before updateChangedFlags, so 0
                // becomes 1 and 4 becomes 5.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                DeliveryOptionsScreenKt.DeliveryOptionsMessage(text, onClick, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                C2CThankYouScreenKt.ThankYouMessage(text, onClick, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
