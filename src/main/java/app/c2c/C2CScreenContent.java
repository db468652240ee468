/*
 * Wraps a single title string as a Function2 that, given a Composer, draws one of three labels:
 * the step-three label for variant 0, the thank-you label for 1, and the thank-you secondary label
 * for anything else. Each call recomputes the change flags from the captured value.
 */
package app.c2c;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.raldano.client.mobile.ui.c2c.stepthree.C2cStepThreeKt;
import com.raldano.client.mobile.ui.c2c.thankyou.C2CThankYouScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class C2CScreenContent implements Function2 {
    public final int changedFlags;
    public final String title;
    public final int variant;

    /**
     * Arguments arrive as title, change flags, variant, but are assigned in another order;
     * swapping the two ints at a call site would pick the wrong label.
     */
    public C2CScreenContent(String str, int i, int i2) {
        this.variant = i2;
        this.title = str;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                C2cStepThreeKt.StepThreeLabel(this.title, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                C2CThankYouScreenKt.ThankYouLabel(this.title, composer, changed);
                return Unit.INSTANCE;
            }
            // Any variant other than 0 or 1, including negative values, lands here.
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                C2CThankYouScreenKt.ThankYouSecondaryLabel(this.title, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
