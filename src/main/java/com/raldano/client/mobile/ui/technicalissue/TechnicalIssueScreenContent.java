/*
 * Compose content for the technical issue fragment. It builds four callbacks as function
 * references bound to the fragment, caches each in the composition so it is rebuilt only when the
 * fragment instance changes, and passes them to TechnicalIssueScreen. The order of the remembered
 * blocks matters, since each rememberedValue call reads the next slot in the same fixed sequence
 * on every recomposition.
 */
package com.raldano.client.mobile.ui.technicalissue;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class TechnicalIssueScreenContent implements Function2 {
  public final TechnicalIssueFragment fragment;

  public TechnicalIssueScreenContent(TechnicalIssueFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    Composer composer = (Composer) p0;
    int changed = (Integer) p1;
    // The body runs unless the low bits of changed report nothing new and the composer permits
    // skipping; for example changed = 2 can skip, while changed = 0 always runs.
    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-204165452, changed, -1, "com.raldano.client.mobile.ui.technicalissue.TechnicalIssueFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (TechnicalIssueFragment.kt:39)");
      }
      TechnicalIssueFragment fragment = this.fragment;
      // Each callback is a function reference bound to the fragment, remembered across recompositions
      boolean logoutChanged = composer.changedInstance(fragment);
      // An empty slot means first composition; a different fragment instance also forces a new
      // reference so the callback never targets a stale fragment.
      Object onLogout = composer.rememberedValue();
      if (logoutChanged || onLogout == Composer.Companion.getEmpty()) {
        TechnicalIssueFragment$onCreateView$1$1$1$1$1 reference = new TechnicalIssueFragment$onCreateView$1$1$1$1$1(0,
            fragment, TechnicalIssueFragment.class, "onLogout", "onLogout()V", 0);
        composer.updateRememberedValue(reference);
        onLogout = reference;
      }
      // The remembered object is a function reference, so it satisfies both the reflection type
      // and the zero-argument function type the screen expects.
      Function0 onLogoutFunction = (Function0) (KFunction) onLogout;
      boolean dismissChanged = composer.changedInstance(fragment);
      Object onDismiss = composer.rememberedValue();
      if (dismissChanged || onDismiss == Composer.Companion.getEmpty()) {
        TechnicalIssueFragment$onCreateView$1$1$1$2$1 reference = new TechnicalIssueFragment$onCreateView$1$1$1$2$1(0,
            fragment, TechnicalIssueFragment.class, "onDismiss", "onDismiss()V", 0);
        composer.updateRememberedValue(reference);
        onDismiss = reference;
      }
      Function0 onDismissFunction = (Function0) (KFunction) onDismiss;
      boolean loadingChanged = composer.changedInstance(fragment);
      Object handleLoading = composer.rememberedValue();
      if (loadingChanged || handleLoading == Composer.Companion.getEmpty()) {
        // Arity is 1 here because handleLoading takes a boolean and is used as a Function1; the
        // other three references have arity 0.
        TechnicalIssueFragment$onCreateView$1$1$1$3$1 reference = new TechnicalIssueFragment$onCreateView$1$1$1$3$1(1,
            fragment, TechnicalIssueFragment.class, "handleLoading", "handleLoading(Z)V", 0);
        composer.updateRememberedValue(reference);
        handleLoading = reference;
      }
      Function1 handleLoadingFunction = (Function1) (KFunction) handleLoading;
      boolean refreshErrorChanged = composer.changedInstance(fragment);
      Object onRefreshLocalError = composer.rememberedValue();
      if (refreshErrorChanged || onRefreshLocalError == Composer.Companion.getEmpty()) {
        TechnicalIssueFragment$onCreateView$1$1$1$4$1 reference = new TechnicalIssueFragment$onCreateView$1$1$1$4$1(0,
            fragment, TechnicalIssueFragment.class, "onRefreshLocalError", "onRefreshLocalError()V", 0);
        composer.updateRememberedValue(reference);
        onRefreshLocalError = reference;
      }
      // Passing null with a default mask of 1 lets the screen use its own default for its first
      // parameter.
      TechnicalIssueScreenKt.TechnicalIssueScreen(null, onLogoutFunction, onDismissFunction, handleLoadingFunction,
          (Function0) (KFunction) onRefreshLocalError, composer, 0, 1);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      // Skipping leaves the previous output and the remembered callbacks untouched.
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
