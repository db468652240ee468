/*
 * Draws the OOH map with Google Maps Compose, keeping the camera in a saveable state that is
 * turned into animated moves and gesture settings whenever the focused location in the ui state
 * changes. MapContent reports the camera position through saveCameraPosition once at start, on
 * each marker click and on camera changes, and calls onCameraIdle when the map loads and whenever
 * the camera stops. The map content comes from OohMapContent. CustomRendererClustering groups
 * marker models into count bubbles or single OohMapMarker icons, and a cluster click reports the
 * average position of its items.
 */
package com.raldano.client.mobile.ui.oohes.map

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.algo.NonHierarchicalViewBasedAlgorithm
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.MarkerComposable
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.clustering.Clustering
import com.google.maps.android.compose.clustering.rememberClusterManager
import com.google.maps.android.compose.clustering.rememberClusterRenderer
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.apiresponses.enums.OohTypeResponse
import com.raldano.client.mobile.tools.clickableWithDebounceWithoutRipple
import com.raldano.client.mobile.tools.Constants
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.locationbutton.UserLocationButton
import com.raldano.client.mobile.ui.oohes.map.models.FocusedLocation
import com.raldano.client.mobile.ui.oohes.map.models.OohMapMarkerModel
import app.ui.lambdas.OohMapContent
import com.raldano.client.mobile.ui.utils.theme.whiteBackgroundOn

