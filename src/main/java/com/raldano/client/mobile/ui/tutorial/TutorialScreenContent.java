/*
 * Composable body for the tutorial fragment's view: it builds three callbacks bound to the
 * fragment, remembers them across recompositions and renders TutorialScreen with them. Remembering
 * passes the same callback objects while the fragment stays the same.
 */
package com.raldano.client.mobile.ui.tutorial;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class TutorialScreenContent implements Function2 {
    /**
     * The fragment whose navigateTo and analytics logging methods the callbacks call.
     */
    public final TutorialFragment $receiver;

    public TutorialScreenContent(TutorialFragment tutorialFragment) {
        this.$receiver = tutorialFragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Compose passes the composer and a bit set of change flags as the two arguments.
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the low two bits of changed equal 2, nothing has changed, so unless recomposition
        // is forced the body is skipped and the previous output kept.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // Tracing runs only while a trace is active, and each start is matched by
                // traceEventEnd below.
                ComposerKt.traceEventStart(-1536479698, changed, -1, "com.raldano.client.mobile.ui.tutorial.TutorialFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (TutorialFragment.kt:31)");
            }
            TutorialFragment fragment = this.$receiver;
            // Each fragment method reference is remembered until the fragment instance changes
            boolean navigateChanged = composer.changedInstance(fragment);
            Object navigateTo = composer.rememberedValue();
            // Empty marks a slot that was never filled, so the first composition always creates
            // the reference.
            if (navigateChanged || navigateTo == Composer.Companion.getEmpty()) {
                TutorialFragment$onCreateView$1$1$1$1$1 navigateReference = new TutorialFragment$onCreateView$1$1$1$1$1(1, fragment, TutorialFragment.class, "navigateTo", "navigateTo(Lcom/raldano/client/mobile/ui/tutorial/NavTutorial;)V", 0);
                composer.updateRememberedValue(navigateReference);
                navigateTo = navigateReference;
            }
            // The remembered slots are read in a fixed order, navigate, watch, then skip;
            // reordering them or making one conditional would give a callback the wrong stored
            // value.
            Function1 onNavigate = (Function1) (KFunction) navigateTo;
            boolean watchChanged = composer.changedInstance(fragment);
            Object logWatch = composer.rememberedValue();
            if (watchChanged || logWatch == Composer.Companion.getEmpty()) {
                TutorialFragment$onCreateView$1$1$1$2$1 watchReference = new TutorialFragment$onCreateView$1$1$1$2$1(0, fragment, TutorialFragment.class, "logTutorialWatchAnalyticsEvent", "logTutorialWatchAnalyticsEvent()V", 0);
                composer.updateRememberedValue(watchReference);
                logWatch = watchReference;
            }
            // The watch callback takes no arguments, while navigate and skip each take one value.
            Function0 onWatch = (Function0) (KFunction) logWatch;
            boolean skipChanged = composer.changedInstance(fragment);
            Object logSkip = composer.rememberedValue();
            if (skipChanged || logSkip == Composer.Companion.getEmpty()) {
                TutorialFragment$onCreateView$1$1$1$3$1 skipReference = new TutorialFragment$onCreateView$1$1$1$3$1(1, fragment, TutorialFragment.class, "logTutorialSkipAnalyticsEvent", "logTutorialSkipAnalyticsEvent(Lcom/raldano/client/mobile/tools/analytics/firebase/FirebaseParamStringValue;)V", 0);
                composer.updateRememberedValue(skipReference);
                logSkip = skipReference;
            }
            // TutorialScreen gets the navigation, watch logging and skip logging handlers in that
            // order.
            TutorialScreenKt.TutorialScreen(null, onNavigate, onWatch, (Function1) (KFunction) logSkip, composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
