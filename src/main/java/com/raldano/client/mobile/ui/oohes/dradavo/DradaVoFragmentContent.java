/*
 * Renders the DradaVo screen as a composable lambda that takes a Composer and a changed-bits int.
 * It reads the fragment's analytics logger, remembers five callbacks bound to the logger or the
 * fragment, and passes them to DradaVoScreen. Remembered values are read in slot order, so the
 * five remember blocks must run in the same order on every composition.
 */
package com.raldano.client.mobile.ui.oohes.dradavo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.dradavo.DradaVoCallback;

import com.raldano.client.mobile.tools.analytics.AnalyticsEventLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class DradaVoFragmentContent implements Function2 {
    /**
     * Receiver for every callback built below, and the instance that changedInstance compares
     * between compositions.
     */
    public final DradaVoFragment fragment;

    public DradaVoFragmentContent(DradaVoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // shouldExecute gets true as its first argument whenever the low two bits of changed are
        // not 2, and bit 0 as its second. When it declines, the else branch skips the whole group
        // and keeps the previous output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // Trace markers run only while a trace is being recorded, and each start is paired
                // with the end call after DradaVoScreen.
                ComposerKt.traceEventStart(-615008433, changed, -1, "com.raldano.client.mobile.ui.oohes.dradavo.DradaVoFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (DradaVoFragment.kt:30)");
            }

            DradaVoFragment fragment = this.fragment;
            AnalyticsEventLogger analyticsEventLogger = fragment.getAnalyticsEventLogger();

            // Each callback is remembered and only recreated when its receiver changes
            boolean loggerChanged = composer.changedInstance(analyticsEventLogger);
            Object logEventValue = composer.rememberedValue();
            // Empty marks a slot that was never written, so the first composition always creates
            // the function reference. Later compositions reuse it unless the logger instance
            // differs.
            if (loggerChanged || logEventValue == Composer.Companion.getEmpty()) {
                logEventValue = new DradaVoFragment$onCreateView$1$1$1$1$1(1, analyticsEventLogger, AnalyticsEventLogger.class, "logEvent", "logEvent(Lcom/raldano/client/mobile/tools/analytics/AnalyticsEvent;)V", 0);
                composer.updateRememberedValue(logEventValue);
            }
            KFunction logEvent = (KFunction) logEventValue;

            boolean fragmentChanged = composer.changedInstance(fragment);
            Object selectionValue = composer.rememberedValue();
            if (fragmentChanged || selectionValue == Composer.Companion.getEmpty()) {
                selectionValue = new DradaVoFragment$onCreateView$1$1$1$2$1(1, fragment, DradaVoFragment.class, "onC2CRecipientEasyboxSelected", "onC2CRecipientCysafenSelected(Lcom/raldano/client/mobile/ui/oohes/map/models/CysafenSelectionResult;)V", 0);
                composer.updateRememberedValue(selectionValue);
            }
            KFunction onSelectionResult = (KFunction) selectionValue;

            // Each block calls changedInstance on the fragment again, because every such call uses
            // its own slot in the composer.
            boolean searchChanged = composer.changedInstance(fragment);
            Object searchValue = composer.rememberedValue();
            if (searchChanged || searchValue == Composer.Companion.getEmpty()) {
                // The int argument tells the three DradaVoCallback instances apart, and each one
                // goes to a different DradaVoScreen parameter.
                searchValue = new DradaVoCallback(fragment, 0);
                composer.updateRememberedValue(searchValue);
            }
            Function1 onSearchCallback = (Function1) searchValue;

            boolean countryChanged = composer.changedInstance(fragment);
            Object countryValue = composer.rememberedValue();
            if (countryChanged || countryValue == Composer.Companion.getEmpty()) {
                countryValue = new DradaVoCallback(fragment, 1);
                composer.updateRememberedValue(countryValue);
            }
            Function1 onSearchedCountryIsChanged = (Function1) countryValue;

            boolean actionChanged = composer.changedInstance(fragment);
            Object actionValue = composer.rememberedValue();
            if (actionChanged || actionValue == Composer.Companion.getEmpty()) {
                actionValue = new DradaVoCallback(fragment, 2);
                composer.updateRememberedValue(actionValue);
            }

            // Null goes to the first parameter, and the remembered references are cast to
            // Function1 to match DradaVoScreen's parameters.
            DradaVoScreenKt.DradaVoScreen(null, onSearchCallback, onSearchedCountryIsChanged, (Function1) actionValue, (Function1) logEvent, (Function1) onSelectionResult, composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
