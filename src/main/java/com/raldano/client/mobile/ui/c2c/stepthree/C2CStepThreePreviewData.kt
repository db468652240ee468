/*
 * Supplies a fixed step-three UI state for previews. In it a cysafen is chosen, the bottom bar
 * shows a price, and neither the cysafen error nor the cancellation dialog is shown.
 */
package com.raldano.client.mobile.ui.c2c.stepthree

import com.raldano.client.mobile.ui.c2c.common.bottomcontainer.C2CFormBottomContainerModel
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitleModel
import com.raldano.client.mobile.ui.oohes.map.models.CysafenSelectionResult

/**
 * Holds one ready-made state of literal sample values. The recipient and the cancellation dialog
 * come from their default() builders.
 */
object C2CStepThreePreviewData {

    /**
     * An cysafen is selected and its result filled in, with no cysafen error shown and the
     * cancellation dialog hidden.
     */
    val cysafenIsSelected = C2CStepThreeUIState(
        deliveryRecipientData = RecipientAddressModel.default(),
        bottomContainerModel = C2CFormBottomContainerModel(
            priceValue = 4.5,
            reducedPriceValue = 6.7,
            isPriceVisible = true,
            infoData = null
        ),
        isCysafenSelected = true,
        showCysafenError = false,
        cysafenData = CysafenSelectionResult(
            "Str. Exemplu 10, Localitate, Judet",
            "cysafen Sample Park"
        ),
        shipmentCancellationDialogModel = BottomSheetDialogWithTitleAndSubtitleModel.default(),
        isShipmentCancellationDialogShown = false
    )
}
