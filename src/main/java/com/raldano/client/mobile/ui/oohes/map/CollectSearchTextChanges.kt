/*
 * Watches the view model's state for edits to the bottom sheet search input and hands settled
 * values to a query collector.
 */
package com.raldano.client.mobile.ui.oohes.map

import app.dradavo.SearchQueryCollector
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.orbitmvi.orbit.syntax.Syntax

class CollectSearchTextChanges(
    private val viewModel: OohMapViewModel
) {

    suspend operator fun invoke(syntax: Syntax<OohMapUiState, OohMapSideEffects>) {
        // Repeats are dropped first, and only a value left unchanged for 1000 ms reaches the
        // collector.
        viewModel.container.stateFlow.map { it.oohListBottomSheetContentModel.searchInput }
            .distinctUntilChanged()
            .debounce(1000)
            .collect(SearchQueryCollector(1, viewModel, syntax))
    }

}
