package com.raldano.client.mobile.ui.main

import org.orbitmvi.orbit.syntax.Syntax

internal class HideC2cDropOffSelectionPromptAction {
    suspend fun run(
        syntax: Syntax<MainTabsScreenUiState, *>
    ) {
        // Only the prompt is cleared; the copy keeps every other state field.
        syntax.reduce { state.copy(c2cDropOffSelectionPromptModel = null) }
    }
}
