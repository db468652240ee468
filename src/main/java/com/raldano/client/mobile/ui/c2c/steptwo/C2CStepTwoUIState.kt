/*
 * Holds the immutable state of the second C2C form step: drop-off type, sender contact, extra
 * price, address and saved-address sections, bottom container, and a cancellation dialog with its
 * visibility flag. The companion default() builds a complete starting value from each sub-model's
 * own default.
 */
package com.raldano.client.mobile.ui.c2c.steptwo

import com.raldano.client.mobile.datasource.models.local.c2c.DropOffLocationType
import com.raldano.client.mobile.ui.c2c.common.bottomcontainer.C2CFormBottomContainerModel
import com.raldano.client.mobile.ui.c2c.common.contactForm.ContactFormModel
import com.raldano.client.mobile.ui.c2c.common.pickUpDetails.AddressEmptyStateModel
import com.raldano.client.mobile.ui.c2c.common.pickUpDetails.ExtraPriceSectionModel
import com.raldano.client.mobile.ui.c2c.common.pickUpDetails.SavedAddressesContainerModel
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitleModel

/**
 * Six parameters have no default, so direct callers must pass them; showErrors starts false.
 */
data class C2CStepTwoUIState(
    val dropOffLocationType: DropOffLocationType = DropOffLocationType.Cysafen,
    val senderContactData: ContactFormModel = ContactFormModel.default(),
    val extraPriceSectionModel: ExtraPriceSectionModel?,
    val addressEmptyStateModel: AddressEmptyStateModel,
    val savedAddressesModel: SavedAddressesContainerModel = SavedAddressesContainerModel.default(),
    val bottomContainerModel: C2CFormBottomContainerModel,
    val shipmentCancellationDialogModel: BottomSheetDialogWithTitleAndSubtitleModel,
    val isShipmentCancellationDialogShown: Boolean,
    val hasPostalCode: Boolean,
    val showErrors: Boolean = false,
) {
    companion object {
        /**
         * Passes only the parameters lacking defaults, leaving the dialog hidden, hasPostalCode
         * false and no extra price section; the rest, such as DropOffLocationType.Cysafen, come
         * from constructor defaults.
         */
        fun default() = C2CStepTwoUIState(
            addressEmptyStateModel = AddressEmptyStateModel.default(),
            bottomContainerModel = C2CFormBottomContainerModel.default(),
            shipmentCancellationDialogModel = BottomSheetDialogWithTitleAndSubtitleModel.default(),
            isShipmentCancellationDialogShown = false,
            extraPriceSectionModel = null,
            hasPostalCode = false
        )
    }
}
