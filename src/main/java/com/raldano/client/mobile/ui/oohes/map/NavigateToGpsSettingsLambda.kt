/*
 * Stops map loading and camera animation, and sets hasAuthorizedLocationPermissionsChanged to
 * true. It then posts the ToGpsSettings navigation side effect.
 */
package com.raldano.client.mobile.ui.oohes.map

import org.orbitmvi.orbit.syntax.Syntax

internal class NavigateToGpsSettingsLambda : suspend (Syntax<OohMapUiState, OohMapSideEffects>) -> Unit {
    override suspend operator fun invoke(
        syntax: Syntax<OohMapUiState, OohMapSideEffects>,
    ) {
        syntax.reduce {
            state.copy(
                isMapLoading = false,
                isCamAnimating = false,
                hasAuthorizedLocationPermissionsChanged = true,
            )
        }
        // This is posted only after the reduce has applied the state flags.
        syntax.postSideEffect(OohMapSideEffects.Navigation.ToGpsSettings)
    }
}
