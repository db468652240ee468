/*
 * Runs the map's side effects inside the location picker's map content. Once the UI state says the
 * map has loaded, it registers one effect keyed by the loaded flag and another keyed by the
 * focused location's type. Each effect's block is remembered in the composition and rebuilt only
 * when its captured inputs change.
 */
package com.raldano.client.mobile.ui.location;

import android.graphics.Point;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import com.google.maps.android.compose.MapEffectKt;
import com.raldano.client.mobile.ui.oohes.map.models.FocusedLocation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holds the values that the two effect blocks close over.
 */
public final class MapComponentContent implements Function2 {
    public final LocationMapPickerUiState $uiState;
    public final State $mapLoadedState;
    public final Point $screenPoint;
    public final LocationMapPickerViewModel $viewModel;

    public MapComponentContent(LocationMapPickerUiState locationMapPickerUiState, State mapLoadedState, Point point, LocationMapPickerViewModel locationMapPickerViewModel) {
        this.$uiState = locationMapPickerUiState;
        this.$mapLoadedState = mapLoadedState;
        this.$screenPoint = point;
        this.$viewModel = locationMapPickerViewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int i = (Integer) changedArg;
        // Skips the body only when the low two bits of the change mask equal 2 and the composer
        // allows it: i = 2 can skip, while i = 0 always runs.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-882379183, i, -1, "com.raldano.client.mobile.ui.location.MapComponent.<anonymous> (LocationMapPickerScreen.kt:511)");
            }
            LocationMapPickerUiState locationMapPickerUiState = this.$uiState;
            // Map effects are only registered once the map has loaded
            if (!locationMapPickerUiState.isMapLoaded()) {
                // Ends the trace section opened above before the early return, so start and end
                // calls stay paired.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            State mapLoadedState = this.$mapLoadedState;
            // Reading the state value here makes this composition observe the loaded flag and
            // recompose when it changes.
            Boolean mapLoaded = (Boolean) mapLoadedState.getValue();
            mapLoaded.booleanValue();
            boolean zChanged = composer.changed(mapLoadedState);
            Point point = this.$screenPoint;
            zChanged = zChanged | composer.changedInstance(point);
            LocationMapPickerViewModel locationMapPickerViewModel = this.$viewModel;
            zChanged = zChanged | composer.changedInstance(locationMapPickerViewModel);
            Object objRememberedValue = composer.rememberedValue();
            // A new block is built when the state, point or view model instance has changed, or
            // when nothing is remembered yet (the empty marker). Otherwise the previous block is
            // reused and the effect is left undisturbed.
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new LocationMapPickerScreenKt$MapComponent$2$1$1(point, locationMapPickerViewModel, mapLoadedState, null);
                composer.updateRememberedValue(objRememberedValue);
            }
            MapEffectKt.MapEffect(mapLoaded, (Function3) objRememberedValue, composer, 0);
            FocusedLocation.Type type = locationMapPickerUiState.getMapFocusedLocation().getType();
            // The second block depends only on the UI state and the point, so only those two are
            // compared.
            boolean zChangedInstance = composer.changedInstance(locationMapPickerUiState) | composer.changedInstance(point);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChangedInstance || objRememberedValue2 == Composer.Companion.getEmpty()) {
                objRememberedValue2 = new LocationMapPickerScreenKt$MapComponent$2$2$1(locationMapPickerUiState, point, null);
                composer.updateRememberedValue(objRememberedValue2);
            }
            MapEffectKt.MapEffect(type, (Function3) objRememberedValue2, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
