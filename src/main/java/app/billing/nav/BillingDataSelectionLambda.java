/*
 * Builds the Compose content for the billing data selection screen as two nested composable bodies
 * chosen by a variant number. Variant 0 is the outer body: it wraps the screen in the app theme
 * and passes, as the theme's content, a remembered instance of this class with variant 1. Variant
 * 1 reads two flags from the fragment's deferred instance and calls BillingRoot with them. It also
 * passes four callbacks, which are kept in the composer's remembered slots across recompositions.
 * Both bodies follow the same skip protocol, so a recomposition that reports no parameter change
 * can skip the work entirely.
 */
package app.billing.nav;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;

import app.garnorex.ScreenActionHandler;

import com.raldano.client.mobile.ui.billing.BillingDataSelectionFragment;
import com.raldano.client.mobile.ui.billing.BillingRootKt;
import com.raldano.client.mobile.ui.utils.theme.AppStylesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BillingDataSelectionLambda implements Function2 {

    /**
     * Selects the body run by invoke: 0 runs the themed wrapper, and any other value runs the
     * BillingRoot body.
     */
    public final int variant;
    public final BillingDataSelectionFragment fragment;
    public final ComposeView composeView;

    public BillingDataSelectionLambda(BillingDataSelectionFragment billingDataSelectionFragment, ComposeView composeView, int i) {
        this.variant = i;
        this.fragment = billingDataSelectionFragment;
        this.composeView = composeView;
    }

    /**
     * Called by the Compose runtime with the current Composer and the packed changed flags for
     * this call.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        boolean z;
        int i = this.variant;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // The low two bits carry the change state. For example, intValue 2 gives 2 & 3 =
                // 2, so z is false and the composer may skip the body. Values 0, 1 or 3 set z to
                // true, which forces execution.
                if ((intValue & 3) != 2) {
                    z = true;
                } else {
                    z = false;
                }
                if (composer.shouldExecute(z, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(886478139, intValue, -1, "com.raldano.client.mobile.ui.billing.BillingDataSelectionFragment.onCreateView.<anonymous>.<anonymous> (BillingDataSelectionFragment.kt:41)");
                    }
                    // Every optional theme argument is left null or false. The content is this
                    // class again with variant 1 and the same fragment and view, and it is
                    // remembered under the same key that variant 1 uses when it traces itself.
                    AppStylesKt.SamedayAppTheme(null, null, null, null, null, null, false, (Function2) ComposableLambdaKt.rememberComposableLambda(-1672087513, true, new BillingDataSelectionLambda(this.fragment, this.composeView, 1), composer, 54), composer, 12582912, 127);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Nothing changed and recomposition is not required, so the composer reuses
                    // what it emitted last time for this group.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Every variant other than 0 lands here, including the 1 created by the wrapper above.
            default:
                if ((intValue & 3) != 2) {
                    z = true;
                } else {
                    z = false;
                }
                if (composer.shouldExecute(z, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1672087513, intValue, -1, "com.raldano.client.mobile.ui.billing.BillingDataSelectionFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (BillingDataSelectionFragment.kt:42)");
                    }
                    BillingDataSelectionFragment billingDataSelectionFragment = this.fragment;
                    // Both flags are read fresh on each execution of this body, so BillingRoot
                    // sees their current values whenever it recomposes.
                    boolean booleanValue = billingDataSelectionFragment.deferredInstance.getValue().getPartOfPaymentFlow();
                    boolean individualBillingTabAvailable = billingDataSelectionFragment.deferredInstance.getValue().isIndividualBillingTabAvailable();
                    // Callbacks are remembered and only recreated when the captured instances change
                    boolean changedInstance = composer.changedInstance(billingDataSelectionFragment);
                    Object rememberedValue = composer.rememberedValue();
                    // Remembered slots are read in a fixed order, so these four remember blocks
                    // must keep their order. A callback is rebuilt only when the fragment instance
                    // differs from the previous composition or the slot is still empty on first
                    // composition.
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new BillingSelectionCallback(billingDataSelectionFragment, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 function1 = (Function1) rememberedValue;
                    boolean changedInstance1 = composer.changedInstance(billingDataSelectionFragment);
                    Object rememberedValue1 = composer.rememberedValue();
                    if (changedInstance1 || rememberedValue1 == Composer.Companion.getEmpty()) {
                        rememberedValue1 = new BillingSelectionCallback(billingDataSelectionFragment, 1);
                        composer.updateRememberedValue(rememberedValue1);
                    }
                    Function1 function12 = (Function1) rememberedValue1;
                    boolean changedInstance2 = composer.changedInstance(billingDataSelectionFragment);
                    ComposeView composeView = this.composeView;
                    // The bitwise OR makes both changedInstance checks run every time.
                    // Short-circuiting would skip one comparison and leave later remembered slots
                    // out of step.
                    boolean changed = changedInstance2 | composer.changedInstance(composeView);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed || rememberedValue2 == Composer.Companion.getEmpty()) {
                        // This is the only callback that captures the ComposeView as well as the
                        // fragment, so a change to either one rebuilds it.
                        rememberedValue2 = new ScreenActionHandler(14, billingDataSelectionFragment, composeView);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function1 function13 = (Function1) rememberedValue2;
                    boolean changedInstance3 = composer.changedInstance(billingDataSelectionFragment);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new BillingSelectionCallback(billingDataSelectionFragment, 2);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    // The third argument is always true here, and the changed flags are passed as
                    // 0.
                    BillingRootKt.BillingRoot(booleanValue, individualBillingTabAvailable, true, function1, function12, function13, (Function1) rememberedValue3, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
