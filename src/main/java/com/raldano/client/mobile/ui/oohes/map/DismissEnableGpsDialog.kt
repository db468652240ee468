package com.raldano.client.mobile.ui.oohes.map

import org.orbitmvi.orbit.syntax.Syntax

/**
 * Hides the dialog asking the user to enable GPS.
 */
internal suspend fun Syntax<OohMapUiState, OohMapSideEffects>.dismissEnableGpsDialog() = reduce {
    // Only this flag is cleared; other navigation flags stay as they were.
    state.copy(
        navigationState = state.navigationState.copy(isOpenGpsDialogShown = false)
    )
}
