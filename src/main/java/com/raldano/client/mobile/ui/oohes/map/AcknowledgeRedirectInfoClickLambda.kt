/*
 * Resets hasAuthorizedLocationPermissionsChanged to false. This undoes the true value that both
 * settings-navigation lambdas write before redirecting.
 */
package com.raldano.client.mobile.ui.oohes.map

import org.orbitmvi.orbit.syntax.Syntax

internal class AcknowledgeRedirectInfoClickLambda : suspend (Syntax<OohMapUiState, OohMapSideEffects>) -> Unit {
    override suspend operator fun invoke(syntax: Syntax<OohMapUiState, OohMapSideEffects>) {
        syntax.reduce {
            state.copy(
                hasAuthorizedLocationPermissionsChanged = false,
            )
        }
    }
}
