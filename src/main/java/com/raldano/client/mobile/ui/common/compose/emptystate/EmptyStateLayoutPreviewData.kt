/*
 * Supplies preview data: the Addresses empty state with its error line shown.
 */
package com.raldano.client.mobile.ui.common.compose.emptystate

object EmptyStateLayoutPreviewData {

    val data = addressesWithError

    private val addressesWithError
        get() = EmptyStateModel(
            screen = ScreenEmptyState.Addresses,
            isErrorMessageVisible = true
        )
}
