/*
 * Supplies the body of the search screen as a composable lambda. It binds methods of the fragment,
 * the feedback listener and the analytics logger as callbacks and passes them to SearchAwbScreen.
 * Each callback is remembered and rebuilt only when its receiver instance changes, so
 * recomposition reuses the same function objects and the screen can skip work when nothing
 * changed.
 */
package com.raldano.client.mobile.ui.searchawb;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.raldano.client.mobile.tools.analytics.AnalyticsEventLogger;
import com.raldano.client.mobile.ui.common.feedback.FeedbackRequestListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class SearchAwbContent implements Function2 {
    /**
     * Receiver for the navigation and error callbacks; the feedback listener and analytics logger
     * are also read from it on every run.
     */
    public final SearchAwbFragment fragment;

    public SearchAwbContent(SearchAwbFragment searchAwbFragment) {
        this.fragment = searchAwbFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Flags from the caller: (i & 3) == 2 means it reports no parameter change, and only then
        // can the group be skipped through skipToGroupEnd in the else branch; any other value,
        // such as 0, makes the body run.
        int i = (Integer) changedObject;
        // Runs the content unless the composer can skip this group
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // Trace markers are emitted only while a trace is recording; this start is paired with
            // traceEventEnd at the end of the same branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-812411510, i, -1, "com.raldano.client.mobile.ui.searchawb.SearchAwbFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (SearchAwbFragment.kt:21)");
            }
            SearchAwbFragment searchAwbFragment = this.fragment;
            FeedbackRequestListener feedbackRequestListener = searchAwbFragment.getFeedbackRequestListener();
            boolean changed = composer.changedInstance(feedbackRequestListener);
            // rememberedValue reads the next slot of this group, so the five remember blocks must
            // keep this order on every run; reordering them would hand one callback's stored
            // object to another.
            Object rememberedValue = composer.rememberedValue();
            // A new handleLoading reference is made on the first run, when the slot is still
            // empty, or when the listener instance differs from the one seen last time; otherwise
            // the stored one is reused.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new SearchAwbFragment$onCreateView$1$1$1$1$1(1, feedbackRequestListener, FeedbackRequestListener.class, "handleLoading", "handleLoading(Z)V", 0);
                composer.updateRememberedValue(rememberedValue);
            }
            KFunction kFunction = (KFunction) rememberedValue;
            // changedInstance compares the fragment with the value stored for it last run, so
            // while the fragment stays the same the stored handleError reference is kept.
            boolean changedInstance = composer.changedInstance(searchAwbFragment);
            SearchAwbFragment searchAwbFragment2 = this.fragment;
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new SearchAwbFragment$onCreateView$1$1$1$2$1(1, searchAwbFragment2, SearchAwbFragment.class, "handleError", "handleError(Lcom/raldano/client/mobile/datasource/models/local/exception/AppException;Lkotlin/jvm/functions/Function0;)V", 0);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function1 function2 = (Function1) rememberedValue2;
            // Like the listener, the logger is re-read from the fragment each run, and a different
            // instance replaces the stored logEvent reference.
            AnalyticsEventLogger analyticsEventLogger = searchAwbFragment.getAnalyticsEventLogger();
            boolean changedInstance2 = composer.changedInstance(analyticsEventLogger);
            Object rememberedValue3 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = new SearchAwbFragment$onCreateView$1$1$1$3$1(1, analyticsEventLogger, AnalyticsEventLogger.class, "logEvent", "logEvent(Lcom/raldano/client/mobile/tools/analytics/AnalyticsEvent;)V", 0);
                composer.updateRememberedValue(rememberedValue3);
            }
            KFunction kFunction3 = (KFunction) rememberedValue3;
            boolean changedInstance3 = composer.changedInstance(searchAwbFragment);
            SearchAwbFragment searchAwbFragment4 = this.fragment;
            Object rememberedValue4 = composer.rememberedValue();
            if (changedInstance3 || rememberedValue4 == Composer.Companion.getEmpty()) {
                // navigateBack takes no argument, so this reference is later passed as a Function0
                // rather than a Function1.
                rememberedValue4 = new SearchAwbFragment$onCreateView$1$1$1$4$1(0, searchAwbFragment4, SearchAwbFragment.class, "navigateBack", "navigateBack()V", 0);
                composer.updateRememberedValue(rememberedValue4);
            }
            KFunction kFunction4 = (KFunction) rememberedValue4;
            boolean changedInstance4 = composer.changedInstance(searchAwbFragment);
            SearchAwbFragment searchAwbFragment5 = this.fragment;
            Object rememberedValue5 = composer.rememberedValue();
            if (changedInstance4 || rememberedValue5 == Composer.Companion.getEmpty()) {
                rememberedValue5 = new SearchAwbFragment$onCreateView$1$1$1$5$1(1, searchAwbFragment5, SearchAwbFragment.class, "navigateToDetails", "navigateToDetails(Lcom/raldano/client/mobile/ui/searchawb/NavSearchAwb;)V", 0);
                composer.updateRememberedValue(rememberedValue5);
            }
            // Arguments are positional: back callback, then the loading, error, analytics and
            // details handlers; the null first argument is paired with the trailing 1, which marks
            // that parameter as using its default.
            SearchAwbScreenKt.SearchAwbScreen(null, (Function0) kFunction4, (Function1) kFunction, function2, (Function1) kFunction3, (Function1) ((KFunction) rememberedValue5), composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the previous output in place and leaves the remembered callbacks
            // untouched.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
