/*
 * Renders the fragment's bottom sheet from Compose and passes the fragment's methods to the sheet
 * as function references used as callbacks. Each composition reads six remembered slots in a fixed
 * order. A slot's value is rebuilt only when the object it is bound to changes, so the sheet gets
 * the same callback instances across recompositions. The receivers are the fragment itself and two
 * collaborators it exposes, the feedback listener and the analytics logger.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.time;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.room.n_2;

import com.raldano.client.mobile.tools.analytics.AnalyticsEventLogger;
import com.raldano.client.mobile.ui.base.BaseComposeHostBottomSheetDialogFragment;
import com.raldano.client.mobile.ui.common.feedback.FeedbackRequestListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

// Compose content of ExtendCysafenTimeFragment; remembers the fragment callbacks and shows the bottom sheet.
public final class ExtendCysafenTimeContent implements Function2 {
    /**
     * Receiver for the navigation and error references, and the key that decides when they are
     * rebuilt; set once in the constructor.
     */
    public final ExtendCysafenTimeFragment fragment;

    public ExtendCysafenTimeContent(ExtendCysafenTimeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The body is skipped when the low two changed bits equal 2 (no change) and the composer
        // allows skipping; bit 0 can force execution instead. The skip branch calls
        // skipToGroupEnd, which keeps the previously emitted content.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(204788620, changed, -1, "com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.time.ExtendCysafenTimeFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (ExtendCysafenTimeFragment.kt:39)");
            }
            BaseComposeHostBottomSheetDialogFragment host = this.fragment;

            // changedInstance compares the host by identity with the value stored for this slot.
            // Together with the empty check, the reference is rebuilt on first composition or
            // after the fragment instance changes, and reused otherwise. Remembered slots are read
            // by position, so these six blocks must keep their order and must never become
            // conditional.
            boolean backChanged = composer.changedInstance(host);
            Object backRemembered = composer.rememberedValue();
            if (backChanged || backRemembered == Composer.Companion.getEmpty()) {
                // The leading 0 matches the empty parameter list in navigateBack()V. The host is
                // bound as receiver, so invoking the reference calls navigateBack on this exact
                // fragment.
                ExtendCysafenTimeFragment$onCreateView$1$1$1$1$1 backReference = new ExtendCysafenTimeFragment$onCreateView$1$1$1$1$1(0,
                        host, ExtendCysafenTimeFragment.class, "navigateBack", "navigateBack()V", 0);
                composer.updateRememberedValue(backReference);
                backRemembered = backReference;
            }
            Function0 onBack = (Function0) (KFunction) backRemembered;

            boolean paymentChanged = composer.changedInstance(host);
            Object paymentRemembered = composer.rememberedValue();
            if (paymentChanged || paymentRemembered == Composer.Companion.getEmpty()) {
                // The leading 1 matches the single payload parameter in the signature, which is
                // why the result is cast to Function1 below.
                ExtendCysafenTimeFragment$onCreateView$1$1$1$2$1 paymentReference = new ExtendCysafenTimeFragment$onCreateView$1$1$1$2$1(1,
                        host, ExtendCysafenTimeFragment.class, "navigateToPayment",
                        "navigateToPayment(Lcom/raldano/client/mobile/datasource/models/local/extendterms/PickUpTermsExtensionPayload;)V",
                        0);
                composer.updateRememberedValue(paymentReference);
                paymentRemembered = paymentReference;
            }
            Function1 onPaymentClick = (Function1) (KFunction) paymentRemembered;

            // The listener is fetched from the host on every composition, and this slot is keyed
            // on the listener instance rather than the host. Replacing the listener therefore
            // yields a fresh handleLoading reference even while the fragment stays the same.
            FeedbackRequestListener feedbackRequestListener = host.getFeedbackRequestListener();
            boolean loadingChanged = composer.changedInstance(feedbackRequestListener);
            Object loadingRemembered = composer.rememberedValue();
            if (loadingChanged || loadingRemembered == Composer.Companion.getEmpty()) {
                ExtendCysafenTimeFragment$onCreateView$1$1$1$3$1 loadingReference = new ExtendCysafenTimeFragment$onCreateView$1$1$1$3$1(1,
                        feedbackRequestListener, FeedbackRequestListener.class, "handleLoading", "handleLoading(Z)V", 0);
                composer.updateRememberedValue(loadingReference);
                loadingRemembered = loadingReference;
            }
            Function1 onShowLoading = (Function1) (KFunction) loadingRemembered;

            boolean errorChanged = composer.changedInstance(host);
            Object errorRemembered = composer.rememberedValue();
            if (errorChanged || errorRemembered == Composer.Companion.getEmpty()) {
                ExtendCysafenTimeFragment$onCreateView$1$1$1$4$1 errorReference = new ExtendCysafenTimeFragment$onCreateView$1$1$1$4$1(1,
                        host, ExtendCysafenTimeFragment.class, "handleError",
                        "handleError(Lcom/raldano/client/mobile/datasource/models/local/exception/AppException;)V", 0);
                composer.updateRememberedValue(errorReference);
                errorRemembered = errorReference;
            }
            Function1 onError = (Function1) (KFunction) errorRemembered;

            // Same pattern as the feedback listener: the slot is keyed on the logger instance the
            // host returns.
            AnalyticsEventLogger analyticsEventLogger = host.getAnalyticsEventLogger();
            boolean logChanged = composer.changedInstance(analyticsEventLogger);
            Object logRemembered = composer.rememberedValue();
            if (logChanged || logRemembered == Composer.Companion.getEmpty()) {
                ExtendCysafenTimeFragment$onCreateView$1$1$1$5$1 logReference = new ExtendCysafenTimeFragment$onCreateView$1$1$1$5$1(1,
                        analyticsEventLogger, AnalyticsEventLogger.class, "logEvent",
                        "logEvent(Lcom/raldano/client/mobile/tools/analytics/AnalyticsEvent;)V", 0);
                composer.updateRememberedValue(logReference);
                logRemembered = logReference;
            }
            Function1 onLogEvent = (Function1) (KFunction) logRemembered;

            boolean actionChanged = composer.changedInstance(host);
            Object actionRemembered = composer.rememberedValue();
            if (actionChanged || actionRemembered == Composer.Companion.getEmpty()) {
                // Unlike the other slots, this value is constructed directly rather than as a
                // function reference. It is keyed on the host and cast to Function0 at the call
                // site.
                actionRemembered = new n_2(host, 14);
                composer.updateRememberedValue(actionRemembered);
            }
            // The trailing 0 and 3 are the changed and default masks. 3 is binary 11, marking the
            // first two parameters as defaulted, which is why null is passed for both.
            ExtendCysafenTimeSheetContentKt.ExtendCysafenTimeBottomSheet(null, null, onBack, onPaymentClick, onShowLoading,
                    onError, onLogEvent, (Function0) actionRemembered, composer, 0, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
