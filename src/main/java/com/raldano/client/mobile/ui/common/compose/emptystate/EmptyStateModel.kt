/*
 * Pairs the empty-state screen with the error-line flag; default() gives None without error.
 */
package com.raldano.client.mobile.ui.common.compose.emptystate

data class EmptyStateModel(
    val screen: ScreenEmptyState,
    val isErrorMessageVisible: Boolean
) {
    companion object {
        fun default() = EmptyStateModel(
            screen = ScreenEmptyState.None,
            isErrorMessageVisible = false
        )
    }
}
