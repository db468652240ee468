/*
 * Reduces state with the user's location, and does nothing when it is unknown.
 */
package com.raldano.client.mobile.ui.oohes.map

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<OohMapUiState, *>.onUserMarkerClick() {
    val location = state.userLocationStatus.location ?: return
    reduce { LocationReducer(location) }
}
