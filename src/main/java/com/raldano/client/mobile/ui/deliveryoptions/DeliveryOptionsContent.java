/*
 * Supplies the composable body of the delivery options screen: when Compose invokes it with a
 * Composer and a change mask, it either skips the group or builds eleven callback references and
 * passes them to DeliveryOptionsScreen. Most of these callbacks are method references on the held
 * DeliveryOptionsFragment, while handleLoading targets the fragment's FeedbackRequestListener and
 * logEvent targets its AnalyticsEventLogger. Each reference is cached in the composer's remembered
 * slots and rebuilt only when its target instance changes or the slot is still empty, so repeated
 * compositions hand the screen the same callback objects. The slots are read in a fixed sequence,
 * so the remember blocks must keep their order.
 */
package com.raldano.client.mobile.ui.deliveryoptions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.raldano.client.mobile.tools.analytics.AnalyticsEventLogger;
import com.raldano.client.mobile.ui.common.feedback.FeedbackRequestListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

/**
 * Implements Function2 so it can serve as a composable lambda that takes a Composer and an int
 * change mask and returns Unit.
 */
public final class DeliveryOptionsContent implements Function2 {

    /**
     * Receiver for most callbacks and source of the listener and logger; its identity is what the
     * changedInstance checks compare.
     */
    public final DeliveryOptionsFragment fragment;

