/*
 * Hides the coming soon bottom sheet through an Orbit reduce that copies the state with only the
 * sheet's isVisible set to false.
 */
package com.raldano.client.mobile.ui.main

import org.orbitmvi.orbit.syntax.Syntax

internal class DismissComingSoonBottomSheetDialogAction {
    suspend fun run(
        syntax: Syntax<MainTabsScreenUiState, *>
    ) {
        syntax.reduce { state.copy(comingSoonModel = state.comingSoonModel.copy(isVisible = false)) }
    }
}