@Composable
internal fun MapContent(
    uiState: OohMapUiState,
    mapButtonsPaddings: PaddingValues,
    onUserLocationMarkerClick: () -> Unit,
    onUserLocationBtnClick: () -> Unit,
    onFavoriteOohMarkerClick: () -> Unit,
    onOohMarkerClick: (marker: OohMapMarkerModel) -> Unit,
    onCameraIdle: (CameraPositionState) -> Unit,
    onClusterClick: (LatLng) -> Unit,
    saveCameraPosition: (position: CameraPosition, cameraPositionState: CameraPositionState) -> Unit,
    showUserLocationButton: Boolean,
) {
    val context = LocalContext.current
    // Settings are held in state and replaced by the focused-location effect below, so a change
    // recomposes GoogleMap with new gesture rules.
    val mapUiSettings = remember {
        mutableStateOf(uiSettingsFor(uiState.mapFocusedLocation.type))
    }
    // The style is loaded from the raw resource only on first composition and kept for the life of
    // this composable.
    val mapProperties = remember {
        MapProperties(
            mapStyleOptions = MapStyleOptions.loadRawResourceStyle(
                context,
                R.raw.style_json,
            ),
        )
    }

    // The initial camera, the focused point at zoom 15, is used only when no saved state exists,
    // so after recreation the saved position wins.
    val cameraPositionState =
        rememberSaveable(saver = CameraPositionState.Saver) {
            CameraPositionState().apply {
                position = CameraPosition.fromLatLngZoom(uiState.mapFocusedLocation.latLng, 15f)
            }
        }
    // Runs once on first composition, reporting the starting position before any movement.
    LaunchedEffect(Unit) {
        saveCameraPosition(cameraPositionState.position, cameraPositionState)
    }
    // derivedStateOf makes this read change only when isMoving flips, not on every camera frame.
    val isCameraMoving by remember(cameraPositionState) {
        derivedStateOf {
            cameraPositionState.isMoving
        }
    }
    // The effect also runs on first composition with isMoving false, so onCameraIdle fires at
    // start as well as after each move ends.
    LaunchedEffect(isCameraMoving) {
        if (!isCameraMoving)
            onCameraIdle(cameraPositionState)
    }

    // Keyed on the focused location, so a new value cancels an unfinished animation and starts
    // over.
    LaunchedEffect(uiState.mapFocusedLocation) {
        // A UserMarker focus keeps whatever gesture settings were already active.
        if (uiState.mapFocusedLocation.type != FocusedLocation.Type.UserMarker) {
            mapUiSettings.value = uiSettingsFor(uiState.mapFocusedLocation.type)
        }
        // Each branch animates over 300 ms to the focused point; only the zoom differs between
        // cases.
        when (uiState.mapFocusedLocation.type) {
            FocusedLocation.Type.OohMarker -> {
                val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                    uiState.mapFocusedLocation.latLng,
                    Constants.GeneralNumbers.OOH_FOCUS_ZOOM_MAP
                )
                cameraPositionState.animate(cameraUpdate, 300)
            }

            // The current zoom is kept, so centring on the user does not change the scale.
            FocusedLocation.Type.UserMarker -> {
                val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                    uiState.mapFocusedLocation.latLng,
                    cameraPositionState.position.zoom,
                )
                cameraPositionState.animate(cameraUpdate, 300)
            }

            // Zooms one level in from the current zoom, for example 12 becomes 13, moving toward
            // the clicked cluster.
            FocusedLocation.Type.Cluster -> {
                val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                    uiState.mapFocusedLocation.latLng,
                    cameraPositionState.position.zoom + 1f
                )
                cameraPositionState.animate(cameraUpdate, 300)
            }

            // An address always lands at zoom 15, the same level as the initial camera.
            FocusedLocation.Type.Address -> {
                val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                    uiState.mapFocusedLocation.latLng,
                    15f,
                )
                cameraPositionState.animate(cameraUpdate, 300)
            }

            // None leaves the camera where it is and, through the step above, sets the settings
            // for a non-focused map.
            FocusedLocation.Type.None -> {}

            // Initialised centres on the point at the current zoom.
            FocusedLocation.Type.Initialised -> {
                val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                    uiState.mapFocusedLocation.latLng,
                    cameraPositionState.position.zoom,
                )
                cameraPositionState.animate(cameraUpdate, 300)
            }
        }
    }

    Box(contentAlignment = Alignment.TopStart) {
        GoogleMap(
            modifier = Modifier
                .fillMaxSize()
                .focusable(false),
            properties = mapProperties,
            cameraPositionState = cameraPositionState,
            uiSettings = mapUiSettings.value,
            onMapLoaded = { onCameraIdle(cameraPositionState) },
            contentPadding = mapButtonsPaddings,
            // The clusters, the favourite apart from them and the user's location (the
            // state keeps the favourite out of oohMarkers).
            content = OohMapContent(
                uiState,
                onOohMarkerClick = { marker ->
                    saveCameraPosition(cameraPositionState.position, cameraPositionState)
                    onOohMarkerClick(marker)
                },
                onCameraChanged = { state, _ -> saveCameraPosition(state.position, state) },
                cameraPositionState = cameraPositionState,
                onMapFocusedChanged = onClusterClick,
                onFavoriteMarkerClick = onFavoriteOohMarkerClick,
                onUserLocationClick = onUserLocationMarkerClick,
            ),
        )
        // The button is told whether the user marker is currently the focused location.
        if (showUserLocationButton) {
            UserLocationButton(
                onUserLocationBtnClick,
                uiState.mapFocusedLocation.type == FocusedLocation.Type.UserMarker,
                Modifier
                    .padding(mapButtonsPaddings)
                    .align(Alignment.BottomEnd)
            )
        }
    }

}

// A focused OOH marker locks scrolling and zooming of the map.
private fun uiSettingsFor(type: FocusedLocation.Type): MapUiSettings {
    if (type == FocusedLocation.Type.OohMarker) {
        return MapUiSettings(
            mapToolbarEnabled = false,
            myLocationButtonEnabled = false,
            scrollGesturesEnabled = false,
            zoomControlsEnabled = false,
            rotationGesturesEnabled = false,
            tiltGesturesEnabled = false,
            zoomGesturesEnabled = false,
        )
    } else {
        // Scroll and zoom gestures keep the defaults of MapUiSettings here, so only the OohMarker
        // case turns them off.
        return MapUiSettings(
            mapToolbarEnabled = false,
            myLocationButtonEnabled = false,
            rotationGesturesEnabled = false,
            tiltGesturesEnabled = false,
            zoomControlsEnabled = false,
        )
    }
}

