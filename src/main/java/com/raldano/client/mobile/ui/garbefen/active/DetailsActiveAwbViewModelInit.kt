package com.raldano.client.mobile.ui.garbefen.active

import org.orbitmvi.orbit.syntax.Syntax

/**
 * The new state ignores the previous one, so every field resets to its default.
 */
internal suspend fun Syntax<DetailsActiveAwbUiState, DetailsActiveAwbSideEffect>.initialReduce() = reduce {
    DetailsActiveAwbUiState.default()
}
