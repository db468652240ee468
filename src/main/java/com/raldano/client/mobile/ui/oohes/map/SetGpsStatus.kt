package com.raldano.client.mobile.ui.oohes.map

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun OohMapViewModel.setGpsStatus(syntax: Syntax<OohMapUiState, *>, isEnabled: Boolean) {
    // The status reducer always runs before any location update, so that update sees the new GPS
    // state.
    if (isEnabled) {
        syntax.reduce { EnableLocationServicesOohMapReducer() }
    } else {
        syntax.reduce { DisableLocationServicesOohMapReducer() }
    }

    // If GPS is enabled and location permission is granted, update user location
    if (isEnabled && syntax.state.userLocationStatus.isLocationPermissionGranted) {
        updateUiWithUserLocation(syntax)
    }
}
