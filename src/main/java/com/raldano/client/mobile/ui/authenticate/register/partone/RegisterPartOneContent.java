/*
 * Compose content for RegisterPartOneFragment's view. On each run that is not skipped, it
 * remembers three callbacks and passes them to RegisterPartOneScreen. The navigation and error
 * callbacks are tied to the fragment, and the loading callback to the fragment's
 * FeedbackRequestListener. Each callback is rebuilt only when its instance changes.
 */
package com.raldano.client.mobile.ui.authenticate.register.partone;

import lambdas.FragmentLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.raldano.client.mobile.ui.common.feedback.FeedbackRequestListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* Composable content of RegisterPartOneFragment's compose view. */
public final class RegisterPartOneContent implements Function2 {
    public final RegisterPartOneFragment fragment;

    public RegisterPartOneContent(RegisterPartOneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // shouldExecute gets false as its first argument only when the low two bits of changed are
        // exactly 2 (for example, changed = 2 gives 2 & 3 == 2), and bit 0 goes in as the second
        // argument. When it returns false the body is skipped and skipToGroupEnd keeps the slots
        // in step.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1387263825, changed, -1, "com.raldano.client.mobile.ui.authenticate.register.partone.RegisterPartOneFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (RegisterPartOneFragment.kt:33)");
            }
            final RegisterPartOneFragment registerPartOneFragment = this.fragment;
            boolean fragmentChanged = composer.changedInstance(registerPartOneFragment);
            // Each rememberedValue call reads the next remembered slot, so the three remember
            // blocks must keep this order on every run.
            Object onNavigationRequest = composer.rememberedValue();
            // Empty marks a slot that was never filled, as on the first composition.
            if (fragmentChanged || onNavigationRequest == Composer.Companion.getEmpty()) {
                onNavigationRequest = new FragmentLambda(registerPartOneFragment, 9);
                composer.updateRememberedValue(onNavigationRequest);
            }
            boolean fragmentChanged2 = composer.changedInstance(registerPartOneFragment);
            Object onError = composer.rememberedValue();
            if (fragmentChanged2 || onError == Composer.Companion.getEmpty()) {
                RegisterPartOneFragment$onCreateView$1$1$1$2$1 handleErrorReference = new RegisterPartOneFragment$onCreateView$1$1$1$2$1(1, registerPartOneFragment, RegisterPartOneFragment.class, "handleError", "handleError(Lcom/raldano/client/mobile/datasource/models/local/exception/AppException;Lkotlin/jvm/functions/Function0;)V", 0);
                composer.updateRememberedValue(handleErrorReference);
                onError = handleErrorReference;
            }
            // The listener is read on every run, so a replaced listener yields a new loading
            // callback on the next pass.
            FeedbackRequestListener feedbackRequestListener = registerPartOneFragment.getFeedbackRequestListener();
            boolean listenerChanged = composer.changedInstance(feedbackRequestListener);
            Object onLoading = composer.rememberedValue();
            if (listenerChanged || onLoading == Composer.Companion.getEmpty()) {
                RegisterPartOneFragment$onCreateView$1$1$1$3$1 handleLoadingReference = new RegisterPartOneFragment$onCreateView$1$1$1$3$1(1, feedbackRequestListener, FeedbackRequestListener.class, "handleLoading", "handleLoading(Z)V", 0);
                composer.updateRememberedValue(handleLoadingReference);
                onLoading = handleLoadingReference;
            }
            // The callbacks are cast back to Function1 because the remembered slots hold plain
            // Object values.
            RegisterPartOneScreenKt.RegisterPartOneScreen(null, (Function1) onNavigationRequest, (Function1) onError, (Function1) onLoading, composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
