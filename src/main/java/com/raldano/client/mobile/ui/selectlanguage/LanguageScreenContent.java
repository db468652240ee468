/*
 * Builds the language screen's composable body, passing it a remembered event-logging function and
 * a remembered action. Both objects are kept in the composer's slot table and rebuilt only when
 * the analytics logger or the fragment instance changes, so recomposition reuses the same objects.
 * When the composer reports that nothing changed, the whole body is skipped.
 */
package com.raldano.client.mobile.ui.selectlanguage;

import app.billing.CaseDispatcher;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.raldano.client.mobile.tools.analytics.AnalyticsEventLogger;
import com.raldano.client.mobile.ui.base.BaseComposeHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class LanguageScreenContent implements Function2 {
    public final LanguageFragment fragment;

    public LanguageScreenContent(LanguageFragment languageFragment) {
        this.fragment = languageFragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Holds the caller's change bits: with changed = 2, (2 & 3) == 2, so the composer may
        // skip; with changed = 0, (0 & 3) != 2, which forces the body to run.
        int changed = (Integer) changedArg;
        // Skips the content when the parameters are unchanged and recomposition may be skipped.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Trace start and end are emitted only while a trace is in progress, and always as a
            // pair around the body.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-68818620, changed, -1, "com.raldano.client.mobile.ui.selectlanguage.LanguageFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (LanguageFragment.kt:27)");
            }
            BaseComposeHostFragment hostFragment = this.fragment;
            AnalyticsEventLogger analyticsEventLogger = hostFragment.getAnalyticsEventLogger();
            boolean loggerChanged = composer.changedInstance(analyticsEventLogger);
            // Reads the next slot; on first composition it holds the Empty marker, which forces
            // the reference to be built.
            Object rememberedLogEvent = composer.rememberedValue();
            if (loggerChanged || rememberedLogEvent == Composer.Companion.getEmpty()) {
                LanguageFragment$onCreateView$1$1$1$1$1 logEventReference = new LanguageFragment$onCreateView$1$1$1$1$1(1, analyticsEventLogger, AnalyticsEventLogger.class, "logEvent", "logEvent(Lcom/raldano/client/mobile/tools/analytics/AnalyticsEvent;)V", 0);
                composer.updateRememberedValue(logEventReference);
                rememberedLogEvent = logEventReference;
            }
            // The remembered slot holds a function reference bound to the logger, used here as a
            // one-argument function.
            Function1 logEventFunction = (Function1) ((KFunction) rememberedLogEvent);
            boolean fragmentChanged = composer.changedInstance(hostFragment);
            // Reads the slot after the logger's, so the two remember steps must keep this order
            // across recompositions.
            Object rememberedAction = composer.rememberedValue();
            if (fragmentChanged || rememberedAction == Composer.Companion.getEmpty()) {
                rememberedAction = new CaseDispatcher(hostFragment, 3);
                composer.updateRememberedValue(rememberedAction);
            }
            // The trailing 0 and 1 are the changed and default masks; default bit 1 tells
            // LanguageScreen to use its own default for the first argument passed here as null.
            LanguageScreenKt.LanguageScreen(null, logEventFunction, (Function1) rememberedAction, composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Reuses the previous output for this group without running the body.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
