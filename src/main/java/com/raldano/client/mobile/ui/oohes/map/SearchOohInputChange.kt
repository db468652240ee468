package com.raldano.client.mobile.ui.oohes.map

import org.orbitmvi.orbit.syntax.Syntax

/**
 * Stores the new search input. When the trimmed input gets shorter and drops below 3 characters,
 * the searched elements are reset.
 */
internal suspend fun OohMapViewModel.onSearchOohInputChange(
    syntax: Syntax<OohMapUiState, OohMapSideEffects>,
    newSearchInput: String
) {
    // Read before reduce, because afterwards state already holds the new input.
    val previousInputLength = syntax.state.oohListBottomSheetContentModel.searchInput.trim().length
    syntax.reduce {
        state.copy(
            oohListBottomSheetContentModel = state.oohListBottomSheetContentModel.copy(searchInput = newSearchInput)
        )
    }
    val newInputLength = newSearchInput.trim().length
    // Reset only when shrinking below 3, e.g. 3 → 2 trimmed characters; typing 1 → 2 keeps the
    // results.
    if (newInputLength < 3 && newInputLength < previousInputLength) {
        syntax.resetSearchedElements()
    }
}
