/*
 * Builds two fixed, filled-in states of the company billing form, one for the full screen and one
 * for the dialog, with every input holding a sample value. Both are plain values with no
 * behaviour, so they can be handed straight to anything that draws a BillingBusinessUiState.
 */
package com.raldano.client.mobile.ui.billing.business

import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputFieldModel
import com.raldano.client.mobile.ui.c2c.common.countyandcitypicker.CountyAndCityPickerModel
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialog.BottomSheetConfirmationDialogModel

object BillingBusinessPreviewData {

    /**
     * Describes an existing company: isAddNewData is false, the delete button shows and its
     * confirmation sheet stays hidden.
     */
    val editableBusinessData = BillingBusinessUiState(
        addressInputFieldModel = BasicInputFieldModel(
            input = "Str. Morii 91d",
        ),
        companyIdInputFieldModel = BasicInputFieldModel(
            input = "55969123",
        ),
        nameInputFieldModel = BasicInputFieldModel(
            input = "Compania vietii",
        ),
        noRegInputFieldModel = BasicInputFieldModel(
            input = "J12/3412/2001",
        ),
        isAddNewData = false,
        isDeleteButtonVisible = true,
        isDialogScreen = false,
        cityAndCountyModel = CountyAndCityPickerModel(
            county = "Cluj",
            city = "Cluj-Napoca",
        ),
        bottomSheetConfirmationDialogModel = BottomSheetConfirmationDialogModel(),
        isDeleteConfirmationBottomSheetVisible = false,
    )

    /**
     * Only these two flags change, so both states share the same field models and a sample value
     * needs changing just once, above.
     */
    val editableBusinessDataDialog = editableBusinessData.copy(
        isDialogScreen = true,
        isDeleteButtonVisible = false,
    )
}
