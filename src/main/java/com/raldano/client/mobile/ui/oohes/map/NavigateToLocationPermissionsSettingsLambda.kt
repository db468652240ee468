/*
 * Applies the same three-flag update as NavigateToGpsSettingsLambda, then posts
 * ToLocationPermissionsSettings. AcknowledgeRedirectInfoClickLambda later resets the permissions
 * flag to false.
 */
package com.raldano.client.mobile.ui.oohes.map

import org.orbitmvi.orbit.syntax.Syntax

internal class NavigateToLocationPermissionsSettingsLambda : suspend (Syntax<OohMapUiState, OohMapSideEffects>) -> Unit {
    override suspend operator fun invoke(syntax: Syntax<OohMapUiState, OohMapSideEffects>) {
        syntax.reduce {
            state.copy(
                isMapLoading = false,
                isCamAnimating = false,
                hasAuthorizedLocationPermissionsChanged = true,
            )
        }

        // This is posted after the reduce, so the flags are already set when it is emitted.
        syntax.postSideEffect(
            OohMapSideEffects.Navigation.ToLocationPermissionsSettings
        )
    }
}
