/*
 * Holds the whole state of the company billing form in one immutable value: four text inputs, the
 * county and city pick, and flags for mode, dialog use and the delete flow. Changes are made with
 * copy, which keeps every other field as it was.
 */
package com.raldano.client.mobile.ui.billing.business

import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputFieldModel
import com.raldano.client.mobile.ui.c2c.common.countyandcitypicker.CountyAndCityPickerModel
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialog.BottomSheetConfirmationDialogModel

data class BillingBusinessUiState(
    val isAddNewData: Boolean,
    val isDeleteButtonVisible: Boolean,
    val isDeleteConfirmationBottomSheetVisible: Boolean,
    val isDialogScreen: Boolean,
    val companyIdInputFieldModel: BasicInputFieldModel,
    val nameInputFieldModel: BasicInputFieldModel,
    val noRegInputFieldModel: BasicInputFieldModel,
    val cityAndCountyModel: CountyAndCityPickerModel,
    val addressInputFieldModel: BasicInputFieldModel,
    val bottomSheetConfirmationDialogModel: BottomSheetConfirmationDialogModel,
) {
    companion object {
        /**
         * Gives a blank form outside the dialog with every flag false, so the delete button and
         * its sheet stay hidden; each call builds fresh models, and a dialog caller must set
         * isDialogScreen itself.
         */
        fun default() = BillingBusinessUiState(
            isAddNewData = false,
            isDeleteButtonVisible = false,
            isDialogScreen = false,
            isDeleteConfirmationBottomSheetVisible = false,
            companyIdInputFieldModel = BasicInputFieldModel("", "", true, null),
            nameInputFieldModel = BasicInputFieldModel("", "", true, null),
            noRegInputFieldModel = BasicInputFieldModel("", "", true, null),
            addressInputFieldModel = BasicInputFieldModel("", "", true, null),
            cityAndCountyModel = CountyAndCityPickerModel(),
            bottomSheetConfirmationDialogModel = BottomSheetConfirmationDialogModel(),
        )
    }
}
