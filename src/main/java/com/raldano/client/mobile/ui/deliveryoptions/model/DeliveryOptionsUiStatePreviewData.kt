package com.raldano.client.mobile.ui.deliveryoptions.model

import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitleModel

/**
 * Sample states for the delivery options UI, each a different set of flags.
 */
object DeliveryOptionsUiStatePreviewData{
    val deliveryOptionsUiState = DeliveryOptionsUiState(
        topBarTitle = "Opțiuni livrare",
        isDeliveryAtTheDoorVisible = true,
        isLockerEligibilityChecked = true,
        isPersonalDeliveryVisible = true,
        isDeliveryAtTheDoor = true,
        isStudentCheckerForGraduationsEnabled = true,
        isServiceProviderChangeSelectionEnabled = true,
        isCancelAwbVisible = true,
        selectedLockersCount = 1,
        bottomSheetDialogWithTitleAndSubtitleModel = null
    )

    /**
     * Locker eligibility is unchecked here and selectedLockersCount is -1, where the first sample
     * uses true and 1.
     */
    val deliveryOptionsUiStateWithNoLockerEligibility = DeliveryOptionsUiState(
        topBarTitle = "Opțiuni livrare",
        isDeliveryAtTheDoorVisible = true,
        isLockerEligibilityChecked = false,
        isPersonalDeliveryVisible = true,
        isDeliveryAtTheDoor = true,
        isStudentCheckerForGraduationsEnabled = false,
        isServiceProviderChangeSelectionEnabled = true,
        isCancelAwbVisible = true,
        selectedLockersCount = -1,
        bottomSheetDialogWithTitleAndSubtitleModel = null
    )

    /**
     * This is the only sample with a non-null bottom sheet model. It is also the only one with
     * provider change selection turned off.
     */
    val deliveryOptionsUiStateWithCancelAwb = DeliveryOptionsUiState(
        topBarTitle = "Opțiuni livrare",
        isDeliveryAtTheDoorVisible = true,
        isLockerEligibilityChecked = false,
        isPersonalDeliveryVisible = true,
        isDeliveryAtTheDoor = true,
        isStudentCheckerForGraduationsEnabled = true,
        isServiceProviderChangeSelectionEnabled = false,
        isCancelAwbVisible = true,
        selectedLockersCount = -1,
        bottomSheetDialogWithTitleAndSubtitleModel = BottomSheetDialogWithTitleAndSubtitleModel.default()
    )
}
