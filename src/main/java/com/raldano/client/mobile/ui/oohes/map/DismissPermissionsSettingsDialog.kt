package com.raldano.client.mobile.ui.oohes.map

import org.orbitmvi.orbit.syntax.Syntax

/**
 * Hides the dialog pointing the user to the app's permission settings.
 */
internal suspend fun Syntax<OohMapUiState, OohMapSideEffects>.dismissPermissionsSettingsDialog() = reduce {
    // Only the permissions flag is cleared; other location state is untouched.
    state.copy(
        userLocationStatus = state.userLocationStatus.copy(isGoToPermissionsDialogVisible = false)
    )
}
