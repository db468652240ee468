/*
 * Builds the C2C root screen's content inside a Compose composition. It reads the delivery type
 * from the fragment's navigation arguments, creates or reuses seven callbacks bound to the
 * fragment, and hands them with the delivery type to C2CRoot. Each callback is kept in the
 * composer's remembered slots and is rebuilt only when the fragment instance changes.
 * Recompositions therefore pass the same callback objects, so C2CRoot can skip work that depends
 * on them.
 */
package com.raldano.client.mobile.ui.c2c.root;

import app.actions.SwitchingFunction0;

import app.navigation2.C2CRootNavigationHandler;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

/* Composable content of the C2C root screen: remembers the fragment's callbacks and passes them to C2CRoot. */
public final class C2CRootContentLambda implements Function2 {
    /**
     * The fragment supplies the navigation arguments and every callback, and it is also the key
     * that decides whether the remembered callbacks are rebuilt.
     */
    public final C2CRootFragment fragment;

    public C2CRootContentLambda(C2CRootFragment c2CRootFragment) {
        this.fragment = c2CRootFragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int i = (Integer) changedArg;
        // The low two bits of changed equal 2 when the caller reports no change. For example,
        // changed 2 gives 2 & 3 = 2, so the composer may skip and the else branch keeps the
        // previous output; changed 0 gives 0, so the body runs.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-449085600, i, -1, "com.raldano.client.mobile.ui.c2c.root.C2CRootFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (C2CRootFragment.kt:98)");
            }
            C2CRootFragment c2CRootFragment = this.fragment;
            // The delivery type is read on each run that executes and is not remembered, so
            // C2CRoot gets the current argument value.
            DeliveryType deliveryType = ((C2CRootFragmentArgs) c2CRootFragment.navArgsDelegate.getValue()).getDeliveryType();
            boolean changedInstance = composer.changedInstance(c2CRootFragment);
            // The seven remember blocks must stay in this order, because the composer matches
            // remembered values by call position; reordering them or making one conditional would
            // hand a callback to the wrong parameter. On the first run rememberedValue returns the
            // empty marker, so each callback is created then.
            Object remembered = composer.rememberedValue();
            if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                remembered = new C2CRootNavigationHandler(c2CRootFragment, 0);
                composer.updateRememberedValue(remembered);
            }
            Function1 function1 = (Function1) remembered;
            boolean changedInstance2 = composer.changedInstance(c2CRootFragment);
            Object remembered2 = composer.rememberedValue();
            if (changedInstance2 || remembered2 == Composer.Companion.getEmpty()) {
                remembered2 = new C2CRootNavigationHandler(c2CRootFragment, 1);
                composer.updateRememberedValue(remembered2);
            }
            Function1 function12 = (Function1) remembered2;
            boolean changedInstance3 = composer.changedInstance(c2CRootFragment);
            Object remembered3 = composer.rememberedValue();
            if (changedInstance3 || remembered3 == Composer.Companion.getEmpty()) {
                remembered3 = new C2CRootNavigationHandler(c2CRootFragment, 2);
                composer.updateRememberedValue(remembered3);
            }
            Function1 function13 = (Function1) remembered3;
            boolean changedInstance4 = composer.changedInstance(c2CRootFragment);
            Object remembered4 = composer.rememberedValue();
            if (changedInstance4 || remembered4 == Composer.Companion.getEmpty()) {
                remembered4 = new SwitchingFunction0(c2CRootFragment, 18);
                composer.updateRememberedValue(remembered4);
            }
            Function0 function0 = (Function0) remembered4;
            boolean changedInstance5 = composer.changedInstance(c2CRootFragment);
            Object remembered5 = composer.rememberedValue();
            if (changedInstance5 || remembered5 == Composer.Companion.getEmpty()) {
                remembered5 = new C2CRootFragment$onCreateView$1$1$1$5$1(0, c2CRootFragment, C2CRootFragment.class, "onExitC2C", "onExitC2C()V", 0);
                composer.updateRememberedValue(remembered5);
            }
            // This callback is stored as a function reference to the fragment's onExitC2C and is
            // then used as a no-argument callback.
            Function0 function02 = (Function0) ((KFunction) remembered5);
            boolean changedInstance6 = composer.changedInstance(c2CRootFragment);
            Object remembered6 = composer.rememberedValue();
            if (changedInstance6 || remembered6 == Composer.Companion.getEmpty()) {
                remembered6 = new C2CRootNavigationHandler(c2CRootFragment, 3);
                composer.updateRememberedValue(remembered6);
            }
            Function1 function14 = (Function1) remembered6;
            boolean changedInstance7 = composer.changedInstance(c2CRootFragment);
            Object remembered7 = composer.rememberedValue();
            if (changedInstance7 || remembered7 == Composer.Companion.getEmpty()) {
                remembered7 = new C2CRootNavigationHandler(c2CRootFragment, 4);
                composer.updateRememberedValue(remembered7);
            }
            // The leading null together with the trailing 1 leaves C2CRoot's first parameter at
            // its default. The 0 passes no change information, so C2CRoot compares its arguments
            // itself.
            C2CRootKt.C2CRoot(null, deliveryType, function1, function12, function13, function0, function02, function14, (Function1) remembered7, composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
