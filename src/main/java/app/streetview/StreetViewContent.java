/*
 * Captures the arguments of one StreetView call so Compose can rerun it with the same values.
 * These are the modifier, the camera position state, a callback, four toggles, load and change
 * callbacks, and two flag masks. The generic invoke unboxes its arguments and delegates to the
 * typed invoke, which makes the call.
 */
package app.streetview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.google.maps.android.compose.streetview.StreetViewCameraPositionState;
import com.google.maps.android.compose.streetview.StreetViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StreetViewContent implements Function2 {
  public final StreetViewCameraPositionState cameraPositionState;
  public final Function0 callback;
  public final int changed;
  /**
   * Passed to StreetView unchanged as its last argument, unlike changed, which is rewritten before
   * the call.
   */
  public final int changedDefault;
  /**
   * The four booleans reach StreetView in the order panning, zoom, user navigation, street names.
   * Swapping any two in the constructor call would silently swap the features they switch.
   */
  public final boolean isPanningEnabled;
  public final boolean isStreetNamesEnabled;
  public final boolean isUserNavigationEnabled;
  public final boolean isZoomEnabled;
  public final Function1 onChange;
  public final Function1 onLoad;
  public final Modifier modifier;

  public StreetViewContent(Modifier modifier, StreetViewCameraPositionState cameraPositionState, Function0 callback, boolean isPanningEnabled, boolean isZoomEnabled, boolean isUserNavigationEnabled, boolean isStreetNamesEnabled, Function1 onLoad, Function1 onChange, int changed, int changedDefault) {
    this.modifier = modifier;
    this.cameraPositionState = cameraPositionState;
    this.callback = callback;
    this.isPanningEnabled = isPanningEnabled;
    this.isZoomEnabled = isZoomEnabled;
    this.isUserNavigationEnabled = isUserNavigationEnabled;
    this.isStreetNamesEnabled = isStreetNamesEnabled;
    this.onLoad = onLoad;
    this.onChange = onChange;
    this.changed = changed;
    this.changedDefault = changedDefault;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object composerArg, Object changedArg) {
    return invoke((Composer) composerArg, ((Integer) changedArg).intValue());
  }

  public final Unit invoke(Composer composer, int changedFlags) {
    // changedFlags is ignored. The stored mask with its lowest bit set tells Compose to rerun the
    // call rather than skip it.
    StreetViewKt.StreetView(this.modifier, this.cameraPositionState, this.callback, this.isPanningEnabled, this.isZoomEnabled, this.isUserNavigationEnabled, this.isStreetNamesEnabled, this.onLoad, this.onChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedDefault);
    return Unit.INSTANCE;
  }
}
