package com.raldano.client.mobile.ui.deliveryoptions.model

import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitleModel

/**
 * Sample states for the delivery options UI, each a different set of flags.
 */
object DeliveryOptionsUiStatePreviewData{
    val deliveryOptionsUiState = DeliveryOptionsUiState(
        title = "Opțiuni livrare",
        isRedirectToAddressEnabled = true,
        isRedirectToOohEligible = true,
        isRedirectToOohEnabled = true,
        isRedirectToNeighbourEnabled = true,
        isPostponeHomeDeliveryDisplayed = true,
        isPostponeHomeDeliveryEnabled = true,
        isCancellationOfReceivingEnabled = true,
        awbActionCount = 1,
        cancelAwbDialogModel = null
    )

    /**
     * Locker eligibility is unchecked here and awbActionCount is -1, where the first sample
     * uses true and 1.
     */
    val deliveryOptionsUiStateWithNoLockerEligibility = DeliveryOptionsUiState(
        title = "Opțiuni livrare",
        isRedirectToAddressEnabled = true,
        isRedirectToOohEligible = false,
        isRedirectToOohEnabled = true,
        isRedirectToNeighbourEnabled = true,
        isPostponeHomeDeliveryDisplayed = false,
        isPostponeHomeDeliveryEnabled = true,
        isCancellationOfReceivingEnabled = true,
        awbActionCount = -1,
        cancelAwbDialogModel = null
    )

    /**
     * This is the only sample with a non-null cancel dialog model. It is also the only one with
     * postponing home delivery not enabled.
     */
    val deliveryOptionsUiStateWithCancelAwb = DeliveryOptionsUiState(
        title = "Opțiuni livrare",
        isRedirectToAddressEnabled = true,
        isRedirectToOohEligible = false,
        isRedirectToOohEnabled = true,
        isRedirectToNeighbourEnabled = true,
        isPostponeHomeDeliveryDisplayed = true,
        isPostponeHomeDeliveryEnabled = false,
        isCancellationOfReceivingEnabled = true,
        awbActionCount = -1,
        cancelAwbDialogModel = BottomSheetDialogWithTitleAndSubtitleModel.default()
    )
}
