/*
 * Compose content for C2CInternationalFragment. On each composition it either skips or renders
 * C2CInternationalScreen with two callbacks. One sends navigation side effects to the fragment's
 * onNavigate, and the other sends analytics events to the fragment's AnalyticsEventLogger. Both
 * callbacks are kept in remembered slots and rebuilt only when the object they wrap changes.
 */
package com.raldano.client.mobile.ui.c2cinternational;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.raldano.client.mobile.tools.analytics.AnalyticsEventLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

/**
 * Composable content of {@link C2CInternationalFragment}: shows the screen with navigation and
 * analytics callbacks bound to the fragment.
 */
public final class C2CInternationalContent implements Function2 {
    public final C2CInternationalFragment fragment;

    public C2CInternationalContent(C2CInternationalFragment c2CInternationalFragment) {
        this.fragment = c2CInternationalFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        render(obj, obj2);
        return Unit.INSTANCE;
    }

    public final void render(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // The low two bits of changed carry the caller's change state. For example, changed = 2
        // gives (2 & 3) == 2, so false is passed and the composer may skip this group. changed = 0
        // passes true and forces the body to run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1233189082, changed, -1, "com.raldano.client.mobile.ui.c2cinternational.C2CInternationalFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (C2CInternationalFragment.kt:26)");
            }
            // Each rememberedValue call reads the next slot in turn, so the two remember blocks
            // must stay in this order. The onNavigate reference is rebuilt only when the fragment
            // instance differs or the slot is still empty.
            boolean changedInstance = composer.changedInstance(this.fragment);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new C2CInternationalFragment$onCreateView$1$1$1$1$1(1, this.fragment, C2CInternationalFragment.class, "onNavigate", "onNavigate(Lcom/raldano/client/mobile/ui/c2cinternational/C2CInternationalSideEffects$Navigation;)V", 0);
                composer.updateRememberedValue(rememberedValue);
            }
            // The remembered value is a function reference to onNavigate, which is invoked as a
            // one-argument callback.
            Function1 function1 = (Function1) ((KFunction) rememberedValue);
            // The logger is read on every composition, so a replaced logger instance makes the
            // second slot build a new logEvent reference.
            AnalyticsEventLogger analyticsEventLogger = this.fragment.getAnalyticsEventLogger();
            boolean changedInstance2 = composer.changedInstance(analyticsEventLogger);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new C2CInternationalFragment$onCreateView$1$1$1$2$1(1, analyticsEventLogger, AnalyticsEventLogger.class, "logEvent", "logEvent(Lcom/raldano/client/mobile/tools/analytics/AnalyticsEvent;)V", 0);
                composer.updateRememberedValue(rememberedValue2);
            }
            // null with a defaults mask of 1 makes the screen use its own default for the first
            // parameter. The 0 passes no change flags for the callbacks.
            C2CInternationalScreenKt.C2CInternationalScreen(null, function1, (Function1) ((KFunction) rememberedValue2), composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When the group is skipped, the output from the previous composition is kept.
            composer.skipToGroupEnd();
        }
    }
}