@Composable
internal fun UserLocationMarker(onClick: () -> Unit) {
    // Three nested circles: 44 dp at quarter-alpha blue, then 10 dp padding leaves a 24 dp white
    // ring, then 4 dp more leaves a 16 dp blue dot. Clickable comes first, so the whole 44 dp area
    // takes the tap.
    Spacer(
        Modifier
            .clickableWithDebounceWithoutRipple { onClick() }
            .size(44.dp)
            .background(color = LocalTheme.current.colors.blue6.copy(alpha = 0.25f), shape = CircleShape)
            .padding(10.dp)
            .background(color = LocalTheme.current.colors.white, shape = CircleShape)
            .padding(4.dp)
            .background(color = LocalTheme.current.colors.blue6, shape = CircleShape)
    )
}

@Composable
private fun Cluster(child: Int) {
    Box(modifier = Modifier, contentAlignment = Alignment.Center) {
        Spacer(
            Modifier
                .size(50.dp)
                .background(color = LocalTheme.current.colors.black, shape = CircleShape)
        )
        // Counts above the first step are rounded down to a step; above the last one it shows "<last>+".
        val text = kotlin.run {
            // Counts at or below the first step are shown as they are.
            var childString = child.toString()
            if (child > CLUSTER_STEPS.first()) {
                // The loop reads index n + 1, and the second check breaks at the last pair at the
                // latest, so it stops before running past the end. Traced: 7 shows 5, 25 shows 20,
                // 100 and above show "100+".
                for (n in 0..CLUSTER_STEPS.lastIndex) {
                    if (CLUSTER_STEPS[n + 1] > child) {
                        childString = CLUSTER_STEPS[n].toString()
                        break
                    } else if (CLUSTER_STEPS.last() == CLUSTER_STEPS[n + 1]) {
                        childString = "${CLUSTER_STEPS.last()}+"
                        break
                    }
                }
            }
            childString
        }
        Text(
            text = text,
            style = LocalTheme.current.textStyles.medium18spWhite,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Steps must stay in ascending order for the rounding loop to pick the largest step not above the
 * count.
 */
private val CLUSTER_STEPS = intArrayOf(5, 10, 20, 30, 50, 100)

@Composable
internal fun CustomRendererClustering(
    items: List<OohMapMarkerModel>,
    onMarkerClick: (marker: OohMapMarkerModel) -> Unit,
    onClusterClick: (LatLng) -> Unit,
    focusedLocation: FocusedLocation,
) {
    val configuration = LocalConfiguration.current
    // Screen size is in dp, and its numeric value is given to the view-based algorithm as the view
    // width and height.
    val screenHeight = configuration.screenHeightDp.dp
    val screenWidth = configuration.screenWidthDp.dp
    // The manager may be null, in which case every later step is skipped and nothing is drawn. The
    // apply block runs on each recomposition, so the algorithm is set again with the current
    // screen size.
    val clusterManager = rememberClusterManager<OohMapMarkerModel>()?.apply {
        setAlgorithm(
            NonHierarchicalViewBasedAlgorithm(
                screenWidth.value.toInt(),
                screenHeight.value.toInt(),
            )
        )
        // Items within 150 of each other, in the algorithm's distance units, are merged into one
        // cluster.
        algorithm.maxDistanceBetweenClusteredItems = 150
    }
    val clusterRenderer = rememberClusterRenderer(
        clusterContent = { cluster ->
            Cluster(cluster.size)
        },
        clusterItemContent = { marker: OohMapMarkerModel ->
            OohMapMarker(
                isFavorite = marker.details.isFavorite,
                isFocused = when (focusedLocation.type) {
                    // Marker focus counts only while the map's focused location is an OOH marker;
                    // for any other focus type every item is drawn unfocused.
                    FocusedLocation.Type.OohMarker -> marker.isFocused
                    else -> false
                },
                oohType = marker.details.type
            )
        },
        clusterManager = clusterManager,
    )
    // Listeners are set again after every successful composition, so they always call the latest
    // callbacks.
    SideEffect {
        clusterManager?.setOnClusterItemClickListener { marker ->
            onMarkerClick(marker)
            // Returning true marks the click as handled by this listener.
            true
        }
        clusterManager?.setOnClusterClickListener { cluster: Cluster<OohMapMarkerModel> ->
            val averageMarkerLat =
                cluster.items.map { marker -> marker.position.latitude }.average()
            val averageMarkerLng =
                cluster.items.map { marker -> marker.position.longitude }.average()
            onClusterClick(
                LatLng(
                    averageMarkerLat,
                    averageMarkerLng,
                )
            )
            true
        }
    }
    // The renderer is assigned only when it differs, and is skipped while rememberClusterRenderer
    // has not produced one yet.
    SideEffect {
        if (clusterManager?.renderer != clusterRenderer) {
            clusterManager?.renderer = clusterRenderer ?: return@SideEffect
        }
    }
    // Clustering is recomputed on each recomposition before the items are handed to the Clustering
    // composable.
    clusterManager?.cluster()
    clusterManager?.let { Clustering(items, clusterManager) }
}

@Composable
internal fun OohMapMarker(
    isFavorite: Boolean,
    isFocused: Boolean,
    oohType: OohTypeResponse
) {
    // Focus wins over favourite, and favourite over the plain type icon, so a focused favourite
    // shows the selected type icon.
    val image = when {
        isFocused -> when (oohType) {
            OohTypeResponse.CYSAFEN -> R.drawable.ic_selected_cysafen
            OohTypeResponse.PUDO -> R.drawable.ic_selected_pudo
        }

        isFavorite -> R.drawable.ic_heart_white
        else -> when (oohType) {
            OohTypeResponse.CYSAFEN -> R.drawable.ic_menu_cysafen
            OohTypeResponse.PUDO -> R.drawable.ic_menu_pudo
        }
    }
    // Padding insets the icon inside its size; plain CYSAFEN gets 36 minus 12, a 24 dp icon, and
    // PUDO 36 minus 17.7 wide, about 18.3 dp by 24 dp.
    val padding = when {
        isFocused -> Modifier
        // A favourite gets a shadowed red circle with 8 dp inset, leaving a 20 dp heart.
        isFavorite -> {
            Modifier
                .shadow(elevation = 5.dp, shape = CircleShape)
                .clip(CircleShape)
                .background(LocalTheme.current.colors.red2)
                .padding(8.dp)
        }

        else -> when (oohType) {
            OohTypeResponse.CYSAFEN -> Modifier.padding(6.dp)
            OohTypeResponse.PUDO -> Modifier.padding(horizontal = 8.85.dp, vertical = 6.dp)
        }
    }
    // A focused marker is a taller 64 by 88 dp image; all others are 36 dp square.
    val size = when {
        isFocused -> Modifier.size(width = 64.dp, height = 88.dp)
        else -> Modifier.size(36.dp)
    }
    // Only plain markers get a shadowed, grey-bordered circle passed through the theme's
    // whiteBackgroundOn; focused and favourite markers use their own styling.
    val defaultBackground = if (!isFocused && !isFavorite)
        LocalTheme.current
            .whiteBackgroundOn(
                Modifier
                    .shadow(elevation = 5.dp, shape = CircleShape)
                    .border(
                        width = 1.dp,
                        color = LocalTheme.current.colors.grey7,
                        shape = CircleShape
                    )
                    .clip(CircleShape)
            ) else Modifier
    // Order matters: size first fixes the outer box, then the background, then padding shrinks
    // only the drawn image.
    Image(
        painter = painterResource(image),
        contentDescription = null,
        modifier = size.then(defaultBackground).then(padding)
    )
}
