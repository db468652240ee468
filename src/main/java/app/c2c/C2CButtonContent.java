/*
 * Packages the arguments of one of two button composables into a Function2 that can be invoked
 * later with a Composer. The constructor chosen fixes the variant: the first leads invoke to
 * C2cStepThreeKt.CysafenSelectedComponent, the second to
 * C2CThankYouScreenKt.AwbSummaryOfLockerDropOffContainer. All fields are final and set once, so
 * each call replays the captured modifier, texts and click handler.
 */
package app.c2c;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.raldano.client.mobile.ui.c2c.stepthree.C2cStepThreeKt;
import com.raldano.client.mobile.ui.c2c.thankyou.C2CThankYouScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class C2CButtonContent implements Function2 {
    /**
     * 0 selects the step-three component and any other value the thank-you container; only the
     * constructors set it, to 0 or 1.
     */
    public final int variant;
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final Function0 onClick;
    /**
     * Compose change bits captured from the caller; invoke sets the lowest bit and passes them
     * through updateChangedFlags before each call.
     */
    public final int changedFlags;

    /**
     * The modifier-first argument order selects variant 0.
     */
    public C2CButtonContent(Modifier modifier, String title, String subtitle, Function0 onClick, int changedFlags) {
        this.variant = 0;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    /**
     * The title-first argument order selects variant 1. The two overloads differ only in parameter
     * order, so the order a caller uses decides which composable runs.
     */
    public C2CButtonContent(String title, String subtitle, Function0 onClick, Modifier modifier, int changedFlags) {
        this.variant = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The second argument is unboxed only as a type check, and a non-Integer throws
                // ClassCastException. Both branches pass the same fields in the same order.
                C2cStepThreeKt.CysafenSelectedComponent(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.modifier, this.title, this.subtitle, this.onClick);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                C2CThankYouScreenKt.AwbSummaryOfLockerDropOffContainer(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer2, this.modifier, this.title, this.subtitle, this.onClick);
                return Unit.INSTANCE;
        }
    }
}
