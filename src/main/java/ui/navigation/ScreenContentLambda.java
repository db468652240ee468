/*
 * Packs the many arguments of a full-screen composable into a Function2 so Compose can run it
 * again with a Composer and an Integer. Variants 0 and 1 re-run DetailsAwbInDeliveryScreen with a
 * Modifier and its view model, and variant 2 re-runs HomepageScreen with its view model and an
 * Activity. The untyped owner, context and content slots change meaning with variant, and invoke
 * casts them back. The callbacks, isLoading and the three int masks keep one meaning in all three
 * cases.
 */
package ui.navigation;

import android.app.Activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.raldano.client.mobile.ui.garbefen.livetracking.details.DetailsAwbInDeliveryScreenKt;
import com.raldano.client.mobile.ui.garbefen.livetracking.details.DetailsAwbInDeliveryViewModel;
import com.raldano.client.mobile.ui.home.HomepageScreenKt;
import com.raldano.client.mobile.ui.home.HomepageViewModel;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
  public final int variant;

  /**
   * owner holds a Modifier for variants 0 and 1 and a HomepageViewModel for variant 2; context
   * holds the matching DetailsAwbInDeliveryViewModel or Activity.
   */
  public final Object owner;
  public final Object context;
  /**
   * Holds a Function1 for the details screen and a Function0 for the homepage; invoke casts it to
   * the type its variant expects.
   */
  public final Function content;
  public final Function0 onRetry;
  public final Function1 onAction;
  public final Function0 onDismiss;
  public final Function1 onItemSelect;
  public final Function1 onClose;
  public final Function1 onOpenMap;
  public final Function1 onShare;
  public final Function1 onCopy;
  public final boolean isLoading;
  public final int changed;
  public final int changed2;
  public final int defaultBits;

  /**
   * Takes variant from its caller, which must be 0 or 1: a 2 here would send invoke to the
   * homepage branch, where casting the stored Modifier to HomepageViewModel throws
   * ClassCastException.
   */
  public ScreenContentLambda(Modifier modifier, DetailsAwbInDeliveryViewModel detailsAwbInDeliveryViewModel, Function0 onRetry, Function1 onAction, Function0 onDismiss, Function1 onItemSelect, Function1 onClose, Function1 onOpenMap, Function1 onShare, Function1 onCopy, Function1 content, boolean isLoading, int changed, int changed2, int defaultBits, int variant) {
    this.variant = variant;

    this.owner = modifier;
    this.context = detailsAwbInDeliveryViewModel;
    this.onRetry = onRetry;
    this.onAction = onAction;
    this.onDismiss = onDismiss;
    this.onItemSelect = onItemSelect;
    this.onClose = onClose;
    this.onOpenMap = onOpenMap;
    this.onShare = onShare;
    this.onCopy = onCopy;
    this.content = content;
    this.isLoading = isLoading;
    this.changed = changed;
    this.changed2 = changed2;
    this.defaultBits = defaultBits;
  }

  /**
   * Always sets variant 2, and its parameter order differs from the details constructor, so
   * arguments here are matched to fields by name, not by position.
   */
  public ScreenContentLambda(HomepageViewModel homepageViewModel, Activity activity, Function1 onAction, Function1 onItemSelect, Function1 onClose, Function1 onOpenMap, Function1 onShare, boolean isLoading, Function0 onRetry, Function0 onDismiss, Function0 content, Function1 onCopy, int changed, int changed2, int defaultBits) {
    this.variant = 2;

    this.owner = homepageViewModel;
    this.context = activity;
    this.onAction = onAction;
    this.onItemSelect = onItemSelect;
    this.onClose = onClose;
    this.onOpenMap = onOpenMap;
    this.onShare = onShare;
    this.isLoading = isLoading;
    this.onRetry = onRetry;
    this.onDismiss = onDismiss;
    this.content = content;
    this.onCopy = onCopy;
    this.changed = changed;
    this.changed2 = changed2;
    this.defaultBits = defaultBits;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object p0, Object p1){
    // Variants 0 and 1 run the same code and make the same call.
    if (variant == 0) {
      Modifier modifier = (Modifier) owner;
      DetailsAwbInDeliveryViewModel detailsAwbInDeliveryViewModel = (DetailsAwbInDeliveryViewModel) context;
      Function1 content = (Function1) this.content;

      Composer composer = (Composer) p0;
      final int i = changed;
      ((Integer) p1).getClass();
      final int i2 = changed2;

      // The first mask gets bit 0 ORed in before updateChangedFlags, the second goes through
      // updateChangedFlags as stored, and defaultBits is passed raw, so changed 0 and changed2 4
      // arrive as updateChangedFlags(1) and updateChangedFlags(4).
      DetailsAwbInDeliveryScreenKt.DetailsAwbInDeliveryScreen
        (
          modifier,
          detailsAwbInDeliveryViewModel,
          onRetry,
          onAction,
          onDismiss,
          onItemSelect,
          onClose,
          onOpenMap,
          onShare,
          onCopy,
          content,
          isLoading,
          composer,
          RecomposeScopeImplKt.updateChangedFlags(i | 1),
          RecomposeScopeImplKt.updateChangedFlags(i2),
          defaultBits);
    }

    else if (variant == 1){
      Modifier modifier = (Modifier) owner;
      DetailsAwbInDeliveryViewModel detailsAwbInDeliveryViewModel = (DetailsAwbInDeliveryViewModel) context;
      Function1 content = (Function1) this.content;

      Composer composer = (Composer) p0;
      final int i = changed;
      ((Integer) p1).getClass();
      final int i2 = changed2;

      DetailsAwbInDeliveryScreenKt.DetailsAwbInDeliveryScreen
        (
          modifier,
          detailsAwbInDeliveryViewModel,
          onRetry,
          onAction,
          onDismiss,
          onItemSelect,
          onClose,
          onOpenMap,
          onShare,
          onCopy,
          content,
          isLoading,
          composer,
          RecomposeScopeImplKt.updateChangedFlags(i | 1),
          RecomposeScopeImplKt.updateChangedFlags(i2),
          defaultBits);
    }

    else {
      // Copies each field into a local of its declared type, casting content to Function0, then
      // calls HomepageScreen with them in the same order the homepage constructor took them.
      HomepageViewModel homepageViewModel = (HomepageViewModel) owner;
      Activity activity = (Activity) context;
      Function1 onAction = this.onAction;
      Function1 onItemSelect = this.onItemSelect;
      Function1 onClose = this.onClose;
      Function1 onOpenMap = this.onOpenMap;
      Function1 onShare = this.onShare;
      boolean isLoading = this.isLoading;
      Function0 onRetry = this.onRetry;
      Function0 onDismiss = this.onDismiss;
      Function0 content = (Function0) this.content;
      Function1 onCopy = this.onCopy;

      Composer composer = (Composer) p0;
      final int i = changed;
      ((Integer) p1).getClass();
      final int i2 = changed2;

      HomepageScreenKt.HomepageScreen
      (
        homepageViewModel,
        activity, onAction, onItemSelect,
        onClose, onOpenMap, onShare,
        isLoading, onRetry, onDismiss,
        content,
        onCopy,
        composer,
        RecomposeScopeImplKt.updateChangedFlags(i | 1),
        RecomposeScopeImplKt.updateChangedFlags(i2),
        defaultBits
      );
    }
      // Every variant returns Unit.INSTANCE, because Function2 requires an Object result.
      return Unit.INSTANCE;
  }
}
