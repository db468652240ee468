package com.raldano.client.mobile.ui.oohes.map

import org.orbitmvi.orbit.syntax.Syntax

/**
 * Opens the selected location in the maps app.
 */
internal suspend fun Syntax<OohMapUiState, OohMapSideEffects>.goToAddress() =
    state.oohDetailsBottomSheetContentModel.let { content ->
        postSideEffect(OohMapSideEffects.Navigation.ToMapsApp(content?.location, content?.details?.address))
    }
