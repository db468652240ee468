/*
 * Builds the Compose body of the fragment. On each composition it wraps the fragment's navigation,
 * clipboard and error methods, plus the injected analytics logger and feedback listener, as
 * function references. Each reference is cached in the composer's remembered slots, and all of
 * them go with a payment-return flag to DetailsAwbInDeliveryScreen. The fragment must already be
 * injected, because the logger, shortcut service and feedback listener are read during
 * composition. Remembered slots are consumed in call order, so the nine remember blocks must keep
 * their order and run on every composition.
 */
package com.raldano.client.mobile.ui.garbefen.livetracking.details;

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

public final class DetailsAwbInDeliveryScreenContent implements Function2<Composer, Integer, Unit> {
    /**
     * Receiver for most callbacks; changedInstance compares against this object to decide whether
     * a cached reference is stale.
     */
    public final DetailsAwbInDeliveryFragment fragment;

    public DetailsAwbInDeliveryScreenContent(DetailsAwbInDeliveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        int changed = num.intValue();
        // changed carries Compose's change bits. When the low two bits equal 2 (for example
        // changed = 2, so 2 & 3 == 2) the composer may skip and reuse its previous output instead
        // of rebuilding the screen.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The skip return happens before traceEventStart, so every started trace reaches the
        // matching traceEventEnd below under the same check.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1631181971, changed, -1, "com.raldano.client.mobile.ui.garbefen.livetracking.details.DetailsAwbInDeliveryFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (DetailsAwbInDeliveryFragment.kt:41)");
        }
        DetailsAwbInDeliveryFragment detailsAwbInDeliveryFragment = this.fragment;
        boolean changedInstance = composer.changedInstance(detailsAwbInDeliveryFragment);
        Object it = composer.rememberedValue();
        // A new reference is built only when the fragment instance has changed or the slot is
        // still empty on first composition; otherwise the cached one is reused, so the screen
        // receives the same object across recompositions.
        if (changedInstance || it == Composer.Companion.getEmpty()) {
            // The leading argument matches the referenced method's parameter count: 0 for
            // navigateBack(), 1 for one-argument methods such as navigateToCall(String).
            it = new DetailsAwbInDeliveryFragment$onCreateView$1$1$1$1$1(0, detailsAwbInDeliveryFragment, DetailsAwbInDeliveryFragment.class, "navigateBack", "navigateBack()V", 0);
            composer.updateRememberedValue(it);
        }
        KFunction kFunction = (KFunction) it;
        boolean changedInstance2 = composer.changedInstance(detailsAwbInDeliveryFragment);
        Object it2 = composer.rememberedValue();
        if (changedInstance2 || it2 == Composer.Companion.getEmpty()) {
            it2 = new DetailsAwbInDeliveryFragment$onCreateView$1$1$1$2$1(1, detailsAwbInDeliveryFragment, DetailsAwbInDeliveryFragment.class, "navigateToCall", "navigateToCall(Ljava/lang/String;)V", 0);
            composer.updateRememberedValue(it2);
        }
        KFunction kFunction2 = (KFunction) it2;
        boolean changedInstance3 = composer.changedInstance(detailsAwbInDeliveryFragment);
        Object it3 = composer.rememberedValue();
        if (changedInstance3 || it3 == Composer.Companion.getEmpty()) {
            it3 = new DetailsAwbInDeliveryFragment$onCreateView$1$1$1$3$1(0, detailsAwbInDeliveryFragment, DetailsAwbInDeliveryFragment.class, "navigateToPayment", "navigateToPayment()V", 0);
            composer.updateRememberedValue(it3);
        }
        KFunction kFunction3 = (KFunction) it3;
        boolean changedInstance4 = composer.changedInstance(detailsAwbInDeliveryFragment);
        Object it4 = composer.rememberedValue();
        if (changedInstance4 || it4 == Composer.Companion.getEmpty()) {
            it4 = new DetailsAwbInDeliveryFragment$onCreateView$1$1$1$4$1(1, detailsAwbInDeliveryFragment, DetailsAwbInDeliveryFragment.class, "navigateToBrowser", "navigateToBrowser(Ljava/lang/String;)V", 0);
            composer.updateRememberedValue(it4);
        }
        KFunction kFunction4 = (KFunction) it4;
        boolean changedInstance5 = composer.changedInstance(detailsAwbInDeliveryFragment);
        Object it5 = composer.rememberedValue();
        if (changedInstance5 || it5 == Composer.Companion.getEmpty()) {
            it5 = new DetailsAwbInDeliveryFragment$onCreateView$1$1$1$5$1(1, detailsAwbInDeliveryFragment, DetailsAwbInDeliveryFragment.class, "onCopyToClipboard", "onCopyToClipboard(Ljava/lang/String;)V", 0);
            composer.updateRememberedValue(it5);
        }
        KFunction kFunction5 = (KFunction) it5;
        boolean changedInstance6 = composer.changedInstance(detailsAwbInDeliveryFragment);
        Object it6 = composer.rememberedValue();
        if (changedInstance6 || it6 == Composer.Companion.getEmpty()) {
            it6 = new DetailsAwbInDeliveryFragment$onCreateView$1$1$1$6$1(1, detailsAwbInDeliveryFragment, DetailsAwbInDeliveryFragment.class, "navigateToDeliveryOptions", "navigateToDeliveryOptions(Lcom/raldano/client/mobile/datasource/models/local/DeliveryOptionsPayload;)V", 0);
            composer.updateRememberedValue(it6);
        }
        KFunction kFunction6 = (KFunction) it6;
        // The logger and feedback listener are keyed on their own instances, not the fragment, so
        // a replaced service gets a fresh reference even when the fragment is unchanged.
        final AnalyticsEventLogger analyticsEventLogger = detailsAwbInDeliveryFragment.getAnalyticsEventLogger();
        boolean changedInstance7 = composer.changedInstance(analyticsEventLogger);
        Object it7 = composer.rememberedValue();
        if (changedInstance7 || it7 == Composer.Companion.getEmpty()) {
            it7 = new DetailsAwbInDeliveryFragment$onCreateView$1$1$1$7$1(1, analyticsEventLogger, AnalyticsEventLogger.class, "logEvent", "logEvent(Lcom/raldano/client/mobile/tools/analytics/AnalyticsEvent;)V", 0);
            composer.updateRememberedValue(it7);
        }
        KFunction kFunction7 = (KFunction) it7;
        // True only when a shortcut is registered for OrderPaymentFragment and that shortcut is a
        // NavShortcut.ToPayment; with no shortcut it is false without calling getShortcutFor. It
        // is recomputed on every composition, not remembered.
        boolean shouldReturnToPathFlow = detailsAwbInDeliveryFragment.getShortcutService().hasShortcutFor(OrderPaymentFragment.class) ? detailsAwbInDeliveryFragment.getShortcutService().getShortcutFor(OrderPaymentFragment.class) instanceof NavShortcut.ToPayment : false;
        final FeedbackRequestListener feedbackRequestListener = detailsAwbInDeliveryFragment.getFeedbackRequestListener();
        boolean changedInstance8 = composer.changedInstance(feedbackRequestListener);
        Object it8 = composer.rememberedValue();
        if (changedInstance8 || it8 == Composer.Companion.getEmpty()) {
            it8 = new DetailsAwbInDeliveryFragment$onCreateView$1$1$1$8$1(1, feedbackRequestListener, FeedbackRequestListener.class, "handleLoading", "handleLoading(Z)V", 0);
            composer.updateRememberedValue(it8);
        }
        KFunction kFunction8 = (KFunction) it8;
        boolean changedInstance9 = composer.changedInstance(detailsAwbInDeliveryFragment);
        Object it9 = composer.rememberedValue();
        if (changedInstance9 || it9 == Composer.Companion.getEmpty()) {
            it9 = new DetailsAwbInDeliveryFragment$onCreateView$1$1$1$9$1(1, detailsAwbInDeliveryFragment, DetailsAwbInDeliveryFragment.class, "handleError", "handleError(Lcom/raldano/client/mobile/datasource/models/local/exception/AppException;Lkotlin/jvm/functions/Function0;)V", 0);
            composer.updateRememberedValue(it9);
        }
        Function1 handleError = (Function1) it9;
        // Arguments are positional. The two leading nulls with the final 3 (binary 11) leave the
        // screen's first two parameters at their defaults. The delivery-options reference
        // kFunction6 is passed before the clipboard reference kFunction5, so keep that pairing
        // when editing either list.
        DetailsAwbInDeliveryScreenKt.DetailsAwbInDeliveryScreen(null, null, (Function0) kFunction, (Function1) kFunction2, (Function0) kFunction3, (Function1) kFunction4, (Function1) kFunction6, (Function1) kFunction5, (Function1) kFunction7, (Function1) kFunction8, handleError, shouldReturnToPathFlow, composer, 0, 0, 3);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
