/*
 * Starts empty through default(); the view model fills the rows on creation and sets the
 * free-extension flag on each row click.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.time

import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.time.components.ExtendTimeModel

/**
 * UI state of the extend cysafen time screen.
 */
data class ExtendCysafenTimeUiState(
    val extendTimeModels: List<ExtendTimeModel>,
    val isFreeExtensionChecked: Boolean,
    val freeExtensionHours: Int?
) {
    companion object {
        fun default() = ExtendCysafenTimeUiState(
            extendTimeModels = emptyList(),
            isFreeExtensionChecked = false,
            freeExtensionHours = null
        )
    }
}
