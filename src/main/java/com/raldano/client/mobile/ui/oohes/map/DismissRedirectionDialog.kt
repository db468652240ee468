/*
 * Closes the redirection dialog in a single state reduction.
 */
package com.raldano.client.mobile.ui.oohes.map

import org.orbitmvi.orbit.syntax.Syntax

/**
 * Hides the redirection confirmation dialog.
 */
internal suspend fun Syntax<OohMapUiState, OohMapSideEffects>.dismissRedirectionDialog() = reduce {
    // The selected parcel id is cleared along with the flag, so none stays selected.
    state.copy(
        dialogState = state.dialogState.copy(isRedirectDialogShown = false),
        selectedParcelLocationId = null
    )
}
