/*
 * Composable body that the fragment hosts: it builds the callbacks the registration step-two
 * screen needs and then draws RegisterPartTwoScreen. Each callback is remembered in the composer's
 * slot table, so recompositions reuse the same function objects instead of allocating new ones. A
 * callback is rebuilt only when the instance it is bound to changes: the fragment, its feedback
 * listener or its analytics logger. Most callbacks point back at fragment methods (resend success
 * message, error handling, navigation); loading and event logging go straight to the listener and
 * logger.
 */
package com.raldano.client.mobile.ui.authenticate.register.parttwo;

import lambdas.FragmentFunction0;

import app.register.NavigationHandler;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.raldano.client.mobile.tools.analytics.AnalyticsEventLogger;
import com.raldano.client.mobile.ui.common.feedback.FeedbackRequestListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class RegisterPartTwoContent implements Function2 {
    /**
     * The fragment whose methods and collaborators back every callback built below.
     */
    public final RegisterPartTwoFragment fragment;

    public RegisterPartTwoContent(RegisterPartTwoFragment registerPartTwoFragment) {
        this.fragment = registerPartTwoFragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The body runs unless the low two bits of changed equal 2 and the composer allows
        // skipping; bit 0 forces execution. For example, changed=2 can skip, while changed=3 or 0
        // runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1176057271, changed, -1, "com.raldano.client.mobile.ui.authenticate.register.parttwo.RegisterPartTwoFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (RegisterPartTwoFragment.kt:55)");
            }
            RegisterPartTwoFragment registerPartTwoFragment = this.fragment;
            // changedInstance compares by identity, so a new fragment instance triggers a rebuild
            // even if it is equal to the old one.
            boolean changedInstance = composer.changedInstance(registerPartTwoFragment);
            // Remembered slots are read by position, so the six remember blocks must stay in this
            // order for cached values to line up across recompositions.
            Object rememberedValue = composer.rememberedValue();
            // The Empty sentinel marks the first composition, when the slot has not been filled
            // yet.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                // Zero-argument reference to the fragment's resend-success method, later used as
                // the Function0 handler.
                rememberedValue = new RegisterPartTwoFragment$onCreateView$1$1$1$1$1(0, registerPartTwoFragment, RegisterPartTwoFragment.class, "showOptCodeResentSuccessMessage", "showOptCodeResentSuccessMessage()V", 0);
                composer.updateRememberedValue(rememberedValue);
            }
            KFunction resentSuccessFunction = (KFunction) rememberedValue;
            boolean changedInstance2 = composer.changedInstance(registerPartTwoFragment);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                // One-argument reference to the fragment's handleError; the screen passes an
                // AppException.
                rememberedValue2 = new RegisterPartTwoFragment$onCreateView$1$1$1$2$1(1, registerPartTwoFragment, RegisterPartTwoFragment.class, "handleError", "handleError(Lcom/raldano/client/mobile/datasource/models/local/exception/AppException;Lkotlin/jvm/functions/Function0;)V", 0);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function1 errorHandler = (Function1) rememberedValue2;
            // The listener is read fresh on each composition, so a replaced listener rebuilds the
            // loading callback on the next pass.
            FeedbackRequestListener feedbackRequestListener = registerPartTwoFragment.getFeedbackRequestListener();
            boolean changedInstance3 = composer.changedInstance(feedbackRequestListener);
            Object rememberedValue3 = composer.rememberedValue();
            if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                // Bound to the listener, not the fragment, so handleLoading(boolean) is called
                // directly on it.
                rememberedValue3 = new RegisterPartTwoFragment$onCreateView$1$1$1$3$1(1, feedbackRequestListener, FeedbackRequestListener.class, "handleLoading", "handleLoading(Z)V", 0);
                composer.updateRememberedValue(rememberedValue3);
            }
            KFunction loadingFunction = (KFunction) rememberedValue3;
            // Same pattern as the listener: the logEvent reference is keyed on the logger instance
            // currently held by the fragment.
            AnalyticsEventLogger analyticsEventLogger = registerPartTwoFragment.getAnalyticsEventLogger();
            boolean changedInstance4 = composer.changedInstance(analyticsEventLogger);
            Object rememberedValue4 = composer.rememberedValue();
            if (changedInstance4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                rememberedValue4 = new RegisterPartTwoFragment$onCreateView$1$1$1$4$1(1, analyticsEventLogger, AnalyticsEventLogger.class, "logEvent", "logEvent(Lcom/raldano/client/mobile/tools/analytics/AnalyticsEvent;)V", 0);
                composer.updateRememberedValue(rememberedValue4);
            }
            KFunction logEventFunction = (KFunction) rememberedValue4;
            boolean changedInstance5 = composer.changedInstance(registerPartTwoFragment);
            Object rememberedValue5 = composer.rememberedValue();
            if (changedInstance5 || rememberedValue5 == Composer.Companion.getEmpty()) {
                // Navigation callback bound to the fragment; it is rebuilt when the fragment
                // changes.
                rememberedValue5 = new NavigationHandler(registerPartTwoFragment, 0);
                composer.updateRememberedValue(rememberedValue5);
            }
            Function1 navigationHandler = (Function1) rememberedValue5;
            // The remembered KFunction references also implement Kotlin's function interfaces, so
            // they are cast to the arity the screen expects.
            Function0 resentSuccessHandler = (Function0) resentSuccessFunction;
            Function1 loadingHandler = (Function1) loadingFunction;
            Function1 logEventHandler = (Function1) logEventFunction;
            boolean changedInstance6 = composer.changedInstance(registerPartTwoFragment);
            Object rememberedValue6 = composer.rememberedValue();
            if (changedInstance6 || rememberedValue6 == Composer.Companion.getEmpty()) {
                // Last zero-argument callback, remembered and keyed on the fragment like the
                // others.
                rememberedValue6 = new FragmentFunction0(registerPartTwoFragment, 28);
                composer.updateRememberedValue(rememberedValue6);
            }
            // null together with the default mask 1 makes the screen use its default value for the
            // first parameter; 0 passes no changed flags.
            RegisterPartTwoScreenKt.RegisterPartTwoScreen(null, navigationHandler, resentSuccessHandler, loadingHandler, errorHandler, logEventHandler, (Function0) rememberedValue6, composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves every remembered callback and the screen's previous output in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
