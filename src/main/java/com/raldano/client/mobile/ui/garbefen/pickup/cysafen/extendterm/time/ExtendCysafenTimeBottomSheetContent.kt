/*
 * Renders the extend-time sheet body from the current UI state and sends each of its user actions
 * to the matching view model method.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.time

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

internal class ExtendCysafenTimeBottomSheetContent(
    private val modifier: Modifier,
    private val viewModel: ExtendCysafenTimeViewModel,
    private val uiState: State<ExtendCysafenTimeUiState>,
) {

    /**
     * Reading uiState.value inside this composable makes the body recompose whenever the state
     * changes.
     */
    @Composable
    operator fun ColumnScope.invoke() = Content(
        uiState = uiState.value,
        modifier = modifier,
        onCheckPaymentClick = viewModel::onCheckPaymentClick,
        onFreeExtensionClick = viewModel::onFreeExtensionClick,
        onCloseIconClick = viewModel::onDismiss,
        onItemClick = viewModel::onItemClick,
    )
}
