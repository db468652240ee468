/*
 * Composable body of the welcome fragment's view. It reads the fragment's view model and passes it
 * to WelcomeScreen together with four callbacks. Each callback is remembered in the composition
 * and rebuilt only when the object it calls into changes. The callbacks go to an intent reducer on
 * the fragment, the feedback listener's loading handler, the fragment's error handler and the
 * analytics logger's event method.
 */
package com.raldano.client.mobile.ui.welcome;

import app.intents.IntentReducer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.raldano.client.mobile.tools.analytics.AnalyticsEventLogger;
import com.raldano.client.mobile.ui.common.feedback.FeedbackRequestListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WelcomeScreenContent implements Function2<Composer, Integer, Unit> {
    public final WelcomeFragment fragment;

    public WelcomeScreenContent(WelcomeFragment welcomeFragment) {
        this.fragment = welcomeFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(final Composer composer, Integer changed) {
        // Uses the low bits of changed. If the low two bits equal 2, the composer may skip this
        // call. For example, changed=2 gives shouldExecute(false, 0), while changed=0 passes true
        // and forces the body to run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1055519084, changed, -1, "com.raldano.client.mobile.ui.welcome.WelcomeFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (WelcomeFragment.kt:56)");
            }
            WelcomeFragment welcomeFragment = this.fragment;
            // The lazy yields the same view model on every recomposition after the first read.
            WelcomeViewModel viewModel = (WelcomeViewModel) welcomeFragment.viewModelLazy.getValue();
            boolean fragmentChanged = composer.changedInstance(welcomeFragment);
            // Each rememberedValue call reads the next slot, so these four remember steps must
            // keep the same order across recompositions.
            Object reducerValue = composer.rememberedValue();
            // The value is rebuilt when the fragment instance changed or when the slot still holds
            // the empty sentinel on first composition. Otherwise the stored reducer is reused, so
            // WelcomeScreen receives the same function object.
            if (fragmentChanged || reducerValue == Composer.Companion.getEmpty()) {
                reducerValue = new IntentReducer(welcomeFragment, 2);
                composer.updateRememberedValue(reducerValue);
            }
            Function1 reducer = (Function1) reducerValue;
            FeedbackRequestListener feedbackRequestListener = welcomeFragment.getFeedbackRequestListener();
            boolean listenerChanged = composer.changedInstance(feedbackRequestListener);
            Object value = composer.rememberedValue();
            if (listenerChanged || value == Composer.Companion.getEmpty()) {
                // Wraps the listener's handleLoading(boolean) as a one-argument function. A
                // different listener instance gets a new wrapper.
                value = new WelcomeFragment$onCreateView$1$1$1$2$1(1, feedbackRequestListener, FeedbackRequestListener.class, "handleLoading", "handleLoading(Z)V", 0);
                composer.updateRememberedValue(value);
            }
            // Keyed on the fragment because handleError is bound to it.
            boolean errorHandlerChanged = composer.changedInstance(welcomeFragment);
            Object value2 = composer.rememberedValue();
            if (errorHandlerChanged || value2 == Composer.Companion.getEmpty()) {
                value2 = new WelcomeFragment$onCreateView$1$1$1$3$1(1, welcomeFragment, WelcomeFragment.class, "handleError", "handleError(Lcom/raldano/client/mobile/datasource/models/local/exception/AppException;Lkotlin/jvm/functions/Function0;)V", 0);
                composer.updateRememberedValue(value2);
            }
            AnalyticsEventLogger analyticsEventLogger = welcomeFragment.getAnalyticsEventLogger();
            boolean loggerChanged = composer.changedInstance(analyticsEventLogger);
            Object value3 = composer.rememberedValue();
            if (loggerChanged || value3 == Composer.Companion.getEmpty()) {
                // Wraps logEvent on the current logger; a new logger instance replaces the
                // remembered wrapper.
                value3 = new WelcomeFragment$onCreateView$1$1$1$4$1(1, analyticsEventLogger, AnalyticsEventLogger.class, "logEvent", "logEvent(Lcom/raldano/client/mobile/tools/analytics/AnalyticsEvent;)V", 0);
                composer.updateRememberedValue(value3);
            }
            WelcomeScreenKt.WelcomeScreen(viewModel, reducer, (Function1) value, (Function1) value2, (Function1) value3, composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skip path: nothing is read or rebuilt, and the group's previous output stays in
            // place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
