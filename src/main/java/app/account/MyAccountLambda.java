/*
 * Supplies two nested composable bodies for the account screen, chosen by kind. Kind 0 wraps its
 * content in the app theme, passing the fragment's country service, and uses a kind 1 instance as
 * that content. Kind 1 draws the screen itself and hands it seven callbacks built from the
 * fragment. Each body first asks the composer whether it must run, emits trace events only while
 * tracing is on, and otherwise skips to the end of its group so the earlier output stays in place.
 */
package app.account;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.raldano.client.mobile.ui.myaccount.MyAccountFragment;
import com.raldano.client.mobile.ui.myaccount.MyAccountScreenKt;
import com.raldano.client.mobile.ui.utils.theme.AppStylesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MyAccountLambda implements Function2 {
    /**
     * 0 selects the theme wrapper; every other value falls to the default branch and builds the
     * screen.
     */
    public final int kind;
    public final MyAccountFragment fragment;

    public MyAccountLambda(MyAccountFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The low two bits of changed carry the caller's change state, and 2 there means
                // nothing changed. The composer decides from this and the lowest bit whether the
                // body must run again or can be skipped.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-33362271, changed, -1, "com.raldano.client.mobile.ui.myaccount.MyAccountFragment.onCreateView.<anonymous>.<anonymous> (MyAccountFragment.kt:34)");
                    }
                    MyAccountFragment myAccountFragment = this.fragment;
                    // The inner lambda is remembered under the same key the kind 1 branch traces
                    // with, so recompositions reuse one composable lambda instance instead of
                    // making a new one. Only the country service and the content are given, and
                    // the other theme arguments are null or false.
                    AppStylesKt.SamedayAppTheme_rglY58k(null, null, null, myAccountFragment.getCountryService(), null, null, false, (Function2) ComposableLambdaKt.rememberComposableLambda(2108161933, true, new MyAccountLambda(myAccountFragment, 1), composer, 54), composer, 12582912, 119);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When skipped, nothing is recomposed, and the previously emitted content for
                    // this group is kept.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2108161933, intValue, -1, "com.raldano.client.mobile.ui.myaccount.MyAccountFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (MyAccountFragment.kt:37)");
                    }
                    MyAccountFragment myAccountFragment2 = this.fragment;
                    // Each remembered callback is rebuilt only when the fragment is a different
                    // instance or its slot is still empty on first composition. Remembered slots
                    // are read by position, so these seven blocks must keep the same order on
                    // every composition, or each read would return another block's value.
                    boolean changedInstance = composer2.changedInstance(myAccountFragment2);
                    Object rememberedValue = composer2.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        // Callbacks of this type take no argument and act on the fragment; the
                        // index picks which action.
                        rememberedValue = new MyAccountActionCallback(myAccountFragment2, 0);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    Function0 firstAction = (Function0) rememberedValue;
                    boolean changedInstance2 = composer2.changedInstance(myAccountFragment2);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new MyAccountActionCallback(myAccountFragment2, 1);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    Function0 secondAction = (Function0) rememberedValue2;
                    boolean changedInstance3 = composer2.changedInstance(myAccountFragment2);
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        // Callbacks of this type take one argument; indexes 0 to 3 give the four
                        // value handlers passed to the screen.
                        rememberedValue3 = new MyAccountValueCallback(myAccountFragment2, 0);
                        composer2.updateRememberedValue(rememberedValue3);
                    }
                    Function1 firstValueAction = (Function1) rememberedValue3;
                    boolean changedInstance4 = composer2.changedInstance(myAccountFragment2);
                    Object rememberedValue4 = composer2.rememberedValue();
                    if (changedInstance4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                        rememberedValue4 = new MyAccountValueCallback(myAccountFragment2, 1);
                        composer2.updateRememberedValue(rememberedValue4);
                    }
                    Function1 secondValueAction = (Function1) rememberedValue4;
                    boolean changedInstance5 = composer2.changedInstance(myAccountFragment2);
                    Object rememberedValue5 = composer2.rememberedValue();
                    if (changedInstance5 || rememberedValue5 == Composer.Companion.getEmpty()) {
                        rememberedValue5 = new MyAccountValueCallback(myAccountFragment2, 2);
                        composer2.updateRememberedValue(rememberedValue5);
                    }
                    Function1 thirdValueAction = (Function1) rememberedValue5;
                    boolean changedInstance6 = composer2.changedInstance(myAccountFragment2);
                    Object rememberedValue6 = composer2.rememberedValue();
                    if (changedInstance6 || rememberedValue6 == Composer.Companion.getEmpty()) {
                        rememberedValue6 = new MyAccountValueCallback(myAccountFragment2, 3);
                        composer2.updateRememberedValue(rememberedValue6);
                    }
                    Function1 fourthValueAction = (Function1) rememberedValue6;
                    boolean changedInstance7 = composer2.changedInstance(myAccountFragment2);
                    Object rememberedValue7 = composer2.rememberedValue();
                    if (changedInstance7 || rememberedValue7 == Composer.Companion.getEmpty()) {
                        rememberedValue7 = new MyAccountActionCallback(myAccountFragment2, 2);
                        composer2.updateRememberedValue(rememberedValue7);
                    }
                    // The screen receives two no-argument actions, then the four one-argument
                    // handlers, then the third action last. The leading null leaves its first
                    // parameter to the screen's own default.
                    MyAccountScreenKt.MyAccountScreen(null, firstAction, secondAction, firstValueAction, secondValueAction, thirdValueAction, fourthValueAction, (Function0) rememberedValue7, composer2, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
