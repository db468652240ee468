/*
 * Handles a cluster tap. A single reduce marks the camera as animating and moves the focus to the
 * tapped position, with hasSingleOoh set to false.
 */
package com.raldano.client.mobile.ui.oohes.map

import com.google.android.gms.maps.model.LatLng
import com.raldano.client.mobile.ui.oohes.map.models.FocusedLocation
import org.orbitmvi.orbit.syntax.Syntax

internal class ClusterClickLambda(
    private val latLng: LatLng,
) : suspend (Syntax<OohMapUiState, OohMapSideEffects>) -> Unit {
    override suspend operator fun invoke(syntax: Syntax<OohMapUiState, OohMapSideEffects>) {
        syntax.reduce {
            // Type Other makes CameraIdleLambda's address check false. As a result, only a
            // gesture-caused idle clears isCamAnimating again.
            state.copy(
                isCamAnimating = true,
                mapFocusedLocation = FocusedLocation(
                    type = FocusedLocation.Type.Other,
                    position = latLng,
                    hasSingleOoh = false,
                )
            )
        }
    }
}
