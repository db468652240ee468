/*
 * Sets showActivateConfiguration to true in the UI state and changes nothing else.
 */
package com.raldano.client.mobile.ui.autoextend

import org.orbitmvi.orbit.syntax.Syntax

suspend fun SolleVexViewModel.onEditConfigurationClick(
    syntax: Syntax<SolleVexUiState, SolleVexUiSideEffect>
) {
    syntax.reduce { state.copy(showActivateConfiguration = true) }
}
