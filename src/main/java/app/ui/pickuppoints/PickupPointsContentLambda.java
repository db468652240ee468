/*
 * Builds the compose content of the pickup points fragment in two nested levels. Kind 0 applies
 * the app theme and hands it a remembered composable lambda, which is a new instance of this class
 * with kind 1. Kind 1 fetches the fragment's view model and calls MyPickupPointsScreen with a back
 * action and four FragmentCallback instances of kinds 0 to 3. Each callback is cached in the
 * composer's remembered slots and rebuilt only when the compose view or fragment instance changes,
 * so the screen gets the same function objects across recompositions.
 */
package app.ui.pickuppoints;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;

import app.mitero.lambdas.PopBackStackAction;

import com.raldano.client.mobile.ui.oohes.mypickuppoints.MyPickupPointsFragment;
import com.raldano.client.mobile.ui.oohes.mypickuppoints.MyPickupPointsScreenKt;
import com.raldano.client.mobile.ui.oohes.mypickuppoints.MyPickupPointsViewModel;
import com.raldano.client.mobile.ui.utils.theme.AppStylesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PickupPointsContentLambda implements Function2 {
    // 0: themed root content, 1: pickup points screen inside the theme
    public final int kind;
    public final ComposeView composeView;
    public final MyPickupPointsFragment fragment;

    /**
     * kind is stored unchecked: 0 selects the theme wrapper, and any other value selects the
     * screen itself.
     */
    public PickupPointsContentLambda(MyPickupPointsFragment myPickupPointsFragment, ComposeView composeView, int i) {
        this.kind = i;
        this.fragment = myPickupPointsFragment;
        this.composeView = composeView;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = ((Integer) obj2).intValue();
        int i = this.kind;
        MyPickupPointsFragment myPickupPointsFragment = this.fragment;
        switch (i) {
            case 0:
                // When the low two bits of flags are 2, the composer may skip this body, and
                // skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1332506939, flags, -1, "com.raldano.client.mobile.ui.oohes.mypickuppoints.MyPickupPointsFragment.onCreateView.<anonymous>.<anonymous> (MyPickupPointsFragment.kt:35)");
                    }
                    // rememberComposableLambda keeps one inner lambda across recompositions under
                    // the given key, the same number the inner branch uses for its trace event.
                    // The inner instance shares this one's fragment and compose view, so both
                    // levels act on the same objects.
                    AppStylesKt.SamedayAppTheme_rglY58k(null, null, null, null, null, null, false, (Function2) ComposableLambdaKt.rememberComposableLambda(-673616945, true, new PickupPointsContentLambda(myPickupPointsFragment, this.composeView, 1), composer, 54), composer, 12582912, 127);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-673616945, flags, -1, "com.raldano.client.mobile.ui.oohes.mypickuppoints.MyPickupPointsFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (MyPickupPointsFragment.kt:36)");
                    }
                    // The view model is read through getValue() each time this branch executes and
                    // is not itself remembered here.
                    MyPickupPointsViewModel viewModel = (MyPickupPointsViewModel) myPickupPointsFragment.viewModel.getValue();
                    ComposeView composeView = this.composeView;
                    // The back action depends only on the compose view, so it is rebuilt only when
                    // a different view instance appears; changedInstance compares by identity.
                    boolean changed = composer.changedInstance(composeView);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new PopBackStackAction(composeView, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onBack = (Function0) remembered;
                    // Each of the four callbacks uses its own remembered slot in call order, so
                    // adding, removing or reordering these blocks would shift which cached value
                    // each check reads.
                    boolean changed2 = composer.changedInstance(myPickupPointsFragment);
                    Object remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                        remembered2 = new FragmentCallback(myPickupPointsFragment, 0);
                        composer.updateRememberedValue(remembered2);
                    }
                    Function1 firstCallback = (Function1) remembered2;
                    boolean changed3 = composer.changedInstance(myPickupPointsFragment);
                    Object remembered3 = composer.rememberedValue();
                    if (changed3 || remembered3 == Composer.Companion.getEmpty()) {
                        remembered3 = new FragmentCallback(myPickupPointsFragment, 1);
                        composer.updateRememberedValue(remembered3);
                    }
                    Function1 secondCallback = (Function1) remembered3;
                    boolean changed4 = composer.changedInstance(myPickupPointsFragment);
                    Object remembered4 = composer.rememberedValue();
                    if (changed4 || remembered4 == Composer.Companion.getEmpty()) {
                        remembered4 = new FragmentCallback(myPickupPointsFragment, 2);
                        composer.updateRememberedValue(remembered4);
                    }
                    Function1 thirdCallback = (Function1) remembered4;
                    boolean changed5 = composer.changedInstance(myPickupPointsFragment);
                    Object remembered5 = composer.rememberedValue();
                    if (changed5 || remembered5 == Composer.Companion.getEmpty()) {
                        remembered5 = new FragmentCallback(myPickupPointsFragment, 3);
                        composer.updateRememberedValue(remembered5);
                    }
                    // The four fragment callbacks reach the screen in kind order 0 to 3, and the
                    // two trailing zeros are its flag arguments.
                    MyPickupPointsScreenKt.MyPickupPointsScreen(viewModel, onBack, firstCallback, secondCallback, thirdCallback, (Function1) remembered5, composer, 0, 0);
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
