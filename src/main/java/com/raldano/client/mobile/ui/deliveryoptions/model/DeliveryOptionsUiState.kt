/*
 * Holds the render state of the delivery-options screen: a title, enabled or displayed flags for
 * each delivery action, an action count and an optional cancel-dialog model.
 */
package com.raldano.client.mobile.ui.deliveryoptions.model

import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitleModel

data class DeliveryOptionsUiState(
    val title: String,
    val isRedirectToAddressEnabled: Boolean,
    val isRedirectToOohEligible: Boolean,
    val isRedirectToOohEnabled: Boolean,
    val isRedirectToNeighbourEnabled: Boolean,
    val isPostponeHomeDeliveryDisplayed: Boolean,
    val isPostponeHomeDeliveryEnabled: Boolean,
    val isCancellationOfReceivingEnabled: Boolean,
    val awbActionCount: Int,
    val cancelAwbDialogModel: BottomSheetDialogWithTitleAndSubtitleModel?,
) {
    companion object {
        /**
         * Starting state with an empty title, every flag true, a count of 1 and no dialog model,
         * so every option starts out shown and enabled.
         */
        fun default() = DeliveryOptionsUiState(
            title = "",
            isRedirectToAddressEnabled = true,
            isRedirectToOohEligible = true,
            isRedirectToOohEnabled = true,
            isRedirectToNeighbourEnabled = true,
            isPostponeHomeDeliveryDisplayed = true,
            isPostponeHomeDeliveryEnabled = true,
            isCancellationOfReceivingEnabled = true,
            awbActionCount = 1,
            cancelAwbDialogModel = null,
        )
    }
}
