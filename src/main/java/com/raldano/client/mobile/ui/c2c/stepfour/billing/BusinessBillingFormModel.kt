/*
 * Immutable state for a business billing form: four text-field models, a county-and-city picker
 * model and a save-data model. Because every property is a val, callers change the form by calling
 * copy(). default() builds a blank form, and the nested InputType enum names six inputs.
 */
package com.raldano.client.mobile.ui.c2c.stepfour.billing

import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputFieldModel
import com.raldano.client.mobile.ui.c2c.common.countyandcitypicker.CountyAndCityPickerModel

data class BusinessBillingFormModel(
    val companyIdInputFieldModel: BasicInputFieldModel,
    val nameInputFieldModel: BasicInputFieldModel,
    val noRegInputFieldModel: BasicInputFieldModel,
    val cityAndCountyModel: CountyAndCityPickerModel,
    val addressInputFieldModel: BasicInputFieldModel,
    val saveBillingDataModel: SaveBillingDataModel
) {
    companion object {
        /**
         * Each text field is built directly with two empty strings, true and null, rather than
         * through BasicInputFieldModel.default().
         */
        fun default() = BusinessBillingFormModel(
            companyIdInputFieldModel = BasicInputFieldModel("", "", true, null),
            nameInputFieldModel = BasicInputFieldModel("", "", true, null),
            noRegInputFieldModel = BasicInputFieldModel("", "", true, null),
            cityAndCountyModel = CountyAndCityPickerModel(),
            addressInputFieldModel = BasicInputFieldModel("", "", true, null),
            saveBillingDataModel = SaveBillingDataModel.default()
        )
    }

    enum class InputType {
        CUI, Name, NoReg, County, City, Address
    }
}
