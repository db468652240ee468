/*
 * Marks one extension option as selected and every other option as unselected.
 */
package com.raldano.client.mobile.ui.autoextend

import org.orbitmvi.orbit.syntax.Syntax

suspend fun SolleVexViewModel.onExtensionOptionItemClick(
    syntax: Syntax<SolleVexUiState, SolleVexUiSideEffect>,
    index: Int
) {
    syntax.reduce {
        // With three options and index 1, the flags become false, true, false; an index outside
        // the list clears all of them.
        state.copy(
            optionsModels = state.optionsModels.mapIndexed { optionIndex, optionModel ->
                optionModel.copy(isSelected = (index == optionIndex))
            }
        )
    }
}
