/*
 * Delegates to the syntax's getFavoriteOoh and returns its result as Any?.
 */
package com.raldano.client.mobile.ui.oohes.map

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun OohMapViewModel.setScreenAsInitialisedFavorite(syntax: Syntax<OohMapUiState, OohMapSideEffects>): Any? {
    return syntax.getFavoriteOoh()
}
