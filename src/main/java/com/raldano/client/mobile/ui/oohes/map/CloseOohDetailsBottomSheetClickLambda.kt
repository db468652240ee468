package com.raldano.client.mobile.ui.oohes.map

import org.orbitmvi.orbit.syntax.Syntax

internal class CloseOohDetailsBottomSheetClickLambda : suspend (Syntax<OohMapUiState, OohMapSideEffects>) -> Unit {
    override suspend operator fun invoke(syntax: Syntax<OohMapUiState, OohMapSideEffects>) {
        // Hides the sheet and clears its details in one reduce, so they change together.
        syntax.reduce {
            state.copy(
                isOohDetailsBottomSheetVisible = false,
                oohDetailsBottomSheetContentModel = null,
            )
        }
    }
}
