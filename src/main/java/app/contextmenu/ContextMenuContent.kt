/*
 * Builds composable lambdas that callers can pass as content slots. The first wraps the given
 * content in a Box that stores its layout coordinates in shared state, and gives the provider's
 * context menu a lazy accessor for those coordinates. The second renders a Google map whose
 * properties and UI settings are kept in remembered state. The coordinates must be recorded by
 * onGloballyPositioned before the menu calls its accessor.
 */
package app.contextmenu

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings

/**
 * Lays out [content] in a box that records its position into [layoutCoordinatesState]
 * and shows the context menu of [provider] anchored to it.
 */
fun basicTextContextMenuContent(
    modifier: Modifier,
    layoutCoordinatesState: MutableState<LayoutCoordinates?>,
    content: @Composable () -> Unit,
    provider: BasicTextContextMenuProvider,
): @Composable () -> Unit = {
    Box(
        modifier = modifier.onGloballyPositioned(
            remember<(LayoutCoordinates) -> Unit> { { layoutCoordinatesState.value = it } }
        ),
        propagateMinConstraints = true,
    ) {
        // Box draws later children above earlier ones, so content comes first and the menu is
        // drawn on top of it.
        content()
        // The remembered lambda reads the state each time it is called, not once here, so it sees
        // coordinates recorded after layout. checkNotNull throws IllegalStateException if it is
        // called before the first positioning pass.
        provider.ContextMenu(remember { { checkNotNull(layoutCoordinatesState.value) } })
    }
}

/** Shows a [GoogleMap] with default UI settings and a normal map type. */
fun googleMapContent(
    modifier: Modifier,
    cameraPositionState: CameraPositionState,
    onMapLoaded: () -> Unit,
    content: @Composable () -> Unit,
): @Composable () -> Unit = {
    val uiSettings = remember { mutableStateOf(MapUiSettings(false)) }
    val properties = remember { mutableStateOf(MapProperties(mapType = MapType.NORMAL)) }
    val showMap = remember { mutableStateOf(true) }
    if (showMap.value) {
        // The remembered states keep passing the same MapProperties and MapUiSettings objects to
        // GoogleMap across recompositions.
        GoogleMap(
            modifier = modifier,
            cameraPositionState = cameraPositionState,
            properties = properties.value,
            uiSettings = uiSettings.value,
            onMapLoaded = onMapLoaded,
            content = content,
        )
    }
}
