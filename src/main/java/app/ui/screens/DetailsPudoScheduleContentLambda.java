/*
 * Supplies the Compose content for the pickup schedule fragment at two nested levels, selected by
 * kind. Kind 0 wraps everything in the app theme, passing the fragment's locale provider and price
 * formatting services, and creates a second instance with kind 1 as the theme's content. Any
 * nonzero kind renders DetailsPudoSchedule with two callbacks that are built from the fragment and
 * remembered by the Composer. Both levels use the same skip check and optional tracing.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.room.n_2;

import app.ui.lambdas2.SwitchLambda;
import com.raldano.client.mobile.ui.garbefen.pickup.pudo.schedule.DetailsPudoScheduleFragment;
import com.raldano.client.mobile.ui.garbefen.pickup.pudo.schedule.DetailsPudoScheduleScreenKt;
import com.raldano.client.mobile.ui.utils.theme.AppStylesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DetailsPudoScheduleContentLambda implements Function2 {
    /**
     * 0 selects the theme wrapper; every other value selects the schedule content.
     */
    public final int kind;
    public final DetailsPudoScheduleFragment fragment;

    public DetailsPudoScheduleContentLambda(DetailsPudoScheduleFragment detailsPudoScheduleFragment, int i) {
        this.kind = i;
        this.fragment = detailsPudoScheduleFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The body can be skipped only when the low two bits of the flag word equal 2; in
                // every other case the first argument is true and the body runs. For example, 6
                // gives 6 & 3 = 2, while 1 gives 1.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Trace events are emitted only while a trace is in progress, and each start
                    // is matched by the end call after the body.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1501003221, intValue, -1, "com.raldano.client.mobile.ui.garbefen.pickup.pudo.schedule.DetailsPudoScheduleFragment.onCreateView.<anonymous>.<anonymous> (DetailsPudoScheduleFragment.kt:31)");
                    }
                    DetailsPudoScheduleFragment detailsPudoScheduleFragment = this.fragment;
                    DetailsPudoScheduleContentLambda detailsPudoScheduleContentLambda = new DetailsPudoScheduleContentLambda(detailsPudoScheduleFragment, 1);
                    // The inner lambda is remembered under key 925608983, the same key its own
                    // trace start uses, so the theme receives a remembered content function
                    // instead of a new one on each pass.
                    AppStylesKt.SamedayAppTheme_rglY58k(null, detailsPudoScheduleFragment.getLocaleProviderService(), detailsPudoScheduleFragment.getFormatPriceService(), null, null, null, false, (Function2) ComposableLambdaKt.rememberComposableLambda(925608983, true, detailsPudoScheduleContentLambda, composer, 54), composer, 12582912, 121);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(925608983, intValue2, -1, "com.raldano.client.mobile.ui.garbefen.pickup.pudo.schedule.DetailsPudoScheduleFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (DetailsPudoScheduleFragment.kt:35)");
                    }
                    DetailsPudoScheduleFragment detailsPudoScheduleFragment2 = this.fragment;
                    boolean changedInstance = composer2.changedInstance(detailsPudoScheduleFragment2);
                    Object rememberedValue = composer2.rememberedValue();
                    // A remembered callback is rebuilt only when the fragment instance differs
                    // from the recorded one or the slot is still empty; otherwise the earlier
                    // object is reused.
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new n_2(detailsPudoScheduleFragment2, 18);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    // The second callback follows the same rule in the next remembered slot, so
                    // the two remember steps must stay in this order.
                    boolean changedInstance2 = composer2.changedInstance(detailsPudoScheduleFragment2);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new SwitchLambda(detailsPudoScheduleFragment2, 14);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    // No view model is passed here, only the two remembered callbacks.
                    DetailsPudoScheduleScreenKt.DetailsPudoSchedule(null, function0, (Function1) rememberedValue2, composer2, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
