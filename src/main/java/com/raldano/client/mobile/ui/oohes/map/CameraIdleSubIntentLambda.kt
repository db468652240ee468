/*
 * Brings the view model's extensions into scope. It then awaits getOohesInArea for the given
 * bounds, and only afterwards calls postLoading(false).
 */
package com.raldano.client.mobile.ui.oohes.map

import com.google.android.gms.maps.model.LatLngBounds
import org.orbitmvi.orbit.syntax.Syntax

internal class CameraIdleSubIntentLambda(
    private val viewModel: OohMapViewModel,
    private val bounds: LatLngBounds,
) : suspend (Syntax<OohMapUiState, OohMapSideEffects>) -> Unit {
    override suspend operator fun invoke(syntax: Syntax<OohMapUiState, OohMapSideEffects>) {
        with(viewModel) {
            syntax.getOohesInArea(bounds)
            syntax.postLoading(false)
        }
    }
}
