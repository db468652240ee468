package com.raldano.client.mobile.ui.c2c.steptwo

import com.raldano.client.mobile.datasource.models.local.c2c.DropOffLocationType
import com.raldano.client.mobile.ui.addresses.common.components.addressitem.AddressItemPreviewData
import com.raldano.client.mobile.ui.c2c.common.bottomcontainer.C2CFormBottomContainerModel
import com.raldano.client.mobile.ui.c2c.common.pickUpDetails.AddressEmptyStateModel
import com.raldano.client.mobile.ui.c2c.common.pickUpDetails.SavedAddressesContainerModel
import com.raldano.client.mobile.ui.c2c.common.pickupdetailsemptystate.SuggestedAddressItemModelPreview
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitleModel
import com.raldano.client.mobile.ui.common.compose.emptystate.EmptyStateModel
import com.raldano.client.mobile.ui.common.compose.emptystate.ScreenEmptyState

/**
 * C2C With Drop Off Details Preview Data
 */
object C2CStepTwoPreviewData {

    // TAKE YOUR PARCEL TO A LOCATION

    val C2CStepTwo_Locker = C2CStepTwoUIState.default().copy(
        dropOffLocationType = DropOffLocationType.Cysafen
    )

    // SEND THE PARCEL TO AN ADDRESS
    val C2CStepTwo_HD = C2CStepTwoUIState.default().copy(
        dropOffLocationType = DropOffLocationType.Home,
        addressEmptyStateModel = AddressEmptyStateModel(
            emptyStateModel = EmptyStateModel(
                screen = ScreenEmptyState.Addresses,
                isErrorMessageVisible = true
            ),
            listOfSuggestedAddress = listOf(
                SuggestedAddressItemModelPreview.addressUnchecked,
                SuggestedAddressItemModelPreview.addressUnchecked
            )
        )
    )

    /**
     * Built with the full constructor rather than default().copy(), so every field is set here and
     * a new C2CStepTwoUIState parameter without a default must be added here too. selectedAddress
     * stays null while three saved addresses are listed, giving the home drop-off with none chosen
     * yet. The price, reduced price and price visibility are sample values, and the fourth
     * bottom-container argument is passed positionally as null.
     */
    val C2CStepTwo_HomeWithAddresses = C2CStepTwoUIState(
        dropOffLocationType = DropOffLocationType.Home,
        extraPriceSectionModel = null,
        addressEmptyStateModel = AddressEmptyStateModel.default(),
        savedAddressesModel = SavedAddressesContainerModel(
            selectedAddress = null,
            isAddNewAddressButtonVisible = true,
            addresses = listOf(
                AddressItemPreviewData.addressItemWithCheckbox,
                AddressItemPreviewData.addressItemWithoutCheckbox,
                AddressItemPreviewData.addressItemWithoutCheckbox,
            )
        ),
        bottomContainerModel = C2CFormBottomContainerModel(
            priceValue = 4.5,
            reducedPriceValue = 6.7,
            isPriceVisible = true,
            null
        ),
        shipmentCancellationDialogModel = BottomSheetDialogWithTitleAndSubtitleModel.default(),
        isShipmentCancellationDialogShown = false,
        hasPostalCode = false
    )
}
