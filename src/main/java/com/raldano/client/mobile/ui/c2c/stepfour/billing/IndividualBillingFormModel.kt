/*
 * Immutable state for an individual billing form: name and address fields, an optional postal
 * code, a county-and-city picker and a save-data model. default() builds the starting form, and
 * InputType names six inputs.
 */
package com.raldano.client.mobile.ui.c2c.stepfour.billing

import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputFieldModel
import com.raldano.client.mobile.ui.c2c.common.countyandcitypicker.CountyAndCityPickerModel

data class IndividualBillingFormModel(
    val firstNameInputFieldModel: BasicInputFieldModel,
    val lastNameInputFieldModel: BasicInputFieldModel,
    val cityAndCountyModel: CountyAndCityPickerModel,
    val addressInputFieldModel: BasicInputFieldModel,
    val postalCodeInputFieldModel: BasicInputFieldModel?,
    val saveBillingDataModel: SaveBillingDataModel
) {
    companion object {
        /**
         * Text fields come from BasicInputFieldModel.default(), while the postal code starts as
         * null, so any reader of it must handle its absence.
         */
        fun default() = IndividualBillingFormModel(
            firstNameInputFieldModel = BasicInputFieldModel.default(),
            lastNameInputFieldModel = BasicInputFieldModel.default(),
            cityAndCountyModel = CountyAndCityPickerModel(),
            addressInputFieldModel = BasicInputFieldModel.default(),
            postalCodeInputFieldModel = null,
            saveBillingDataModel = SaveBillingDataModel.default()
        )
    }

    enum class InputType {
        FirstName, LastName, County, City, Address, PostalCode
    }
}
