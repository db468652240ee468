/*
 * Compose content lambda for the map fragment. It is invoked with a Composer and a change mask,
 * builds the callbacks the screen needs and calls OohMapScreen with them. Each callback is kept in
 * a composition slot and rebuilt only when the object it captures (the fragment, or its analytics
 * logger) changes, so recompositions reuse the same instances. The slots are read in a fixed
 * sequence, so the order of the remember blocks must stay the same on every run, or values would
 * land in the wrong slots.
 */
package com.raldano.client.mobile.ui.oohes.map;

import app.ui.lambdas.OohMapEventHandler;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.raldano.client.mobile.tools.analytics.AnalyticsEventLogger;
import com.raldano.client.mobile.tools.analytics.LogEventReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class OohMapScreenContent implements Function2 {
    public final OohMapFragment fragment;

    public OohMapScreenContent(OohMapFragment oohMapFragment) {
        this.fragment = oohMapFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int changed = ((Number) p1).intValue();
        // The low bits of the change mask report whether inputs changed. When (changed & 3) equals
        // 2 nothing changed, the composer may decline, and skipToGroupEnd skips the body. For
        // example, changed = 2 gives a false first argument, while changed = 0 gives true.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Trace markers are emitted only while a composition trace is being recorded.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1168451261, changed, -1, "com.raldano.client.mobile.ui.oohes.map.OohMapFragment.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (OohMapFragment.kt:53)");
            }
            OohMapFragment oohMapFragment = this.fragment;
            boolean changedInstance = composer.changedInstance(oohMapFragment);
            Object rememberedHandler0 = composer.rememberedValue();
            // A new handler is built when the fragment instance differs from the last run, or when
            // the slot is fresh and still holds the Empty sentinel. Otherwise the stored handler
            // is reused.
            if (changedInstance || rememberedHandler0 == Composer.Companion.getEmpty()) {
                // Handlers built with 0, 1 and 2 become the first three callback arguments of
                // OohMapScreen, in that order.
                rememberedHandler0 = new OohMapEventHandler(oohMapFragment, 0);
                composer.updateRememberedValue(rememberedHandler0);
            }
            Function1 function1 = (Function1) rememberedHandler0;
            boolean changedInstance2 = composer.changedInstance(oohMapFragment);
            Object rememberedHandler1 = composer.rememberedValue();
            if (changedInstance2 || rememberedHandler1 == Composer.Companion.getEmpty()) {
                rememberedHandler1 = new OohMapEventHandler(oohMapFragment, 1);
                composer.updateRememberedValue(rememberedHandler1);
            }
            Function1 function12 = (Function1) rememberedHandler1;
            boolean changedInstance3 = composer.changedInstance(oohMapFragment);
            Object rememberedHandler2 = composer.rememberedValue();
            if (changedInstance3 || rememberedHandler2 == Composer.Companion.getEmpty()) {
                rememberedHandler2 = new OohMapEventHandler(oohMapFragment, 2);
                composer.updateRememberedValue(rememberedHandler2);
            }
            Function1 function13 = (Function1) rememberedHandler2;
            AnalyticsEventLogger analyticsEventLogger = oohMapFragment.getAnalyticsEventLogger();
            // Keyed on the logger itself rather than the fragment, so the reference is rebuilt if
            // a different logger instance is returned.
            boolean changedInstance4 = composer.changedInstance(analyticsEventLogger);
            Object rememberedLogEvent = composer.rememberedValue();
            if (changedInstance4 || rememberedLogEvent == Composer.Companion.getEmpty()) {
                // One-argument reference bound to this logger instance's logEvent method.
                rememberedLogEvent = new LogEventReference(1, analyticsEventLogger, AnalyticsEventLogger.class, "logEvent", "logEvent(Lcom/raldano/client/mobile/tools/analytics/AnalyticsEvent;)V", 0);
                composer.updateRememberedValue(rememberedLogEvent);
            }
            Function1 function14 = (Function1) ((KFunction) rememberedLogEvent);
            // The payload is read from the navigation arguments on every run and is not
            // remembered.
            OohMapPayload oohMapPayload = oohMapFragment.getNavArgs$app().getOohMapPayload();
            boolean changedInstance5 = composer.changedInstance(oohMapFragment);
            Object rememberedCysafenSelected = composer.rememberedValue();
            if (changedInstance5 || rememberedCysafenSelected == Composer.Companion.getEmpty()) {
                // One-argument reference bound to the fragment, used as the selection callback.
                rememberedCysafenSelected = new CysafenSelectedReference(1, oohMapFragment, OohMapFragment.class, "onC2CRecipientEasyboxSelected", "onC2CRecipientCysafenSelected(Lcom/raldano/client/mobile/ui/oohes/map/models/CysafenSelectionResult;)V", 0);
                composer.updateRememberedValue(rememberedCysafenSelected);
            }
            Function1 function15 = (Function1) ((KFunction) rememberedCysafenSelected);
            boolean changedInstance6 = composer.changedInstance(oohMapFragment);
            Object rememberedNoPickupPoints = composer.rememberedValue();
            if (changedInstance6 || rememberedNoPickupPoints == Composer.Companion.getEmpty()) {
                // Zero-argument reference, which is why it is cast to Function0 when passed on.
                rememberedNoPickupPoints = new NoPickupPointsReference(0, oohMapFragment, OohMapFragment.class, "showNoPickupPointsInAreaMessage", "showNoPickupPointsInAreaMessage()V", 0);
                composer.updateRememberedValue(rememberedNoPickupPoints);
            }
            // The trailing 0 and 1 are the change and default masks. Default bit 1 makes
            // OohMapScreen use its own default for the first parameter, which is why null is
            // passed there.
            OohMapScreenKt.OohMapScreen(null, function1, function12, function13, function14, oohMapPayload, function15, (Function0) ((KFunction) rememberedNoPickupPoints), composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The lambda produces no value, so it returns Unit.
        return Unit.INSTANCE;
    }
}
