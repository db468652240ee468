/*
 * Immutable form state for the individual billing screen; the view model replaces it whole with
 * copy() on each change, and default() is its value before any cached entry is loaded.
 */
package com.raldano.client.mobile.ui.billing.individual

import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputFieldModel
import com.raldano.client.mobile.ui.c2c.common.countyandcitypicker.CountyAndCityPickerModel
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialog.BottomSheetConfirmationDialogModel

/**
 * postalCodeInputFieldModel is the only nullable field: while it is null, the view model skips its
 * validation and takes the postal code from the cached cities list when saving.
 */
data class BillingIndividualUiState(
    val isAddNewData: Boolean,
    val isDeleteButtonVisible: Boolean,
    val isDeleteConfirmationBottomSheetVisible: Boolean,
    val firstNameInputFieldModel: BasicInputFieldModel,
    val lastNameInputFieldModel: BasicInputFieldModel,
    val cityAndCountyModel: CountyAndCityPickerModel,
    val addressInputFieldModel: BasicInputFieldModel,
    val bottomSheetConfirmationDialogModel: BottomSheetConfirmationDialogModel,
    val postalCodeInputFieldModel: BasicInputFieldModel?
) {
    companion object {
        fun default() =
            BillingIndividualUiState(
                isAddNewData = false,
                isDeleteButtonVisible = false,
                isDeleteConfirmationBottomSheetVisible = false,
                firstNameInputFieldModel = BasicInputFieldModel.default(),
                lastNameInputFieldModel = BasicInputFieldModel.default(),
                cityAndCountyModel = CountyAndCityPickerModel(),
                addressInputFieldModel = BasicInputFieldModel.default(),
                bottomSheetConfirmationDialogModel = BottomSheetConfirmationDialogModel(),
                postalCodeInputFieldModel = null
            )
    }
}
