/*
 * Runs when the camera goes idle. It clears isCamAnimating after a gesture, or after a developer
 * animation toward an address focus. If bounds exist, it then runs CameraIdleSubIntentLambda as a
 * sub-intent.
 */
package com.raldano.client.mobile.ui.oohes.map

import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraMoveStartedReason
import com.raldano.client.mobile.ui.oohes.map.models.FocusedLocation
import org.orbitmvi.orbit.syntax.Syntax

internal class CameraIdleLambda(
    private val reason: CameraMoveStartedReason?,
    private val bounds: LatLngBounds?,
    private val viewModel: OohMapViewModel,
) : suspend (Syntax<OohMapUiState, OohMapSideEffects>) -> Unit {
    override suspend operator fun invoke(syntax: Syntax<OohMapUiState, OohMapSideEffects>) {
        val isFocusedAddress =
            syntax.state.mapFocusedLocation.type == FocusedLocation.Type.Address &&
                reason == CameraMoveStartedReason.DEVELOPER_ANIMATION

        // Any other case, such as a developer animation toward a non-address focus, leaves
        // isCamAnimating unchanged.
        if (reason == CameraMoveStartedReason.GESTURE || isFocusedAddress) {
            syntax.reduce { state.copy(isCamAnimating = false) }
        }

        // When bounds is null, the method ends here and no area loading is started.
        bounds ?: return

        viewModel.subIntent(CameraIdleSubIntentLambda(viewModel, bounds))
    }
}
