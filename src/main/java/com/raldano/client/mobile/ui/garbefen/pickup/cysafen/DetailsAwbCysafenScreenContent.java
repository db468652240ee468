/*
 * Compose content for the fragment's view. On each run it builds one callback per user action, or
 * reuses it from the composer's remembered slots, and passes all of them to
 * DetailsAwbCysafenScreen. Each callback is a function reference bound to the analytics logger, to
 * the fragment, or to a result handler holding the fragment. A new reference is created only when
 * its receiver instance changed or its slot is still empty. When the composer reports that nothing
 * changed, the whole body is skipped.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.garnorex.CysafenResultHandler;

import com.raldano.client.mobile.tools.analytics.AnalyticsEventLogger;
import com.raldano.client.mobile.tools.analytics.LogEventReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

/**
 * Composable content of the cysafen details fragment; remembers the fragment callbacks
 * and passes them to the screen.
 */
public final class DetailsAwbCysafenScreenContent implements Function2 {
    /**
     * Receiver for all but the logger callback; comparing it by identity decides whether the
     * remembered callbacks are rebuilt.
     */
    public final DetailsAwbCysafenFragment fragment;

    public DetailsAwbCysafenScreenContent(DetailsAwbCysafenFragment detailsAwbCysafenFragment) {
        this.fragment = detailsAwbCysafenFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Bit 0 of changed says whether this call is forced. (changed & 3) != 2 is false only when
        // the low two bits are 10, meaning the caller reports no change. Example: changed = 2
        // gives 2 & 3 = 2, so the first argument is false and the group may be skipped.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // The numeric key and source string only label this group in a trace; they do not
                // affect the screen.
                ComposerKt.traceEventStart(-383800513, changed, -1, "com.raldano.client.mobile.ui.garbefen.pickup.cysafen.DetailsAwbCysafenFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (DetailsAwbCysafenFragment.kt:41)");
            }
            AnalyticsEventLogger analyticsEventLogger = this.fragment.getAnalyticsEventLogger();
            // changedInstance compares the logger by identity with the one stored last time. A
            // different logger forces a new reference, so events never go to an old logger.
            boolean invalid = composer.changedInstance(analyticsEventLogger);

            // Each rememberedValue call moves to the next slot, so these eight remember blocks
            // must keep this order and count on every run.
            Object remembered = composer.rememberedValue();

            // The empty marker means the slot was never filled, as on the first composition.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                // Arity 1 matches logEvent's single AnalyticsEvent parameter. The descriptor
                // string must match the method's JVM signature.
                remembered = new LogEventReference(1, analyticsEventLogger, AnalyticsEventLogger.class, "logEvent", "logEvent(Lcom/raldano/client/mobile/tools/analytics/AnalyticsEvent;)V", 0);
                composer.updateRememberedValue(remembered);
            }

            KFunction kFunction = (KFunction) remembered;
            boolean invalid2 = composer.changedInstance(this.fragment);

            Object remembered2 = composer.rememberedValue();

            if (invalid2 || remembered2 == Composer.Companion.getEmpty()) {
                // Arity 0 reference to navigateBack; it is cast to Function0 below and used as the
                // back action.
                remembered2 = new NavigateBackReference(0, this.fragment, DetailsAwbCysafenFragment.class, "navigateBack", "navigateBack()V", 0);
                composer.updateRememberedValue(remembered2);
            }

            KFunction kFunction2 = (KFunction) remembered2;
            boolean invalid3 = composer.changedInstance(this.fragment);

            Object remembered3 = composer.rememberedValue();

            if (invalid3 || remembered3 == Composer.Companion.getEmpty()) {
                remembered3 = new GoToExtendedCysafenTimeReference(1, this.fragment, DetailsAwbCysafenFragment.class, "onGoToExtendedCysafenTime", "onGoToExtendedCysafenTime(Lcom/raldano/client/mobile/datasource/models/local/extendterms/PickUpTermsPayload;)V", 0);
                composer.updateRememberedValue(remembered3);
            }

            KFunction kFunction3 = (KFunction) remembered3;
            boolean invalid4 = composer.changedInstance(this.fragment);

            Object remembered4 = composer.rememberedValue();

            if (invalid4 || remembered4 == Composer.Companion.getEmpty()) {
                // Arity 3 matches onOpenMapsApp's String and two Double parameters, which is why
                // it is later cast to Function3.
                remembered4 = new OpenMapsAppReference(3, this.fragment, DetailsAwbCysafenFragment.class, "onOpenMapsApp", "onOpenMapsApp(Ljava/lang/String;Ljava/lang/Double;Ljava/lang/Double;)V", 0);
                composer.updateRememberedValue(remembered4);
            }

            KFunction kFunction4 = (KFunction) remembered4;
            boolean invalid5 = composer.changedInstance(this.fragment);

            Object remembered5 = composer.rememberedValue();

            if (invalid5 || remembered5 == Composer.Companion.getEmpty()) {
                remembered5 = new OpenInBrowserReference(1, this.fragment, DetailsAwbCysafenFragment.class, "openInBrowser", "openInBrowser(Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(remembered5);
            }

            KFunction kFunction5 = (KFunction) remembered5;
            boolean invalid6 = composer.changedInstance(this.fragment);

            Object remembered6 = composer.rememberedValue();

            if (invalid6 || remembered6 == Composer.Companion.getEmpty()) {
                remembered6 = new CopyToClipboardReference(1, this.fragment, DetailsAwbCysafenFragment.class, "copyToClipboard", "copyToClipboard(Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(remembered6);
            }

            KFunction kFunction6 = (KFunction) remembered6;
            Function0 function0 = (Function0) kFunction2;
            boolean invalid7 = composer.changedInstance(this.fragment);

            Object remembered7 = composer.rememberedValue();

            if (invalid7 || remembered7 == Composer.Companion.getEmpty()) {
                // Same handler class as the next slot; the int 0 here and 1 there picks the
                // behaviour, and both hold the fragment.
                remembered7 = new CysafenResultHandler(this.fragment, 0);
                composer.updateRememberedValue(remembered7);
            }

            Function1 function15 = (Function1) remembered7;
            boolean invalid8 = composer.changedInstance(this.fragment);

            Object remembered8 = composer.rememberedValue();

            if (invalid8 || remembered8 == Composer.Companion.getEmpty()) {
                remembered8 = new CysafenResultHandler(this.fragment, 1);
                composer.updateRememberedValue(remembered8);
            }

            // The final 1 marks the first parameter as defaulted, so the null passed there is
            // replaced by the screen's own default. The 0 before it reports no changed arguments.
            // The callbacks follow in the order back, handler 0, handler 1, log, extended time,
            // maps, browser, clipboard.
            DetailsAwbCysafenScreenKt.DetailsAwbCysafenScreen(null, function0, function15, (Function1) remembered8, (Function1) kFunction, (Function1) kFunction3, (Function3) kFunction4, (Function1) kFunction5, (Function1) kFunction6, composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed since the last run, so the UI this group produced before is kept as
            // is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
