/*
 * Builds the Compose body of the C2C AWB details screen for one DetailsAwbC2CFragment. On each
 * call it either skips, or wraps fragment, logger and feedback-listener methods into callbacks
 * cached in the composer's slots, checks whether the shortcut registered for OrderPaymentFragment
 * is the C2C kind, and passes everything to DetailsAwbC2CScreen. The cached values are read back
 * in a fixed order, so the remember blocks depend on running in the same sequence every time.
 */
package com.raldano.client.mobile.ui.garbefen.c2c;

import app.actions.SwitchingFunction0;
import app.billing.CaseDispatcher;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcut;
import com.raldano.client.mobile.tools.analytics.AnalyticsEventLogger;
import com.raldano.client.mobile.ui.common.feedback.FeedbackRequestListener;
import com.raldano.client.mobile.ui.payment.compose.OrderPaymentFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class DetailsAwbC2CScreenContent implements Function2 {
    public final DetailsAwbC2CFragment fragment;

    public DetailsAwbC2CScreenContent(DetailsAwbC2CFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Stays false unless both shortcut checks below succeed, including when no shortcut exists
        // for OrderPaymentFragment.
        boolean hasC2CPayment = false;
        // The first argument is false only when the low two bits of changed are exactly 2, for
        // example changed = 2 or 6; then the composer may skip the whole body through the else
        // branch and keep the previous output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Tracing calls run only while a trace is being recorded, and this start is paired
            // with the end after the screen call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(941995552, changed, -1, "com.raldano.client.mobile.ui.garbefen.c2c.DetailsAwbC2CFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (DetailsAwbC2CFragment.kt:44)");
            }

            DetailsAwbC2CFragment fragment = this.fragment;

            // Each callback is remembered and only recreated when its receiver instance changes
            boolean navigateBackChanged = composer.changedInstance(fragment);
            // rememberedValue reads the next slot in order, so this block and each one after it
            // must keep its position; moving one or skipping it conditionally would hand a
            // callback the wrong cached object.
            Object navigateBackValue = composer.rememberedValue();
            // A new reference is built on the first composition, when the slot still holds the
            // Empty marker, or when a different fragment instance is passed; otherwise the cached
            // object is reused.
            if (navigateBackChanged || navigateBackValue == Composer.Companion.getEmpty()) {
                navigateBackValue = new DetailsAwbC2CFragment$onCreateView$1$1$1$1$1(0, fragment,
                        DetailsAwbC2CFragment.class, "navigateBack", "navigateBack()V", 0);
                composer.updateRememberedValue(navigateBackValue);
            }
            KFunction navigateBack = (KFunction) navigateBackValue;

            boolean navigateToEasyboxesChanged = composer.changedInstance(fragment);
            Object navigateToEasyboxesValue = composer.rememberedValue();
            if (navigateToEasyboxesChanged || navigateToEasyboxesValue == Composer.Companion.getEmpty()) {
                navigateToEasyboxesValue = new DetailsAwbC2CFragment$onCreateView$1$1$1$2$1(0, fragment,
                        DetailsAwbC2CFragment.class, "navigateToEasyboxes", "navigateToEasyboxes()V", 0);
                composer.updateRememberedValue(navigateToEasyboxesValue);
            }
            KFunction navigateToEasyboxes = (KFunction) navigateToEasyboxesValue;

            boolean navigateToPaymentChanged = composer.changedInstance(fragment);
            Object navigateToPaymentValue = composer.rememberedValue();
            if (navigateToPaymentChanged || navigateToPaymentValue == Composer.Companion.getEmpty()) {
                navigateToPaymentValue = new DetailsAwbC2CFragment$onCreateView$1$1$1$3$1(0, fragment,
                        DetailsAwbC2CFragment.class, "navigateToPayment", "navigateToPayment()V", 0);
                composer.updateRememberedValue(navigateToPaymentValue);
            }
            KFunction navigateToPayment = (KFunction) navigateToPaymentValue;

            boolean copyToClipboardChanged = composer.changedInstance(fragment);
            Object copyToClipboardValue = composer.rememberedValue();
            if (copyToClipboardChanged || copyToClipboardValue == Composer.Companion.getEmpty()) {
                // The leading 1 is the arity and matches the single String parameter of
                // copyToClipboard; the navigation references above pass 0 for their no-argument
                // methods.
                copyToClipboardValue = new DetailsAwbC2CFragment$onCreateView$1$1$1$4$1(1, fragment,
                        DetailsAwbC2CFragment.class, "copyToClipboard", "copyToClipboard(Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(copyToClipboardValue);
            }
            KFunction copyToClipboard = (KFunction) copyToClipboardValue;

            // Keyed on the logger instance rather than the fragment, so a different logger
            // returned by getAnalyticsEventLogger rebuilds this reference even when the fragment
            // is the same.
            AnalyticsEventLogger analyticsEventLogger = fragment.getAnalyticsEventLogger();
            boolean logEventChanged = composer.changedInstance(analyticsEventLogger);
            Object logEventValue = composer.rememberedValue();
            if (logEventChanged || logEventValue == Composer.Companion.getEmpty()) {
                logEventValue = new DetailsAwbC2CFragment$onCreateView$1$1$1$5$1(1, analyticsEventLogger,
                        AnalyticsEventLogger.class, "logEvent",
                        "logEvent(Lcom/raldano/client/mobile/tools/analytics/AnalyticsEvent;)V", 0);
                composer.updateRememberedValue(logEventValue);
            }
            KFunction logEvent = (KFunction) logEventValue;

            FeedbackRequestListener feedbackRequestListener = fragment.getFeedbackRequestListener();
            // Likewise keyed on the feedback listener that receives handleLoading.
            boolean handleLoadingChanged = composer.changedInstance(feedbackRequestListener);
            Object handleLoadingValue = composer.rememberedValue();
            if (handleLoadingChanged || handleLoadingValue == Composer.Companion.getEmpty()) {
                handleLoadingValue = new DetailsAwbC2CFragment$onCreateView$1$1$1$6$1(1, feedbackRequestListener,
                        FeedbackRequestListener.class, "handleLoading", "handleLoading(Z)V", 0);
                composer.updateRememberedValue(handleLoadingValue);
            }
            KFunction handleLoading = (KFunction) handleLoadingValue;

            boolean handleErrorChanged = composer.changedInstance(fragment);
            Object handleErrorValue = composer.rememberedValue();
            if (handleErrorChanged || handleErrorValue == Composer.Companion.getEmpty()) {
                handleErrorValue = new DetailsAwbC2CFragment$onCreateView$1$1$1$7$1(1, fragment,
                        DetailsAwbC2CFragment.class, "handleError",
                        "handleError(Lcom/raldano/client/mobile/datasource/models/local/exception/AppException;Lkotlin/jvm/functions/Function0;)V",
                        0);
                composer.updateRememberedValue(handleErrorValue);
            }
            Function1 handleError = (Function1) handleErrorValue;

            // Worked out again on every composition without remember, and it reads no slot, so it
            // leaves the slot order alone; it becomes true only when a shortcut exists and
            // getShortcutFor returns a NavShortcut.ToPaymentC2C, and any other shortcut type
            // leaves it false.
            if (fragment.getShortcutService().hasShortcutFor(OrderPaymentFragment.class)) {
                hasC2CPayment = fragment.getShortcutService().getShortcutFor(OrderPaymentFragment.class) instanceof NavShortcut.ToPaymentC2C;
            }

            // The last two callbacks are wrapper objects around the fragment rather than method
            // references, cached under the same per-fragment rule.
            boolean returnConfirmChanged = composer.changedInstance(fragment);
            Object returnConfirmValue = composer.rememberedValue();
            if (returnConfirmChanged || returnConfirmValue == Composer.Companion.getEmpty()) {
                returnConfirmValue = new SwitchingFunction0(fragment, 15);
                composer.updateRememberedValue(returnConfirmValue);
            }
            Function0 returnConfirm = (Function0) returnConfirmValue;

            boolean cancelRulesChanged = composer.changedInstance(fragment);
            Object cancelRulesValue = composer.rememberedValue();
            if (cancelRulesChanged || cancelRulesValue == Composer.Companion.getEmpty()) {
                cancelRulesValue = new CaseDispatcher(fragment, 27);
                composer.updateRememberedValue(cancelRulesValue);
            }

            // The first argument is null and the trailing 1 is the defaults mask whose lowest bit
            // marks it as omitted, so DetailsAwbC2CScreen uses its own default; the two zeros are
            // the changed flags. cancelRulesValue is cast to Function1 here, so CaseDispatcher
            // must implement it or the call throws ClassCastException.
            DetailsAwbC2CScreenKt.DetailsAwbC2CScreen(
                    null, hasC2CPayment, (Function0) navigateBack, (Function0) navigateToEasyboxes, (Function0) navigateToPayment, (Function1) copyToClipboard, (Function1) logEvent, (Function1) handleLoading, handleError, returnConfirm, (Function1) cancelRulesValue, composer, 0, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the slots from the last run, so the remembered callbacks stay as they
            // were.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
