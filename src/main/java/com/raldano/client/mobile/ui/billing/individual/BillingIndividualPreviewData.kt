/*
 * Holds one fixed, filled-in individual billing state for previews: an existing entry being
 * edited, with its delete button shown and its confirmation sheet hidden.
 */
package com.raldano.client.mobile.ui.billing.individual

import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputFieldModel
import com.raldano.client.mobile.ui.c2c.common.countyandcitypicker.CountyAndCityPickerModel
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialog.BottomSheetConfirmationDialogModel

object BillingIndividualPreviewData {
    /**
     * Unlike default(), every text field has input here and the postal code model is not null, so
     * a preview also covers the optional postal code field.
     */
    val editableIndividualData: BillingIndividualUiState =
        BillingIndividualUiState(
            isAddNewData = false,
            isDeleteButtonVisible = true,
            isDeleteConfirmationBottomSheetVisible = false,
            firstNameInputFieldModel = BasicInputFieldModel(
                input = "Jane"
            ),
            lastNameInputFieldModel = BasicInputFieldModel(
                input = "Sample"
            ),
            cityAndCountyModel = CountyAndCityPickerModel(
                county = "Cluj",
                city = "Cluj-Napoca"
            ),
            addressInputFieldModel = BasicInputFieldModel(
                input = "Str. Exemplu 1"
            ),
            bottomSheetConfirmationDialogModel = BottomSheetConfirmationDialogModel(),
            postalCodeInputFieldModel = BasicInputFieldModel(
                input = "1234"
            )
        )
}
