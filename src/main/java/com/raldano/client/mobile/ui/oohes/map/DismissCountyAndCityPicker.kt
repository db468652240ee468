package com.raldano.client.mobile.ui.oohes.map

import org.orbitmvi.orbit.syntax.Syntax

/**
 * Hides the county and city picker.
 */
internal suspend fun Syntax<OohMapUiState, OohMapSideEffects>.dismissCountyAndCityPicker() = reduce {
    // Only the picker flag changes; all other state is kept as is.
    state.copy(
        isCountyAndCityPickerVisible = false
    )
}
