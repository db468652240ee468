/*
 * Selects the tabs equal to the given model and deselects all others in one state reduction.
 */
package com.raldano.client.mobile.ui.main

import com.raldano.client.mobile.ui.main.bottomnav.MainTabItemModel
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun restoreSelectedTabStateAction(
    restoringTab: MainTabItemModel,
    syntax: Syntax<MainTabsScreenUiState, MainTabsSideEffects>
) {
    syntax.reduce {
        // Equality compares every field, so a stale copy that differs from the stored tab leaves
        // none selected.
        val newTabs = state.tabs.map { mainTabModel ->
            val selected = mainTabModel == restoringTab

            mainTabModel.copy(
                isSelected = selected
            )
        }

        state.copy(tabs = newTabs)
    }
}
