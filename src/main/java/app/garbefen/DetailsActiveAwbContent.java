/*
 * Holds the view model, five callbacks, the loading flag and two flag masks for one
 * DetailsActiveAwbScreen call, and replays that call when Compose invokes it. The generic invoke
 * unboxes its arguments and hands them to the typed invoke. kind is stored and switched on, but
 * the switch does not change which call is made.
 */
package app.garbefen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.raldano.client.mobile.ui.garbefen.active.DetailsActiveAwbScreenKt;
import com.raldano.client.mobile.ui.garbefen.active.DetailsActiveAwbViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DetailsActiveAwbContent implements Function2 {
  public final int changed;
  public final int defaultFlags;
  public final boolean isLoading;
  public final Function1 onDismiss;
  public final Function1 onEvent;
  public final Function1 onFilter;
  public final Function1 onRetry;
  public final Function1 onSelect;
  public final int kind;
  public final DetailsActiveAwbViewModel viewModel;

  public DetailsActiveAwbContent(DetailsActiveAwbViewModel viewModel, Function1 onEvent, Function1 onSelect, Function1 onFilter, Function1 onDismiss, Function1 onRetry, boolean isLoading, int changed, int defaultFlags, int kind) {
    this.kind = kind;
    this.viewModel = viewModel;
    this.onEvent = onEvent;
    this.onSelect = onSelect;
    this.onFilter = onFilter;
    this.onDismiss = onDismiss;
    this.onRetry = onRetry;
    this.isLoading = isLoading;
    this.changed = changed;
    this.defaultFlags = defaultFlags;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object composerArg, Object changedArg) {
    // Case 0 and the default branch are identical, so a kind of 0, 1 or -5 all replay the screen
    // the same way.
    switch (this.kind) {
      case 0:
        return invoke((Composer) composerArg, ((Integer) changedArg).intValue());
      default:
        return invoke((Composer) composerArg, ((Integer) changedArg).intValue());
    }
  }

  public final Unit invoke(Composer composer, int changedFlags) {
    // changedFlags is ignored. The stored changed mask gets its lowest bit set to force the rerun,
    // and defaultFlags passes through unchanged.
    DetailsActiveAwbScreenKt.DetailsActiveAwbScreen(this.viewModel, this.onEvent, this.onSelect, this.onFilter, this.onDismiss, this.onRetry, this.isLoading, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
    return Unit.INSTANCE;
  }
}
