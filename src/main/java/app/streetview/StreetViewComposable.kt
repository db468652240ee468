/*
 * Binds Street View panorama settings held in Compose state to the panorama owned by the current
 * applier. It reads every state value and takes the panorama from the applier. It then emits one
 * properties node, created by a factory remembered on the camera state, the panorama and the
 * listeners. The update block writes each gesture or display flag onto the panorama, and the
 * listener value onto the node, whenever that value changes.
 */
package app.streetview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import com.google.maps.android.compose.streetview.StreetViewCameraPositionState
import com.google.maps.android.compose.streetview.StreetViewPanoramaApplier
import com.google.maps.android.compose.streetview.StreetViewPanoramaEventListeners
import com.google.maps.android.compose.streetview.StreetViewPanoramaPropertiesNode

@Composable
fun StreetViewComposable(
    cameraPositionState: State<StreetViewCameraPositionState>,
    isPanningGesturesEnabled: State<Boolean>,
    isZoomGesturesEnabled: State<Boolean>,
    isUserNavigationEnabled: State<Boolean>,
    isStreetNamesEnabled: State<Boolean>,
    eventListeners: State<StreetViewPanoramaEventListeners>
) {
    val cameraState = cameraPositionState.value
    val panningEnabled = isPanningGesturesEnabled.value
    val zoomEnabled = isZoomGesturesEnabled.value
    val userNavigationEnabled = isUserNavigationEnabled.value
    val streetNamesEnabled = isStreetNamesEnabled.value
    val eventLst = eventListeners.value
    // The applier must be a StreetViewPanoramaApplier; calling this under any other applier throws
    // ClassCastException here.
    val streetViewPanorama =
        (currentComposer.applier as StreetViewPanoramaApplier).streetViewPanorama
    // A new factory is made when any of the three keys changes, but ComposeNode calls the factory
    // only when it inserts the node.
    val updater = remember(cameraState, streetViewPanorama, eventLst) {
        { StreetViewPanoramaPropertiesNode(cameraState, streetViewPanorama, eventLst) }
    }
    ComposeNode<StreetViewPanoramaPropertiesNode, StreetViewPanoramaApplier>(
        factory = updater,
        update = {
            set(panningEnabled) {
                streetViewPanorama.isPanningGesturesEnabled = panningEnabled
            }
            set(zoomEnabled) {
                streetViewPanorama.isZoomGesturesEnabled = zoomEnabled
            }
            set(userNavigationEnabled) {
                streetViewPanorama.isUserNavigationEnabled = userNavigationEnabled
            }
            set(streetNamesEnabled) {
                streetViewPanorama.isStreetNamesEnabled = streetNamesEnabled
            }
            set(eventLst) { c = it }
        }
    )
}
