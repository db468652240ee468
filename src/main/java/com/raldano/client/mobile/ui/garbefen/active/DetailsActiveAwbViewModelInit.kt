package com.raldano.client.mobile.ui.garbefen.active

import org.orbitmvi.orbit.syntax.Syntax

/**
 * The new state ignores the previous one, so every field resets to loading.
 */
internal suspend fun Syntax<DetailsActiveAwbState, DetailsActiveAwbSideEffect>.initialReduce() = reduce {
    DetailsActiveAwbSideEffect.Loading.loadingState()
}
