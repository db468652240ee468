/*
 * Renders the settings screen inside a ComposeView. Each time Compose calls invoke, it either
 * skips or builds a set of click callbacks bound to the fragment or the view, then passes them
 * with the fragment's view model to SettingsScreen. Each callback is kept in the composer's
 * remembered slots and is rebuilt only when the object it captures changes, so recompositions
 * reuse the same instances. The remember calls run in the same fixed order on every pass, because
 * the composer matches remembered values by position, and adding or reordering one would hand the
 * wrong cached value to the next.
 */
package com.raldano.client.mobile.ui.settings;

import app.mitero.lambdas.PopBackStackAction;
import app.settings.SettingsActionCallback;
import app.settings.SettingsClipboardCallback;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

/**
 * Acts as the two-argument composable lambda: Compose passes the Composer and an Integer of
 * changed flags, and the result is always Unit.
 */
public final class SettingsComposeContent implements Function2 {
    /**
     * Supplies the view model and every callback except the back action, which captures
     * composeView instead.
     */
    public final SettingsFragment fragment;
    public final ComposeView composeView;

    public SettingsComposeContent(SettingsFragment settingsFragment, ComposeView composeView) {
        this.fragment = settingsFragment;
        this.composeView = composeView;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Unboxes the flags, so a null second argument would throw before any composition work.
        int changed = (Integer) changedArg;
        Unit result = Unit.INSTANCE;
        // The first argument is true unless the low two bits of changed are exactly 2. For
        // example, changed = 2 gives false, letting the composer skip when nothing else forces a
        // run, while changed = 0 or 3 gives true.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Trace start and end are each guarded by the same check, so a trace section is opened
            // only when one is in progress and is closed after SettingsScreen returns.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2112332095, changed, -1, "com.raldano.client.mobile.ui.settings.SettingsFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (SettingsFragment.kt:40)");
            }
            // Reads the view model through the fragment's settingsViewModel holder on every pass
            // that is not skipped.
            SettingsScreenViewModel settingsViewModel = (SettingsScreenViewModel) this.fragment.settingsViewModel.getValue();
            SettingsFragment settingsFragment = this.fragment;
            // changedInstance compares the fragment with the one seen on the last pass; a
            // different fragment object forces a new callback, so the cached one cannot keep
            // calling into an old fragment.
            boolean profileClickChanged = composer.changedInstance(settingsFragment);
            Object profileClickValue = composer.rememberedValue();
            // The Empty sentinel marks the first composition, when no value has been stored in
            // this slot yet.
            if (profileClickChanged || profileClickValue == Composer.Companion.getEmpty()) {
                profileClickValue = new SettingsActionCallback(settingsFragment, 0);
                composer.updateRememberedValue(profileClickValue);
            }
            Function0 onProfileClick = (Function0) profileClickValue;
            SettingsFragment settingsFragment2 = this.fragment;
            boolean copyEmailChanged = composer.changedInstance(settingsFragment2);
            Object copyEmailValue = composer.rememberedValue();
            if (copyEmailChanged || copyEmailValue == Composer.Companion.getEmpty()) {
                // The three clipboard callbacks differ only in their integer argument (0, 1, 2),
                // so each slot holds its own distinct object.
                copyEmailValue = new SettingsClipboardCallback(settingsFragment2, 0);
                composer.updateRememberedValue(copyEmailValue);
            }
            Function1 onCopyEmailClick = (Function1) copyEmailValue;
            SettingsFragment settingsFragment3 = this.fragment;
            boolean copyPhoneChanged = composer.changedInstance(settingsFragment3);
            Object copyPhoneValue = composer.rememberedValue();
            if (copyPhoneChanged || copyPhoneValue == Composer.Companion.getEmpty()) {
                copyPhoneValue = new SettingsClipboardCallback(settingsFragment3, 1);
                composer.updateRememberedValue(copyPhoneValue);
            }
            Function1 onCopyPhoneClick = (Function1) copyPhoneValue;
            ComposeView composeView = this.composeView;
            // Keyed on composeView, since that is the only object this action captures.
            boolean backIconChanged = composer.changedInstance(composeView);
            Object backIconValue = composer.rememberedValue();
            if (backIconChanged || backIconValue == Composer.Companion.getEmpty()) {
                backIconValue = new PopBackStackAction(composeView, 3);
                composer.updateRememberedValue(backIconValue);
            }
            Function0 onBackIconClick = (Function0) backIconValue;
            SettingsFragment settingsFragment4 = this.fragment;
            boolean settingsServerChanged = composer.changedInstance(settingsFragment4);
            Object settingsServerValue = composer.rememberedValue();
            if (settingsServerChanged || settingsServerValue == Composer.Companion.getEmpty()) {
                settingsServerValue = new SettingsActionCallback(settingsFragment4, 1);
                composer.updateRememberedValue(settingsServerValue);
            }
            Function0 onSettingsServerClick = (Function0) settingsServerValue;
            SettingsFragment settingsFragment5 = this.fragment;
            boolean copyAppTokenChanged = composer.changedInstance(settingsFragment5);
            Object copyAppTokenValue = composer.rememberedValue();
            if (copyAppTokenChanged || copyAppTokenValue == Composer.Companion.getEmpty()) {
                copyAppTokenValue = new SettingsClipboardCallback(settingsFragment5, 2);
                composer.updateRememberedValue(copyAppTokenValue);
            }
            Function1 onCopyAppToken = (Function1) copyAppTokenValue;
            SettingsFragment settingsFragment6 = this.fragment;
            boolean navigateChanged = composer.changedInstance(settingsFragment6);
            Object navigateValue = composer.rememberedValue();
            if (navigateChanged || navigateValue == Composer.Companion.getEmpty()) {
                // Builds a one-argument function reference to the fragment's onNavigate, given its
                // owner class, name and JVM descriptor, and caches it like the other callbacks.
                navigateValue = new SettingsFragment$onCreateView$1$1$1$7$1(1, settingsFragment6, SettingsFragment.class, "onNavigate", "onNavigate(Lcom/raldano/client/mobile/ui/settings/SettingsScreenSideEffects$Navigation;)V", 0);
                composer.updateRememberedValue(navigateValue);
            }
            // The reference is cast through KFunction to Function1 to match the navigation
            // parameter; both trailing ints are passed as 0.
            SettingsScreenKt.SettingsScreen(settingsViewModel, onProfileClick, onCopyEmailClick, onCopyPhoneClick, onBackIconClick, onSettingsServerClick, onCopyAppToken, (Function1) ((KFunction) navigateValue), composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On a skipped pass, the output from the previous composition is kept unchanged.
            composer.skipToGroupEnd();
        }
        return result;
    }
}
