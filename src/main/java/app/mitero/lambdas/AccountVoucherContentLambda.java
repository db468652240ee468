/*
 * Renders the account voucher screen inside a Compose view in two nested steps: the instance with
 * variant 0 calls the app theme and hands it a remembered child instance of this same class with
 * variant 1, which builds the screen's callbacks and calls the screen. Both instances share the
 * same compose view and fragment. The back callback pops the navigation stack of that view, while
 * the other three callbacks are built from the fragment.
 */
package app.mitero.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;

import com.raldano.client.mobile.ui.mitero.AccountVoucherFragment;
import com.raldano.client.mobile.ui.mitero.AccountVoucherScreenKt;
import com.raldano.client.mobile.ui.utils.theme.AppStylesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AccountVoucherContentLambda implements Function2 {
   // 0 wraps the screen in the app theme, any other value renders the screen itself
   public final int variant;
   /**
    * The view whose navigation controller the back callback uses; a new view instance makes the
    * composer rebuild that callback.
    */
   public final ComposeView composeView;
   /**
    * Captured into the three fragment callbacks; a new fragment instance rebuilds all three of
    * them.
    */
   public final AccountVoucherFragment fragment;

   public AccountVoucherContentLambda(ComposeView composeView, AccountVoucherFragment fragment, int variant) {
      this.variant = variant;
      this.composeView = composeView;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      switch (this.variant) {
      case 0: {
         Composer composer = (Composer) o;
         int changed = (Integer) o1;
         // Compose passes the changed bitmask as the second argument; for example changed = 2
         // gives (2 & 3) == 2, so the first argument is false and the composer may skip the body,
         // while changed = 0 gives true and the body runs.
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(-1014958620, changed, -1, "com.raldano.client.mobile.ui.mitero.AccountVoucherFragment.onCreateView.<anonymous>.<anonymous> (AccountVoucherFragment.kt:25)");
            }

            // The child lambda uses variant 1, so it runs the default branch, and its key matches
            // the trace key used there; rememberComposableLambda keeps it across recompositions of
            // this composer.
            AppStylesKt.SamedayAppTheme_rglY58k(null, null, null, null, null, null, false, (Function2) ComposableLambdaKt.rememberComposableLambda(1402908368, true, new AccountVoucherContentLambda(this.composeView, this.fragment, 1), composer, 54), composer, 12582912, 127);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer) o;
         int changed = (Integer) o1;
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(1402908368, changed, -1, "com.raldano.client.mobile.ui.mitero.AccountVoucherFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (AccountVoucherFragment.kt:26)");
            }

            ComposeView view = this.composeView;
            boolean viewChanged = composer.changedInstance(view);
            // Each rememberedValue call reads the next remembered slot, so these four reads must
            // keep the same order on every composition or the callbacks would be read from the
            // wrong slots.
            Object remembered = composer.rememberedValue();
            // Rebuilds the callback only when the captured view instance changed or the slot has
            // never been filled, so recomposition otherwise reuses the same object.
            if (viewChanged || remembered == Composer.Companion.getEmpty()) {
               remembered = new PopBackStackAction(view, 0);
               composer.updateRememberedValue(remembered);
            }

            Function0 onBack = (Function0) remembered;
            AccountVoucherFragment fragment = this.fragment;
            boolean fragmentChanged = composer.changedInstance(fragment);
            Object rememberedFirst = composer.rememberedValue();
            if (fragmentChanged || rememberedFirst == Composer.Companion.getEmpty()) {
               rememberedFirst = new ExtendCysafenTimeViewModelLambda(fragment, 0);
               composer.updateRememberedValue(rememberedFirst);
            }

            Function1 firstFragmentAction = (Function1) rememberedFirst;
            // The second and third fragment callbacks repeat the same check, built with variants 1
            // and 2 of the same class.
            boolean fragmentChangedSecond = composer.changedInstance(fragment);
            Object rememberedSecond = composer.rememberedValue();
            if (fragmentChangedSecond || rememberedSecond == Composer.Companion.getEmpty()) {
               rememberedSecond = new ExtendCysafenTimeViewModelLambda(fragment, 1);
               composer.updateRememberedValue(rememberedSecond);
            }

            Function1 secondFragmentAction = (Function1) rememberedSecond;
            boolean fragmentChangedThird = composer.changedInstance(fragment);
            Object rememberedThird = composer.rememberedValue();
            if (fragmentChangedThird || rememberedThird == Composer.Companion.getEmpty()) {
               rememberedThird = new ExtendCysafenTimeViewModelLambda(fragment, 2);
               composer.updateRememberedValue(rememberedThird);
            }

            AccountVoucherScreenKt.AccountVoucherScreen(null, onBack, firstFragmentAction, secondFragmentAction, (Function1) rememberedThird, composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      }
   }
}
