package com.raldano.client.mobile.ui.c2c.stepfour

import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CAwbServicesCachedDataService
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CPayloadCachedDataService
import com.raldano.client.mobile.tools.services.LocalizedResourceService
import com.raldano.client.mobile.ui.c2c.stepfour.billing.BusinessBillingFormModel
import com.raldano.client.mobile.ui.c2c.stepfour.billing.IndividualBillingFormModel
import com.raldano.client.mobile.ui.common.validation.TextInputValidationService
import com.raldano.client.mobile.ui.common.validation.validateAddress
import com.raldano.client.mobile.ui.common.validation.validateCompanyName
import com.raldano.client.mobile.ui.common.validation.validateCompanyRegistrationNo
import com.raldano.client.mobile.ui.common.validation.validateName
import com.raldano.client.mobile.ui.common.validation.validatePostalCode
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax

@HiltViewModel
class C2CStepFourViewModel @Inject constructor(
    private val c2cPayloadCache: C2CPayloadCachedDataService,
    private val c2cAwbServicesCachedDataService: C2CAwbServicesCachedDataService,
    private val textInputValidationService: TextInputValidationService,
    private val localizedResourceService: LocalizedResourceService,
): ViewModel(), ContainerHost<C2CStepFourUIState, C2CStepFourSideEffect> {

    /**
     * Checks the business form against the cached step-four state and returns true only if every
     * enabled field passes. Field errors are pushed only when the form fails.
     */
    private suspend fun Syntax.validateBusinessBillingForm(form: BusinessBillingFormModel): Boolean {
        // Without cached step-four data the form counts as invalid, and no field errors are set.
        val stepFourData = c2cPayloadCache.getC2CPayloadCachedData()?.stepFour ?: return false
        var valid = true

        var companyCUIError = ""
        // A CUI already marked valid in the cache skips this check. Otherwise an empty input gets
        // an error, and a non-empty one starts a lookup.
        if (!stepFourData.isCompanyCuiValid) {
            if (form.companyIdInputFieldModel.input.isEmpty()) {
                companyCUIError = localizedResourceService.getString(R.string.validationError_invalidCUI)
                valid = false
            } else {
                getBusinessDetailsByCompanyId(form.companyIdInputFieldModel.input)
                // The CUI is still unverified, so the form stays invalid after the lookup.
                valid = false
            }
        }

        val companyNamePair = validateCompanyName(
            nameInput = form.nameInputFieldModel.input,
            textInputValidationService = textInputValidationService
        )

        if (form.addressInputFieldModel.isEnabled && companyNamePair != null) {
            valid = false
        }

        val businessIdPair = validateCompanyRegistrationNo(
            companyRegistrationNo = form.noRegInputFieldModel.input,
            textInputValidationService = textInputValidationService
        )

        if (form.noRegInputFieldModel.isEnabled && businessIdPair != null) {
            valid = false
        }

        var cityAndCountyError = ""
        // When this field is enabled, both county and city must be set. Either one missing
        // triggers the shared error.
        if (form.cityAndCountyModel.isEnabled && (form.cityAndCountyModel.county.isEmpty() || form.cityAndCountyModel.city.isEmpty())) {
            cityAndCountyError = localizedResourceService.getString(R.string.billingDetails_countyError)
            valid = false
        }

        val addressPair = validateAddress(
            address = form.addressInputFieldModel.input,
            textInputValidationService = textInputValidationService
        )

        if (form.addressInputFieldModel.isEnabled && addressPair != null) {
            valid = false
        }

        // Every check above runs before this point, so all failing fields show their errors
        // together. An empty string clears that field's error.
        if (!valid) {
            updateBusinessBillingFields(
                companyCUIError = companyCUIError,
                companyNameError = companyNamePair?.message ?: "",
                businessIdError = businessIdPair?.message ?: "",
                cityAndCountyError = cityAndCountyError,
                addressError = addressPair?.message ?: "",
            )
        }

        return valid
    }

    /**
     * Unlike the business form, every field here is checked whether or not it is enabled.
     */
    private suspend fun Syntax.validateIndividualBillingForm(form: IndividualBillingFormModel): Boolean {
        var valid = true

        val firstNamePair = validateName(
            name = form.firstNameInputFieldModel.input,
            textInputValidationService = textInputValidationService
        )
        if (firstNamePair != null) {
            valid = false
        }

        val lastNamePair = validateName(
            name = form.lastNameInputFieldModel.input,
            textInputValidationService = textInputValidationService
        )
        if (lastNamePair != null) {
            valid = false
        }

        var cityAndCountyError = ""
        if (form.cityAndCountyModel.county.isEmpty() || form.cityAndCountyModel.city.isEmpty()) {
            cityAndCountyError = localizedResourceService.getString(R.string.billingDetails_countyError)
            valid = false
        }

        val addressPair = validateAddress(
            address = form.addressInputFieldModel.input,
            textInputValidationService = textInputValidationService
        )
        if (addressPair != null) {
            valid = false
        }

        // The postal code field may be absent. In that case its error is passed on as null rather
        // than as an empty string.
        val postalCodePair = if (form.postalCodeInputFieldModel != null) {
            validatePostalCode(
                postalCode = form.postalCodeInputFieldModel.input,
                textInputValidationService = textInputValidationService
            ).also { pair ->
                if (pair != null) {
                    valid = false
                }
            }
        } else {
            null
        }

        if (!valid) {
            updateIndividualBillingFields(
                firstNameError = firstNamePair?.message ?: "",
                lastNameError = lastNamePair?.message ?: "",
                cityAndCountyError = cityAndCountyError,
                addressError = addressPair?.message ?: "",
                postalCodeError = postalCodePair?.message,
            )
        }

        return valid
    }

}
