/*
 * Holds the step-three recipient form state: address fields, individual and company contact forms,
 * an optional postal code, the extra price section and the two recipient-type checkboxes.
 * isIndividualRecipient decides which contact form is validated. The error checks only read error
 * messages already stored in the field models.
 */
package com.raldano.client.mobile.ui.c2c.stepthree

import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputFieldModel
import com.raldano.client.mobile.ui.c2c.common.checkbox.CheckboxModel
import com.raldano.client.mobile.ui.c2c.common.contactForm.CompanyFormModel
import com.raldano.client.mobile.ui.c2c.common.contactForm.ContactFormModel
import com.raldano.client.mobile.ui.c2c.common.countyandcitypicker.CountyAndCityPickerModel
import com.raldano.client.mobile.ui.c2c.common.pickUpDetails.ExtraPriceSectionModel

data class RecipientAddressModel(
    val streetInputFieldModel: BasicInputFieldModel, // Street
    val streetNumberInputFiledModel: BasicInputFieldModel, // Street number
    val buildingDetailsInputFieldModel: BasicInputFieldModel, // Building details
    val recipientContactData: ContactFormModel, // Recipient data
    val companyRecipientContactData: CompanyFormModel, // Company data
    val cityAndCountyModel: CountyAndCityPickerModel, // City and county
    val postalCodeModel: BasicInputFieldModel?, // Postal code
    val extraPrice: ExtraPriceSectionModel = ExtraPriceSectionModel.default(),
    val isIndividualRecipient: Boolean,
    val individualRecipientCheckboxModel: CheckboxModel,
    val companyRecipientCheckboxModel: CheckboxModel
) {

    /**
     * Reports an error when any address field, including the city and county picker, holds a
     * non-empty error message.
     */
    fun hasAnyAddressError(): Boolean {
        // A null postal code model counts as no error, because null == true is false.
        return streetInputFieldModel.errorMessage.isNotEmpty() ||
                streetNumberInputFiledModel.errorMessage.isNotEmpty() ||
                buildingDetailsInputFieldModel.errorMessage.isNotEmpty() ||
                cityAndCountyModel.errorMessage.isNotEmpty() ||
                postalCodeModel?.errorMessage?.isNotEmpty() == true
    }

    /**
     * Only the form matching the selected recipient type is checked, so while
     * isIndividualRecipient is true, errors in the company form are ignored.
     */
    fun hasAnyRecipientError(): Boolean {
        return if (isIndividualRecipient) {
            recipientContactData.hasAnyError()
        } else {
            companyRecipientContactData.hasAnyError()
        }
    }

    enum class InputType {
        Street,
        StreetNumber,
        BuildingDetails,
        City,
        County,
        LastName,
        FirstName,
        CompanyName,
        Phone,
        Email,
        PostalCode,
        CityCounty,
        ContactCompanyEmailAddress,
        ContactCompanyPhoneNumber
    }

    companion object {
        /**
         * Starts with blank address fields, no postal code model and an individual recipient. The
         * individual checkbox is a copy of the default with its first property set to true.
         */
        fun default() = RecipientAddressModel(
            streetInputFieldModel = BasicInputFieldModel("", "", true, null),
            streetNumberInputFiledModel = BasicInputFieldModel("", "", true, null),
            buildingDetailsInputFieldModel = BasicInputFieldModel("", "", true, null),
            cityAndCountyModel = CountyAndCityPickerModel(),
            extraPrice = ExtraPriceSectionModel.default(),
            postalCodeModel = null,
            recipientContactData = ContactFormModel.default(),
            companyRecipientContactData = CompanyFormModel.default(),
            isIndividualRecipient = true,
            individualRecipientCheckboxModel = CheckboxModel.default().copy(true),
            companyRecipientCheckboxModel = CheckboxModel.default()
        )
    }
}
