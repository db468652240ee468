/*
 * Supplies the composable body hosted in the fragment's ComposeView. When the composer runs it,
 * invoke resolves the ViewModel and builds or reuses five remembered callbacks: a logger method
 * reference, a back-stack pop action, two feedback handlers and a content lambda. It then passes
 * them all to RedirectToAddressScreen. The remembered slots are read in a fixed order, and each
 * callback is rebuilt only when the fragment, view or logger it captures has changed.
 */
package com.raldano.client.mobile.ui.redirect.toaddress;

import app.mitero.lambdas.PopBackStackAction;
import ui.handlers.FeedbackErrorCallback;
import ui.handlers.RedirectToAddressContentLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.ComposeView;

import com.raldano.client.mobile.tools.analytics.AnalyticsEventLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class RedirectToAddressScreenContent implements Function2 {
    public final RedirectToAddressFragment fragment;
    public final ComposeView composeView;

    public RedirectToAddressScreenContent(RedirectToAddressFragment redirectToAddressFragment, ComposeView composeView) {
        this.fragment = redirectToAddressFragment;
        this.composeView = composeView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RedirectToAddressViewModel value;
        RedirectToAddressFragment redirectToAddressFragment;
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) obj2;
        // For example, changedFlags 2 gives 2 & 3 == 2, so the first argument is false and the
        // composer may skip. Flags 0 or 3 make it true and force the body to run.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-947878325, changedFlags, -1, "com.raldano.client.mobile.ui.redirect.toaddress.RedirectToAddressFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (RedirectToAddressFragment.kt:45)");
            }
            // The ViewModel comes from the fragment's lazy holder, so the first composition
            // creates it and later ones reuse it.
            value = (RedirectToAddressViewModel) this.fragment.viewModelLazy.getValue();
            AnalyticsEventLogger analyticsEventLogger = this.fragment.getAnalyticsEventLogger();
            boolean changedInstance = composer.changedInstance(analyticsEventLogger);
            Object rememberedValue = composer.rememberedValue();
            // Remember pattern: a new value is built when the captured instance differs from the
            // last composition or the slot is still empty; otherwise the earlier object is reused,
            // which keeps the callback's identity stable across recompositions.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                // Method reference to logEvent on the current logger; RedirectToAddressScreen
                // receives it as its last Function1.
                rememberedValue = new RedirectToAddressFragment$onCreateView$1$1$1$1$1(1, analyticsEventLogger, AnalyticsEventLogger.class, "logEvent", "logEvent(Lcom/raldano/client/mobile/tools/analytics/AnalyticsEvent;)V", 0);
                composer.updateRememberedValue(rememberedValue);
            }
            KFunction kFunction = (KFunction) rememberedValue;
            ComposeView composeView = this.composeView;
            boolean changedInstance2 = composer.changedInstance(composeView);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                // Captures the ComposeView, so it is rebuilt only when a different view hosts the
                // content.
                rememberedValue2 = new PopBackStackAction(composeView, 2);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 function0 = (Function0) rememberedValue2;
            redirectToAddressFragment = this.fragment;
            boolean changedInstance3 = composer.changedInstance(redirectToAddressFragment);
            Object rememberedValue3 = composer.rememberedValue();
            if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                // This handler and the next wrap the same fragment but are remembered in separate
                // slots; swapping their order would hand each slot the other's stored value.
                rememberedValue3 = new FeedbackErrorCallback(redirectToAddressFragment, 0);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function1 function1 = (Function1) rememberedValue3;
            redirectToAddressFragment = this.fragment;
            boolean changedInstance4 = composer.changedInstance(redirectToAddressFragment);
            Object rememberedValue4 = composer.rememberedValue();
            if (changedInstance4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                rememberedValue4 = new FeedbackErrorCallback(redirectToAddressFragment, 1);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function1 function12 = (Function1) rememberedValue4;
            ComposeView composeView2 = this.composeView;
            redirectToAddressFragment = this.fragment;
            // The non-short-circuit | makes both changedInstance checks run on every pass, so the
            // slot reads stay aligned even when the first check is already true.
            boolean changed = composer.changedInstance(composeView2) | composer.changedInstance(redirectToAddressFragment);
            Object rememberedValue5 = composer.rememberedValue();
            if (changed || rememberedValue5 == Composer.Companion.getEmpty()) {
                rememberedValue5 = new RedirectToAddressContentLambda(composeView2, redirectToAddressFragment);
                composer.updateRememberedValue(rememberedValue5);
            }
            // Passes 0 for the changed and default masks, so the callee gets no knowledge about
            // which arguments are unchanged.
            RedirectToAddressScreenKt.RedirectToAddressScreen(value, function0, function1, function12, (Function2) rememberedValue5, (Function1) kFunction, composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipping, the output of the previous composition stays as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
