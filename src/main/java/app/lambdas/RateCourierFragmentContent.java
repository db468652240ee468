/*
 * Supplies the two nested composable bodies of the rate-courier fragment's view. Kind 0 applies
 * the app theme, and its content is a remembered lambda built from a new instance of this class
 * with kind 1. Kind 1 takes the view model from the fragment and remembers three navigation
 * callbacks keyed on the fragment instance. It then calls RateCourierScreen. Each body skips its
 * work when the composer decides no execution is needed, and every path returns Unit.
 */
package app.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.raldano.client.mobile.ui.detailsawbactive.ratecourier.RateCourierFragment;
import com.raldano.client.mobile.ui.detailsawbactive.ratecourier.RateCourierScreenKt;
import com.raldano.client.mobile.ui.detailsawbactive.ratecourier.RateCourierViewModel;
import com.raldano.client.mobile.ui.utils.theme.AppStylesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RateCourierFragmentContent implements Function2 {
    public final int kind;
    public final RateCourierFragment fragment;

    public RateCourierFragmentContent(RateCourierFragment rateCourierFragment, int i) {
        this.kind = i;
        this.fragment = rateCourierFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        Function2 function2;
        int intValue;
        switch (this.kind) {
            case 0:
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                // The low two bits of the change word decide whether parameters may have changed,
                // and bit 0 is passed as the force flag. For example, intValue 2 gives false and
                // 0, leaving the choice to the composer. intValue 3 gives true and 1.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Tracing starts only while a trace is running, and the matching
                        // traceEventEnd below is guarded the same way, so starts and ends stay
                        // paired.
                        ComposerKt.traceEventStart(736548991, intValue, -1, "com.raldano.client.mobile.ui.detailsawbactive.ratecourier.RateCourierFragment.onCreateView.<anonymous>.<anonymous> (RateCourierFragment.kt:28)");
                    }
                    // The key matches the one traced in the kind-1 branch. The wrapped instance
                    // uses kind 1, so the theme's content runs the default branch below.
                    function2 = (Function2) ComposableLambdaKt.rememberComposableLambda(1291812371, true, new RateCourierFragmentContent(this.fragment, 1), composer, 54);
                    // Only the content slot of the theme is given a value. The six nulls and false
                    // leave the other parameters to the theme's own handling.
                    AppStylesKt.SamedayAppTheme_rglY58k(null, null, null, null, null, null, false, function2, composer, 12582912, 127);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                } else {
                    // Keeps what this group composed before instead of running the body again.
                    composer.skipToGroupEnd();
                    break;
                }
                break;
            default:
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1291812371, intValue, -1, "com.raldano.client.mobile.ui.detailsawbactive.ratecourier.RateCourierFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (RateCourierFragment.kt:29)");
                    }
                    RateCourierFragment rateCourierFragment = this.fragment;
                    // Resolves the fragment's lazy view model; the first access creates it, and
                    // later accesses return the same instance.
                    RateCourierViewModel rateCourierViewModel = (RateCourierViewModel) rateCourierFragment.viewModelLazy.getValue();
                    // Each callback is remembered and recreated only when the fragment instance changes
                    boolean changedInstance = composer.changedInstance(rateCourierFragment);
                    // rememberedValue reads slots in call order. The three remember blocks must
                    // keep this order, and each must read once, or a callback would be read from
                    // the wrong slot.
                    Object firstRemembered = composer.rememberedValue();
                    if (changedInstance || firstRemembered == Composer.Companion.getEmpty()) {
                        // Kinds 0, 1 and 2 of RateCourierNavigationLambda fill the second, third
                        // and fourth arguments of RateCourierScreen.
                        firstRemembered = new RateCourierNavigationLambda(rateCourierFragment, 0);
                        composer.updateRememberedValue(firstRemembered);
                    }
                    Function1 firstCallback = (Function1) firstRemembered;
                    boolean changedInstance2 = composer.changedInstance(rateCourierFragment);
                    Object secondRemembered = composer.rememberedValue();
                    if (changedInstance2 || secondRemembered == Composer.Companion.getEmpty()) {
                        secondRemembered = new RateCourierNavigationLambda(rateCourierFragment, 1);
                        composer.updateRememberedValue(secondRemembered);
                    }
                    Function1 secondCallback = (Function1) secondRemembered;
                    boolean changedInstance3 = composer.changedInstance(rateCourierFragment);
                    Object thirdRemembered = composer.rememberedValue();
                    if (changedInstance3 || thirdRemembered == Composer.Companion.getEmpty()) {
                        thirdRemembered = new RateCourierNavigationLambda(rateCourierFragment, 2);
                        composer.updateRememberedValue(thirdRemembered);
                    }
                    // Both flag words are 0, so the screen gets no change information from this
                    // caller.
                    RateCourierScreenKt.RateCourierScreen(rateCourierViewModel, firstCallback, secondCallback, (Function1) thirdRemembered, composer, 0, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
