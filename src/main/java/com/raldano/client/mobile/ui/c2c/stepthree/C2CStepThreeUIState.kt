package com.raldano.client.mobile.ui.c2c.stepthree

import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType
import com.raldano.client.mobile.ui.c2c.common.bottomcontainer.C2CFormBottomContainerModel
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitleModel
import com.raldano.client.mobile.ui.oohes.map.models.CysafenSelectionResult

/**
 * State of C2C step three UI.
 */
data class C2CStepThreeUIState(
    val deliveryType: DeliveryType = DeliveryType.LockerToLocker,
    val deliveryRecipientData: RecipientAddressModel,
    val bottomContainerModel: C2CFormBottomContainerModel,
    val isCysafenSelected: Boolean = false,
    val showCysafenError: Boolean,
    val cysafenData: CysafenSelectionResult,
    val shipmentCancellationDialogModel: BottomSheetDialogWithTitleAndSubtitleModel,
    val isShipmentCancellationDialogShown: Boolean,
) {

    /**
     * Several fields have no constructor default, so the initial state is built through default()
     * rather than the constructor.
     */
    companion object {

        /**
         * Default state.
         */
        fun default(): C2CStepThreeUIState {
            // Only fields without a constructor default are passed, so this state starts as
            // LockerToLocker with no cysafen selected, no cysafen error and the cancellation
            // dialog hidden.
            return C2CStepThreeUIState(
                deliveryRecipientData = RecipientAddressModel.default(),
                bottomContainerModel = C2CFormBottomContainerModel.default(),
                showCysafenError = false,
                cysafenData = CysafenSelectionResult(),
                shipmentCancellationDialogModel = BottomSheetDialogWithTitleAndSubtitleModel.default(),
                isShipmentCancellationDialogShown = false
            )
        }
    }
}
