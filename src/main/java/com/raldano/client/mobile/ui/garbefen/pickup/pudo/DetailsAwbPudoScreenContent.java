/*
 * Runs each time Compose calls this lambda with a Composer and change flags, and either skips the
 * group or rebuilds the screen. Eight callbacks are cached in remembered slots: one bound to the
 * analytics logger, five method references bound to the fragment, and two
 * DetailsAwbPudoCallbackAdapter objects that differ only by their int argument. All of them go to
 * DetailsAwbPudoScreen in a fixed positional order, with the navigate-back reference passed as a
 * Function0.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.pudo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.raldano.client.mobile.tools.analytics.AnalyticsEventLogger;
import com.raldano.client.mobile.tools.analytics.LogEventReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import pudosupport.DetailsAwbPudoCallbackAdapter;

/* Compose content of the fragment: remembers the fragment's callbacks and passes them to DetailsAwbPudoScreen. */
public final class DetailsAwbPudoScreenContent implements Function2 {
    /**
     * Every callback is backed by this fragment's methods, and its identity decides whether the
     * fragment-bound callbacks are rebuilt.
     */
    public final DetailsAwbPudoFragment fragment;

    public DetailsAwbPudoScreenContent(DetailsAwbPudoFragment detailsAwbPudoFragment) {
        this.fragment = detailsAwbPudoFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        // The second argument carries the change bits. When those bits and the composer state
        // allow it, shouldExecute returns false and the else branch keeps the earlier output
        // through skipToGroupEnd.
        if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
            // Trace markers run only while a composition trace is being recorded, and each start
            // is paired with the end call after the screen.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1106076970, iIntValue, -1, "com.raldano.client.mobile.ui.garbefen.pickup.pudo.DetailsAwbPudoFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (DetailsAwbPudoFragment.kt:43)");
            }
            DetailsAwbPudoFragment detailsAwbPudoFragment = this.fragment;
            AnalyticsEventLogger analyticsEventLogger = detailsAwbPudoFragment.getAnalyticsEventLogger();
            // This reference is keyed on the logger instance, not the fragment, so it is rebuilt
            // only when getAnalyticsEventLogger returns a different object.
            boolean zChangedInstance = composer.changedInstance(analyticsEventLogger);
            // Remembered slots are read by position, so these eight remember blocks must keep
            // their order and must never become conditional. Otherwise a later read would pick up
            // another block's value.
            Object objRememberedValue = composer.rememberedValue();
            if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
                // The leading int matches the parameter count in the descriptor string: 1 here, 0
                // for navigateBack, 1 for the long taken by onGoToDeliveryOptions, and 3 for the
                // String, Double, Double of onGoToMapsApp.
                objRememberedValue = new LogEventReference(1, analyticsEventLogger, AnalyticsEventLogger.class, "logEvent", "logEvent(Lcom/raldano/client/mobile/tools/analytics/AnalyticsEvent;)V", 0);
                composer.updateRememberedValue(objRememberedValue);
            }
            // Handing back the same cached object on each recomposition keeps this argument stable
            // while the logger stays the same.
            final KFunction kFunction = (KFunction) objRememberedValue;
            boolean zChangedInstance2 = composer.changedInstance(detailsAwbPudoFragment);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChangedInstance2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                objRememberedValue2 = new NavigateBackReference(0, detailsAwbPudoFragment, DetailsAwbPudoFragment.class, "navigateBack", "navigateBack()V", 0);
                composer.updateRememberedValue(objRememberedValue2);
            }
            final KFunction kFunction2 = (KFunction) objRememberedValue2;
            boolean zChangedInstance3 = composer.changedInstance(detailsAwbPudoFragment);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChangedInstance3 || objRememberedValue3 == Composer.Companion.getEmpty()) {
                objRememberedValue3 = new GoToDeliveryOptionsReference(1, detailsAwbPudoFragment, DetailsAwbPudoFragment.class, "onGoToDeliveryOptions", "onGoToDeliveryOptions(J)V", 0);
                composer.updateRememberedValue(objRememberedValue3);
            }
            final KFunction kFunction3 = (KFunction) objRememberedValue3;
            boolean zChangedInstance4 = composer.changedInstance(detailsAwbPudoFragment);
            Object objRememberedValue4 = composer.rememberedValue();
            if (zChangedInstance4 || objRememberedValue4 == Composer.Companion.getEmpty()) {
                objRememberedValue4 = new GoToMapsAppReference(3, detailsAwbPudoFragment, DetailsAwbPudoFragment.class, "onGoToMapsApp", "onGoToMapsApp(Ljava/lang/String;Ljava/lang/Double;Ljava/lang/Double;)V", 0);
                composer.updateRememberedValue(objRememberedValue4);
            }
            final KFunction kFunction4 = (KFunction) objRememberedValue4;
            boolean zChangedInstance5 = composer.changedInstance(detailsAwbPudoFragment);
            Object objRememberedValue5 = composer.rememberedValue();
            if (zChangedInstance5 || objRememberedValue5 == Composer.Companion.getEmpty()) {
                objRememberedValue5 = new OpenInBrowserReference(1, detailsAwbPudoFragment, DetailsAwbPudoFragment.class, "openInBrowser", "openInBrowser(Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(objRememberedValue5);
            }
            final KFunction kFunction5 = (KFunction) objRememberedValue5;
            boolean zChangedInstance6 = composer.changedInstance(detailsAwbPudoFragment);
            Object objRememberedValue6 = composer.rememberedValue();
            if (zChangedInstance6 || objRememberedValue6 == Composer.Companion.getEmpty()) {
                objRememberedValue6 = new CopyToClipboardReference(1, detailsAwbPudoFragment, DetailsAwbPudoFragment.class, "copyToClipboard", "copyToClipboard(Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(objRememberedValue6);
            }
            final KFunction kFunction6 = (KFunction) objRememberedValue6;
            // navigateBack takes no arguments, so its reference is the one passed as a Function0.
            Function0 function0 = (Function0) kFunction2;
            boolean zChangedInstance7 = composer.changedInstance(detailsAwbPudoFragment);
            Object objRememberedValue7 = composer.rememberedValue();
            if (zChangedInstance7 || objRememberedValue7 == Composer.Companion.getEmpty()) {
                // Both adapters wrap the same fragment and differ only in their int argument; each
                // has its own remembered slot.
                objRememberedValue7 = new DetailsAwbPudoCallbackAdapter(detailsAwbPudoFragment, 0);
                composer.updateRememberedValue(objRememberedValue7);
            }
            Function1 function1 = (Function1) objRememberedValue7;
            boolean zChangedInstance8 = composer.changedInstance(detailsAwbPudoFragment);
            Object objRememberedValue8 = composer.rememberedValue();
            if (zChangedInstance8 || objRememberedValue8 == Composer.Companion.getEmpty()) {
                objRememberedValue8 = new DetailsAwbPudoCallbackAdapter(detailsAwbPudoFragment, 1);
                composer.updateRememberedValue(objRememberedValue8);
            }
            // Arguments are positional: null first, then navigate-back, the two adapters,
            // logEvent, delivery options, maps, browser and clipboard. The trailing 0 and 1 are
            // the change flags and a defaults mask whose low bit leaves the first parameter at its
            // default.
            DetailsAwbPudoScreenKt.DetailsAwbPudoScreen(null, function0, function1, (Function1) objRememberedValue8,
                    (Function1) kFunction, (Function1) kFunction3, (Function3) kFunction4, (Function1) kFunction5,
                    (Function1) kFunction6, composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the UI and the remembered callbacks from the last composition in
            // place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
