/*
 * Draws the map layer from an OohMapUiState: the clustered markers, an optional favorite marker
 * and an optional user location marker. Each click callback handed to the map is wrapped in
 * remember keyed on the values it captures, so a wrapper survives recomposition and is rebuilt
 * only when one of those inputs changes. Cluster and favorite clicks both report the camera state
 * with true before running their own callback. The favorite's zIndex and focused look follow
 * uiState.mapFocusedLocation.
 */
package app.ui.lambdas

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.MarkerComposable
import com.google.maps.android.compose.MarkerState
import com.raldano.client.mobile.ui.oohes.map.CustomRendererClustering
import com.raldano.client.mobile.ui.oohes.map.OohMapMarker
import com.raldano.client.mobile.ui.oohes.map.OohMapUiState
import com.raldano.client.mobile.ui.oohes.map.models.FocusedLocation
import com.raldano.client.mobile.ui.oohes.map.models.OohMapMarkerModel

class OohMapContent(
    val uiState: OohMapUiState,
    val onOohMarkerClick: (OohMapMarkerModel) -> Unit,
    val onCameraChanged: (CameraPositionState, Boolean) -> Unit,
    val cameraPositionState: CameraPositionState,
    val onMapFocusedChanged: (LatLng) -> Unit,
    val onFavoriteMarkerClick: () -> Unit,
    val onUserLocationClick: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val markers = uiState.oohMarkers
        val onOohMarkerClickLambda = remember(onOohMarkerClick) {
            { marker: OohMapMarkerModel -> onOohMarkerClick(marker) }
        }
        val onCameraChangedLambda = remember(onCameraChanged, cameraPositionState, onMapFocusedChanged) {
            { clusterPoint: LatLng ->
                onCameraChanged(cameraPositionState, true)
                // The camera callback gets the state first, then the cluster's point is reported
                // on its own.
                onMapFocusedChanged(clusterPoint)
            }
        }

        // Every oohMarker goes into clustering; a single marker click passes its model on, and a
        // cluster click passes the cluster's point to the camera lambda.
        CustomRendererClustering(
            items = markers,
            onMarkerClick = onOohMarkerClickLambda,
            onClusterClick = onCameraChangedLambda,
            focusedLocation = uiState.mapFocusedLocation
        )

        // The favorite marker is drawn only when uiState holds one.
        uiState.favoriteOohMarker?.let { favoriteOohMarker ->
            val markerPeriod = remember { mutableFloatStateOf(2f) }

            // The favorite counts as focused from the start when no focus type is set yet but the
            // focus point already equals its position.
            val isMapFocusedInitially = (uiState.mapFocusedLocation.type
                    == FocusedLocation.Type.None)
                    && (uiState.mapFocusedLocation.latLng == favoriteOohMarker.position)
            val isLocationOfFocusedValue =
                uiState.mapFocusedLocation.type == FocusedLocation.Type.OohMarker && (
                        uiState.mapFocusedLocation.latLng == favoriteOohMarker.position
                        )
            // The value is recomputed on every composition. For example, type None with latLng
            // equal to the favorite's position gives 2, and type OohMarker at another point gives
            // 0.5. At 2 the favorite sits above the user location marker at 1.5, and at 0.5 it
            // sits below it.
            markerPeriod.floatValue = if (isMapFocusedInitially || isLocationOfFocusedValue) 2f else 0.5f

            MarkerComposable(
                isLocationOfFocusedValue,
                state = MarkerState(favoriteOohMarker.position),
                zIndex = markerPeriod.floatValue,
                onClick = remember(onCameraChanged, cameraPositionState, onFavoriteMarkerClick) {
                    { _: Marker ->
                        onCameraChanged(cameraPositionState, true)
                        onFavoriteMarkerClick()
                        // Returning true marks the click as handled, so the map skips its default
                        // marker behavior.
                        true
                    }
                }
            ) {
                OohMapMarker(
                    isFavorite = true,
                    isFocused = isLocationOfFocusedValue,
                    oohType = favoriteOohMarker.details.type
                )
            }
        }

        // The user location marker is drawn only when a location is known, at zIndex 1.5, between
        // an unfocused and a focused favorite.
        uiState.userLocationStatus.location?.let { location ->
            MarkerComposable(
                location,
                state = MarkerState(location),
                zIndex = 1.5f,
                onClick = remember(onUserLocationClick) {
                    { _: Marker ->
                        onUserLocationClick()
                        // Consumes the click after the callback runs, the same way the favorite
                        // marker does.
                        true
                    }
                }
            ) {
                ComposableButtonContent(onUserLocationClick, 0).invoke()
            }
        }
    }
}
