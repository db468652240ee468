/*
 * Hides the C2C promo widget through an Orbit reduce that copies the state with only the widget's
 * isVisible set to false.
 */
package com.raldano.client.mobile.ui.main

import org.orbitmvi.orbit.syntax.Syntax

internal class DismissC2CPromoWidgetAction {
    suspend fun run(
        syntax: Syntax<MainTabsScreenUiState, *>
    ) {
        syntax.reduce { state.copy(c2cPromoWidgetModel = state.c2cPromoWidgetModel.copy(isVisible = false)) }
    }
}
