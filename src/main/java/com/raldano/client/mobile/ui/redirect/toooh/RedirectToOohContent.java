/*
 * Renders the redirect-to-OOH screen inside the fragment's Compose host and connects the screen's
 * callbacks to that fragment. On each composition it gets the fragment's analytics logger. It then
 * reads five remembered slots in a fixed order: a logEvent reference bound to the logger, followed
 * by four fragment callbacks. A slot is rebuilt only when its key instance has changed or the slot
 * is still empty. The callbacks are then passed to RedirectToOohScreen, between optional trace
 * markers.
 */
package com.raldano.client.mobile.ui.redirect.toooh;

import lambdas.FragmentFunction0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.redirect.ooh.RedirectToOohHandler;

import com.raldano.client.mobile.tools.analytics.AnalyticsEventLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

/**
 * Composable content of the redirect-to-OOH screen, wiring the screen's callbacks to the fragment.
 */
public final class RedirectToOohContent implements Function2 {
    /**
     * Every callback is built around this fragment, and changedInstance compares against it, so a
     * new fragment instance replaces all four fragment callbacks.
     */
    public final RedirectToOohFragment fragment;

    public RedirectToOohContent(RedirectToOohFragment redirectToOohFragment) {
        this.fragment = redirectToOohFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // The low bits of changed report whether the caller's arguments changed. For changed = 2,
        // (2 & 3) == 2 makes the first argument false, so the composer may skip, and the else
        // branch jumps to the group end.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-168159265, changed, -1,
                        "com.raldano.client.mobile.ui.redirect.toooh.RedirectToOohFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (RedirectToOohFragment.kt:26)");
            }
            RedirectToOohFragment fragment = this.fragment;
            AnalyticsEventLogger analyticsEventLogger = fragment.getAnalyticsEventLogger();
            boolean loggerChanged = composer.changedInstance(analyticsEventLogger);
            // Remembered slots are read by position, so these five reads must stay in this order.
            // Reordering them, or making one conditional, would pair a callback with another
            // slot's stored value.
            Object logEvent = composer.rememberedValue();
            // The logger is compared by instance: a new logger gets a fresh reference bound to it,
            // while the same logger reuses the stored one.
            if (loggerChanged || logEvent == Composer.Companion.getEmpty()) {
                RedirectToOohFragment$onCreateView$1$1$1$1$1 logEventReference = new RedirectToOohFragment$onCreateView$1$1$1$1$1(1,
                        analyticsEventLogger, AnalyticsEventLogger.class, "logEvent",
                        "logEvent(Lcom/raldano/client/mobile/tools/analytics/AnalyticsEvent;)V", 0);
                composer.updateRememberedValue(logEventReference);
                logEvent = logEventReference;
            }
            KFunction logEventFunction = (KFunction) logEvent;
            boolean fragmentChanged1 = composer.changedInstance(fragment);
            Object first = composer.rememberedValue();
            // The same remember pattern repeats for the four fragment callbacks, each keyed on the
            // fragment instance; the integer passed to each constructor is forwarded unchanged.
            if (fragmentChanged1 || first == Composer.Companion.getEmpty()) {
                first = new RedirectToOohHandler(fragment, 0);
                composer.updateRememberedValue(first);
            }
            Function1 firstCallback = (Function1) first;
            boolean fragmentChanged2 = composer.changedInstance(fragment);
            Object second = composer.rememberedValue();
            if (fragmentChanged2 || second == Composer.Companion.getEmpty()) {
                second = new FragmentFunction0(fragment, 22);
                composer.updateRememberedValue(second);
            }
            Function0 secondCallback = (Function0) second;
            boolean fragmentChanged3 = composer.changedInstance(fragment);
            Object third = composer.rememberedValue();
            if (fragmentChanged3 || third == Composer.Companion.getEmpty()) {
                third = new RedirectToOohHandler(fragment, 1);
                composer.updateRememberedValue(third);
            }
            Function1 thirdCallback = (Function1) third;
            boolean fragmentChanged4 = composer.changedInstance(fragment);
            Object fourth = composer.rememberedValue();
            if (fragmentChanged4 || fourth == Composer.Companion.getEmpty()) {
                fourth = new RedirectToOohHandler(fragment, 2);
                composer.updateRememberedValue(fourth);
            }
            // The leading null and the two trailing integers are passed as given; the logger
            // reference goes last, cast to a one-argument function.
            RedirectToOohScreenKt.RedirectToOohScreen(null, firstCallback, secondCallback, thirdCallback, (Function1) fourth,
                    (Function1) logEventFunction, composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the previous output stays and no remembered slot is read, so no
            // callback is recreated.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
