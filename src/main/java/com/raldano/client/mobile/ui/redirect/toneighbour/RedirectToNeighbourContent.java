/*
 * Supplies the composable body of the fragment's view. On each execution it builds or reuses five
 * callbacks, bound to the fragment, its feedback listener and its analytics logger, and passes
 * them to RedirectToNeighbourScreen. Each callback is cached in the composer's remembered slots
 * and rebuilt only when the object it is bound to changes, so recompositions hand the screen the
 * same function instances. When the composer reports nothing to redo, the whole group is skipped.
 */
package com.raldano.client.mobile.ui.redirect.toneighbour;

import callbacks.FragmentFunction0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.raldano.client.mobile.tools.analytics.AnalyticsEventLogger;
import com.raldano.client.mobile.ui.common.feedback.FeedbackRequestListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class RedirectToNeighbourContent implements Function2 {
    /**
     * Source of every callback; its listener and logger are read again on each execution.
     */
    public final RedirectToNeighbourFragment fragment;

    public RedirectToNeighbourContent(RedirectToNeighbourFragment redirectToNeighbourFragment) {
        this.fragment = redirectToNeighbourFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FeedbackRequestListener feedbackRequestListener;
        AnalyticsEventLogger analyticsEventLogger;
        Composer composer = (Composer) obj;
        // Compose's change flags for this call.
        int changed = ((Number) obj2).intValue();
        // Runs the body unless the low two bits equal 2 and the composer allows skipping: changed
        // 2 gives 2&3 = 2, so the first argument is false and bit 0 is 0, letting the composer
        // skip; changed 1 gives 1 != 2, which forces execution.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(591805780, changed, -1, "com.raldano.client.mobile.ui.redirect.toneighbour.RedirectToNeighbourFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (RedirectToNeighbourFragment.kt:30)");
            }
            Composer.Companion companion = Composer.Companion;
            RedirectToNeighbourFragment redirectToNeighbourFragment = this.fragment;
            // The five remembered reads below come from consecutive slots, so their order must
            // stay fixed and none may become conditional, or later reads would land on the wrong
            // slot.
            boolean changedInstance = composer.changedInstance(redirectToNeighbourFragment);
            Object rememberedValue = composer.rememberedValue();
            // Rebuilt when a different fragment instance arrives, or on first composition when the
            // slot is still empty.
            if (changedInstance || rememberedValue == companion.getEmpty()) {
                rememberedValue = new FragmentFunction0(redirectToNeighbourFragment, 16);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            boolean changedInstance2 = composer.changedInstance(redirectToNeighbourFragment);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue2 == companion.getEmpty()) {
                Object redirectToNeighbourFragment$onCreateView$1$1$1$2$1 = new RedirectToNeighbourFragment$onCreateView$1$1$1$2$1(1, redirectToNeighbourFragment, RedirectToNeighbourFragment.class, "handleError", "handleError(Lcom/raldano/client/mobile/datasource/models/local/exception/AppException;Lkotlin/jvm/functions/Function0;)V", 0);
                composer.updateRememberedValue(redirectToNeighbourFragment$onCreateView$1$1$1$2$1);
                rememberedValue2 = redirectToNeighbourFragment$onCreateView$1$1$1$2$1;
            }
            Function1 function1 = (Function1) rememberedValue2;
            // Keyed on the listener itself rather than on the fragment, so swapping the injected
            // listener rebuilds the loading callback.
            feedbackRequestListener = this.fragment.getFeedbackRequestListener();
            boolean changedInstance3 = composer.changedInstance(feedbackRequestListener);
            Object obj3 = feedbackRequestListener;
            Object rememberedValue3 = composer.rememberedValue();
            if (changedInstance3 || rememberedValue3 == companion.getEmpty()) {
                Object redirectToNeighbourFragment$onCreateView$1$1$1$3$1 = new RedirectToNeighbourFragment$onCreateView$1$1$1$3$1(1, obj3, FeedbackRequestListener.class, "handleLoading", "handleLoading(Z)V", 0);
                composer.updateRememberedValue(redirectToNeighbourFragment$onCreateView$1$1$1$3$1);
                rememberedValue3 = redirectToNeighbourFragment$onCreateView$1$1$1$3$1;
            }
            Function1 function12 = (Function1) ((KFunction) rememberedValue3);
            // Same pattern for the logger, giving the screen a logEvent callback.
            analyticsEventLogger = this.fragment.getAnalyticsEventLogger();
            boolean changedInstance4 = composer.changedInstance(analyticsEventLogger);
            Object obj4 = analyticsEventLogger;
            Object rememberedValue4 = composer.rememberedValue();
            if (changedInstance4 || rememberedValue4 == companion.getEmpty()) {
                Object redirectToNeighbourFragment$onCreateView$1$1$1$4$1 = new RedirectToNeighbourFragment$onCreateView$1$1$1$4$1(1, obj4, AnalyticsEventLogger.class, "logEvent", "logEvent(Lcom/raldano/client/mobile/tools/analytics/AnalyticsEvent;)V", 0);
                composer.updateRememberedValue(redirectToNeighbourFragment$onCreateView$1$1$1$4$1);
                rememberedValue4 = redirectToNeighbourFragment$onCreateView$1$1$1$4$1;
            }
            Function1 function13 = (Function1) ((KFunction) rememberedValue4);
            boolean changedInstance5 = composer.changedInstance(redirectToNeighbourFragment);
            Object rememberedValue5 = composer.rememberedValue();
            if (changedInstance5 || rememberedValue5 == companion.getEmpty()) {
                // Parameterless completion callback bound to the fragment's
                // completeRedirectToNeighbour.
                rememberedValue5 = new RedirectToNeighbourFragment$onCreateView$1$1$1$5$1(0, redirectToNeighbourFragment, RedirectToNeighbourFragment.class, "completeRedirectToNeighbour", "completeRedirectToNeighbour()V", 0);
                composer.updateRememberedValue(rememberedValue5);
            }
            // The trailing 0 and 1 are the changed and default masks; bit 0 of the default mask
            // marks the first parameter as omitted, so the leading null is replaced by that
            // parameter's default.
            RedirectToNeighbourScreenKt.RedirectToNeighbourScreen(null, function0, function1, function12, function13, (Function0) ((KFunction) rememberedValue5), composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        // Skipping leaves the previously emitted screen in place.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
