package com.raldano.client.mobile.ui.c2c.stepthree

import com.raldano.client.mobile.ui.c2c.common.bottomcontainer.C2CFormBottomContainerModel
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitleModel
import com.raldano.client.mobile.ui.oohes.map.models.CysafenSelectionResult

/**
 * Fixed sample state, used only as preview input.
 */
object C2CStepThreePreviewData {

    /**
     * An cysafen result is already filled in while cysafenSelectionComplete stays false and the
     * continue-with-address button is disabled, so this shows the screen partway through
     * selection.
     */
    val cysafenIsSelected = C2CStepThreeUIState(
        deliveryAddressBasicInputFieldModel = RecipientAddressModel.default(),
        c2cFormBottomContainerModel = C2CFormBottomContainerModel(
            totalCost = 4.5,
            priceCurrencySymbol = 6.7,
            hasDeliveryWarnings = true,
            deliveryWarningsClickListener = null
        ),
        isContractOwned = true,
        isContinueWithAddressButtonEnabled = false,
        cysafenSelectionResult = CysafenSelectionResult(
            "Str. Exemplu 10, Localitate, Judet",
            "cysafen Sample Park"
        ),
        continueWithInitialRecipientAddressDialogModel = BottomSheetDialogWithTitleAndSubtitleModel.default(),
        cysafenSelectionComplete = false
    )
}
