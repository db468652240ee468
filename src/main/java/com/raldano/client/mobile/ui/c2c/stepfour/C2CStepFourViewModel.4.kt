package com.raldano.client.mobile.ui.c2c.stepfour

import androidx.lifecycle.ViewModel
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apiresponses.CompanyDetailsResponse
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CPayloadCachedDataService
import com.raldano.client.mobile.ui.billing.model.BillingData
import com.raldano.client.mobile.ui.common.compose.invoice.ExistingBillingDataModel
import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentOptionType
import com.raldano.client.mobile.ui.common.validation.TextInputValidationService

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class C2CStepFourViewModel @Inject constructor(
    val c2cPayloadCache: C2CPayloadCachedDataService,
    val textInputValidationService: TextInputValidationService,
    val dispatcher: CoroutineDispatcher,
) : ContainerHost<C2CStepFourUIState, C2CStepFourSideEffect>, ViewModel() {

    override val container: Container<C2CStepFourUIState, C2CStepFourSideEffect> =
        container<C2CStepFourUIState, C2CStepFourSideEffect>(C2CStepFourUIState())

    fun hideShipmentCancellationDialog(): Job = intent { reduce { state.copy(showingShipmentCancellationPopup = false) } }

    suspend fun estimateCostWithVoucher(
        syntax: Syntax<C2CStepFourUIState, C2CStepFourSideEffect>,
        voucherCode: String
    ): Unit = with(syntax) {
        // The loading flag is raised before the estimate and lowered after the status message is
        // set, so both outcomes end with loading off.
        postLoading(this, loading = true)
        val resource = estimateCost(this, voucherCode)
        // On success the voucher code becomes the status message. Any other result clears it to
        // "".
        if (resource is Resource.Success) {
            setStatusMessage(this, voucherCode)
        } else  {
            setStatusMessage(this, "")
        }
        postLoading(this, loading = false)
    }

    suspend fun getBusinessDetailsByCompanyId(
        syntax: Syntax<C2CStepFourUIState, C2CStepFourSideEffect>,
        companyId: String
    ): Unit = with(syntax) {
        postLoading(this, loading = true)

        // Without a new billing model in state, nothing is fetched, cached or reduced.
        val newBillingDataModel = state.newBillingDataModel ?: return

        // The company lookup runs on the injected dispatcher, and its result is handled back in
        // the calling context.
        val companyDetailsResp = withContext(dispatcher) { fetchCompanyDetails(companyId) }
        when (companyDetailsResp) {
            is Resource.Success -> {
                val companyDetails = companyDetailsResp.data as CompanyDetailsResponse
                // The location counts as complete only when both names are non-empty and both ids
                // are present. A city name of "" or a null county id marks it incomplete.
                val locationIncomplete: Boolean = !(
                    companyDetails.cityName?.isNotEmpty() == true && companyDetails.countyName?.isNotEmpty() == true &&
                    companyDetails.cityId != null && companyDetails.countyId != null
                )
                // When no payload is cached, the cache is left alone but the UI state is still
                // reduced below.
                c2cPayloadCache.c2CPayloadCachedData?.let { cachedPayload ->
                    val stepFour = cachedPayload.stepFour
                    // Missing company fields are stored as "" and missing ids as -1. Each
                    // "enabled" flag is true only when the response left that field empty, so the
                    // user can type in what the lookup could not supply.
                    val newSelectedBillingDetails = stepFour.selectedBillingDetails.copy(
                        clientCompanyVAT = companyId,
                        clientCompanyName = companyDetails.companyName ?: "",
                        clientCompanyRegistrationNumber = companyDetails.companyRegistrationNumber ?: "",
                        clientCompanyCounty = companyDetails.countyName ?: "",
                        clientCompanyCountyId = companyDetails.countyId ?: -1,
                        clientCompanyCity = companyDetails.cityName ?: "",
                        clientCompanyCityId = companyDetails.cityId ?: -1,
                        clientCompanyAddress = companyDetails.address ?: "",
                        isClientCompanyNameEmpty = companyDetails.companyName.isNullOrEmpty(),
                        isClientCompanyRegistrationNumberFieldEnabled = companyDetails.companyRegistrationNumber.isNullOrEmpty(),
                        isLocationIncomplete = locationIncomplete,
                        isClientCompanyAddressFieldEnabled = companyDetails.address.isNullOrEmpty()
                    )
                    val nextStepFourData = stepFour.copy(companyCuiValid = true, selectedBillingDetails = newSelectedBillingDetails)
                    cachePayload(cachedPayload.copy(stepFour = nextStepFourData))
                }
                reduce {
                    ApplyPackageDetailsReducerDoWork(
                        newBillingDataModel,
                        companyId,
                        companyDetailsResp,
                        locationIncomplete
                    )
                }
            }
            is Resource.Error -> {
                // A failed lookup always marks the cached CUI as invalid, so a value cached
                // earlier as valid stops counting.
                c2cPayloadCache.c2CPayloadCachedData?.let { cachedPayload ->
                    cachePayload(cachedPayload.copy(
                        stepFour = cachedPayload.stepFour.copy(companyCuiValid = false))
                    )
                }
                // A general network error is folded into the UI state. Any other error is posted
                // as a side effect instead.
                if (companyDetailsResp.data is AppException.NetworkException.GeneralNetworkException) {
                    reduce { ApplyPackageDetailsReducerEdit(state, newBillingDataModel, companyDetailsResp) }
                } else {
                    intent { postSideEffect(C2CStepFourSideEffect.Error(companyDetailsResp.data)) }
                }
            }
        }

        postLoading(this, loading = false)
    }

    fun selectBillingData(
        model: BillingData?,
        preferredPaymentOptionType: PaymentOptionType? = null,
        preferredPaymentCardId: Int? = null,
        alwaysTakePostalCodeFromModel: Boolean = false
    ): ExistingBillingDataModel? {
        // A null model returns null and leaves the cached payload untouched.
        if (model == null) return null
        return when (model) {
            is BillingData.Individual -> {
                c2cPayloadCache.c2CPayloadCachedData?.let { cachedPayload ->
                    val stepFour = cachedPayload.stepFour
                    val selectedBillingDetails = stepFour.selectedBillingDetails
                    // The preferred payment option and card replace the cached ones only when
                    // non-null. Selecting existing billing data always clears invoiceNeeded.
                    cachePayload(cachedPayload.copy(stepFour = stepFour.copy(
                        selectedPaymentOption = preferredPaymentOptionType ?: stepFour.selectedPaymentOption,
                        selectedPaymentCardId = preferredPaymentCardId ?: stepFour.selectedPaymentCardId,
                        invoiceNeeded = false,
                        selectedBillingDetails = selectedBillingDetails.copy(
                            clientIsLegalPerson = false,
                            clientFirstName = model.firstName,
                            clientLastName = model.lastName,
                            clientCounty = model.countyName,
                            clientCountyId = model.countyId,
                            clientCity = model.cityName,
                            clientCityId = model.cityId,
                            clientAddress = model.streetAddress,
                            clientPostalCode = if (alwaysTakePostalCodeFromModel) model.postalCode else null
                        )
                    )))
                }
                // The display name joins first and last name with one space, e.g. "Ana" and "Pop"
                // give "Ana Pop".
                ExistingBillingDataModel(
                    model.id,
                    model.firstName + " " + model.lastName,
                    model.addressDetails
                )
            }
            is BillingData.Business -> {
                c2cPayloadCache.c2CPayloadCachedData?.let { cachedPayload ->
                    val stepFour = cachedPayload.stepFour
                    val selectedBillingDetails = stepFour.selectedBillingDetails
                    cachePayload(cachedPayload.copy(stepFour = stepFour.copy(
                        selectedPaymentOption = preferredPaymentOptionType ?: stepFour.selectedPaymentOption,
                        selectedPaymentCardId = preferredPaymentCardId ?: stepFour.selectedPaymentCardId,
                        invoiceNeeded = false,
                        selectedBillingDetails = selectedBillingDetails.copy(
                            clientIsLegalPerson = true,
                            clientCompanyVAT = model.companyVat,
                            clientCompanyName = model.companyName,
                            clientCompanyRegistrationNumber = model.companyRegistrationNumber,
                            clientCompanyCounty = model.countyName,
                            clientCompanyCountyId = model.countyId,
                            clientCompanyCity = model.cityName,
                            clientCompanyCityId = model.cityId,
                            clientCompanyAddress = model.address
                        ),
                    )))
                }
                ExistingBillingDataModel(
                    model.id,
                    model.companyName,
                    model.details
                )
            }
        }
    }

    suspend fun getNewAwbServices(
        syntax: Syntax<C2CStepFourUIState, C2CStepFourSideEffect>,
        onResult: suspend (success: Boolean) -> Unit
    ): Unit = with(syntax) {
        val response = withContext(dispatcher) { fetchNewAwbServices() }
        when (response) {
            is Resource.Success -> {
                // Package details are applied only when fetching the AWB services succeeds.
                applyPackageDetails(this)
            }
            is Resource.Error -> {
                postSideEffect(C2CStepFourSideEffect.Error(response.data))
            }
        }
        // onResult runs after the details are applied or the error is posted, and gets true only
        // for a Success.
        onResult(response is Resource.Success)
    }
}
