/*
 * Asks the UI, via a one-off side effect, to copy the given AWB number to the clipboard.
 */
package com.raldano.client.mobile.ui.garbefen.livetracking.details

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<DetailsAwbInDeliveryUiState, DetailsAwbInDeliverySideEffects>.copyAwbClick(
    awbNumber: String
) {
    postSideEffect(
        DetailsAwbInDeliverySideEffects.OnCopyToClipboard(awbNumber)
    )
}
