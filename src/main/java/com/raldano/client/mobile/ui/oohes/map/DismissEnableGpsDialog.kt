package com.raldano.client.mobile.ui.oohes.map

import org.orbitmvi.orbit.syntax.Syntax

/**
 * Hides the dialog asking the user to enable GPS.
 */
internal suspend fun Syntax<OohMapUiState, OohMapSideEffects>.dismissEnableGpsDialog() = reduce {
    // Only this flag is cleared; other location flags stay as they were.
    state.copy(
        userLocationStatus = state.userLocationStatus.copy(isEnableGpsDialogVisible = false)
    )
}