    public DeliveryOptionsContent(DeliveryOptionsFragment deliveryOptionsFragment) {
        this.fragment = deliveryOptionsFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments arrive untyped: the first is the Composer and the second is the boxed
        // change mask, which is unboxed on the next line.
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The first argument is false only when the low two bits of the mask equal 2. For example,
        // a mask of 2 gives false, while 0, 1 or 3 give true. The composer combines this with bit
        // 0 to decide whether to run the body or skip it through the else branch.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Tracing is paired: it starts here and ends after the screen call, and both ends are
            // guarded by the same check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2088929820, intValue, -1, "com.raldano.client.mobile.ui.deliveryoptions.DeliveryOptionsFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (DeliveryOptionsFragment.kt:36)");
            }
            DeliveryOptionsFragment deliveryOptionsFragment = this.fragment;
            // changedInstance compares against the previous composition by identity. If the
            // fragment is a new instance or nothing was stored yet, a fresh navigateBack reference
            // is built and stored; otherwise the stored one is reused. The leading 0 matches its
            // no-argument signature.
            boolean changedInstance = composer.changedInstance(deliveryOptionsFragment);
            Object objRememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (changedInstance || objRememberedValue == companion.getEmpty()) {
                objRememberedValue = new DeliveryOptionsFragment$onCreateView$1$1$1$1$1(0, deliveryOptionsFragment, DeliveryOptionsFragment.class, "navigateBack", "navigateBack()V", 0);
                composer.updateRememberedValue(objRememberedValue);
            }
            KFunction kFunction = (KFunction) objRememberedValue;
            boolean changedInstance2 = composer.changedInstance(deliveryOptionsFragment);
            Object objRememberedValue2 = composer.rememberedValue();
            if (changedInstance2 || objRememberedValue2 == companion.getEmpty()) {
                // The leading 1 matches handleError's single AppException parameter.
                objRememberedValue2 = new DeliveryOptionsFragment$onCreateView$1$1$1$2$1(1, deliveryOptionsFragment, DeliveryOptionsFragment.class, "handleError", "handleError(Lcom/raldano/client/mobile/datasource/models/local/exception/AppException;)V", 0);
                composer.updateRememberedValue(objRememberedValue2);
            }
            KFunction kFunction2 = (KFunction) objRememberedValue2;
            // This block is keyed on the listener instance rather than the fragment, so a
            // different FeedbackRequestListener from the getter rebuilds the reference even when
            // the fragment is unchanged.
            FeedbackRequestListener feedbackRequestListener = deliveryOptionsFragment.getFeedbackRequestListener();
            boolean changedInstance3 = composer.changedInstance(feedbackRequestListener);
            Object objRememberedValue3 = composer.rememberedValue();
            if (changedInstance3 || objRememberedValue3 == companion.getEmpty()) {
                objRememberedValue3 = new DeliveryOptionsFragment$onCreateView$1$1$1$3$1(1, feedbackRequestListener, FeedbackRequestListener.class, "handleLoading", "handleLoading(Z)V", 0);
                composer.updateRememberedValue(objRememberedValue3);
            }
            KFunction kFunction3 = (KFunction) objRememberedValue3;
            // This block is likewise keyed on the logger instance returned by the fragment, not on
            // the fragment itself.
            AnalyticsEventLogger analyticsEventLogger = deliveryOptionsFragment.getAnalyticsEventLogger();
            boolean changedInstance4 = composer.changedInstance(analyticsEventLogger);
            Object objRememberedValue4 = composer.rememberedValue();
            if (changedInstance4 || objRememberedValue4 == companion.getEmpty()) {
                objRememberedValue4 = new DeliveryOptionsFragment$onCreateView$1$1$1$4$1(1, analyticsEventLogger, AnalyticsEventLogger.class, "logEvent", "logEvent(Lcom/raldano/client/mobile/tools/analytics/AnalyticsEvent;)V", 0);
                composer.updateRememberedValue(objRememberedValue4);
            }
            KFunction kFunction4 = (KFunction) objRememberedValue4;
            // The remaining references all target the fragment and follow the same
            // rebuild-on-change rule. The no-argument ones use 0, and those taking an
            // OohFilterType or a long use 1.
            boolean changedInstance5 = composer.changedInstance(deliveryOptionsFragment);
            Object objRememberedValue5 = composer.rememberedValue();
            if (changedInstance5 || objRememberedValue5 == companion.getEmpty()) {
                objRememberedValue5 = new DeliveryOptionsFragment$onCreateView$1$1$1$5$1(0, deliveryOptionsFragment, DeliveryOptionsFragment.class, "showOrderCancelledConfirmationMessage", "showOrderCancelledConfirmationMessage()V", 0);
                composer.updateRememberedValue(objRememberedValue5);
            }
            KFunction kFunction5 = (KFunction) objRememberedValue5;
            boolean changedInstance6 = composer.changedInstance(deliveryOptionsFragment);
            Object objRememberedValue6 = composer.rememberedValue();
            if (changedInstance6 || objRememberedValue6 == companion.getEmpty()) {
                // The two OohFilterType callbacks share one shape and differ only in the fragment
                // method they reference.
                objRememberedValue6 = new DeliveryOptionsFragment$onCreateView$1$1$1$6$1(1, deliveryOptionsFragment, DeliveryOptionsFragment.class, "navigateToCysafenMap", "navigateToCysafenMap(Lcom/raldano/client/mobile/datasource/models/local/enums/OohFilterType;)V", 0);
                composer.updateRememberedValue(objRememberedValue6);
            }
            KFunction kFunction6 = (KFunction) objRememberedValue6;
            boolean changedInstance7 = composer.changedInstance(deliveryOptionsFragment);
            Object objRememberedValue7 = composer.rememberedValue();
            if (changedInstance7 || objRememberedValue7 == companion.getEmpty()) {
                objRememberedValue7 = new DeliveryOptionsFragment$onCreateView$1$1$1$7$1(1, deliveryOptionsFragment, DeliveryOptionsFragment.class, "navigateToCysafenRedirect", "navigateToCysafenRedirect(Lcom/raldano/client/mobile/datasource/models/local/enums/OohFilterType;)V", 0);
                composer.updateRememberedValue(objRememberedValue7);
            }
            KFunction kFunction7 = (KFunction) objRememberedValue7;
            boolean changedInstance8 = composer.changedInstance(deliveryOptionsFragment);
            Object objRememberedValue8 = composer.rememberedValue();
            if (changedInstance8 || objRememberedValue8 == companion.getEmpty()) {
                objRememberedValue8 = new DeliveryOptionsFragment$onCreateView$1$1$1$8$1(0, deliveryOptionsFragment, DeliveryOptionsFragment.class, "navigateToMainTabs", "navigateToMainTabs()V", 0);
                composer.updateRememberedValue(objRememberedValue8);
            }
            KFunction kFunction8 = (KFunction) objRememberedValue8;
            boolean changedInstance9 = composer.changedInstance(deliveryOptionsFragment);
            Object objRememberedValue9 = composer.rememberedValue();
            if (changedInstance9 || objRememberedValue9 == companion.getEmpty()) {
                // The postpone, neighbour and other-address callbacks each take a single long (J
                // in the signature), so only their argument position in the call below tells them
                // apart.
                objRememberedValue9 = new DeliveryOptionsFragment$onCreateView$1$1$1$9$1(1, deliveryOptionsFragment, DeliveryOptionsFragment.class, "navigateToPostponeDelivery", "navigateToPostponeDelivery(J)V", 0);
                composer.updateRememberedValue(objRememberedValue9);
            }
            KFunction kFunction9 = (KFunction) objRememberedValue9;
            boolean changedInstance10 = composer.changedInstance(deliveryOptionsFragment);
            Object objRememberedValue10 = composer.rememberedValue();
            if (changedInstance10 || objRememberedValue10 == companion.getEmpty()) {
                objRememberedValue10 = new DeliveryOptionsFragment$onCreateView$1$1$1$10$1(1, deliveryOptionsFragment, DeliveryOptionsFragment.class, "navigateToNeighbour", "navigateToNeighbour(J)V", 0);
                composer.updateRememberedValue(objRememberedValue10);
            }
            KFunction kFunction10 = (KFunction) objRememberedValue10;
            boolean changedInstance11 = composer.changedInstance(deliveryOptionsFragment);
            Object objRememberedValue11 = composer.rememberedValue();
            if (changedInstance11 || objRememberedValue11 == companion.getEmpty()) {
                objRememberedValue11 = new DeliveryOptionsFragment$onCreateView$1$1$1$11$1(1, deliveryOptionsFragment, DeliveryOptionsFragment.class, "navigateToOtherAddress", "navigateToOtherAddress(J)V", 0);
                composer.updateRememberedValue(objRememberedValue11);
            }
            // Arguments are positional: handleLoading is passed before handleError even though it
            // was built after it, and the last reference goes straight from its slot. The leading
            // null and the trailing defaults mask of 1 mark the first parameter as taking its
            // default, and the two 0s pass no change information.
            DeliveryOptionsScreenKt.DeliveryOptionsScreen(null, (Function0) kFunction, (Function1) kFunction3, (Function1) kFunction2, (Function1) kFunction4, (Function0) kFunction5, (Function1) kFunction6, (Function1) kFunction7, (Function0) kFunction8, (Function1) kFunction9, (Function1) kFunction10, (Function1) objRememberedValue11, composer, 0, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the previously composed screen and its remembered references
            // untouched.
            composer.skipToGroupEnd();
        }
        // Unit satisfies the Function2 return type.
        return Unit.INSTANCE;
    }
}
