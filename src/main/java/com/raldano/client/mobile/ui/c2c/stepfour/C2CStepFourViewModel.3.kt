package com.raldano.client.mobile.ui.c2c.stepfour

import androidx.lifecycle.ViewModel
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody.PaymentMethod
import com.raldano.client.mobile.datasource.models.apiresponses.EstimateCostResponse
import com.raldano.client.mobile.datasource.models.local.c2c.BillingDetails
import com.raldano.client.mobile.datasource.models.local.c2c.C2CCreateAwbNavigation
import com.raldano.client.mobile.datasource.models.local.c2c.C2CPayload
import com.raldano.client.mobile.datasource.repositories.c2c.C2CRepository
import com.raldano.client.mobile.datasource.services.c2c.C2CCreateAwbService
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CPayloadCachedDataService
import com.raldano.client.mobile.datasource.services.cache.pricethresholdstate.PriceThresholdStateCacheService
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseParamStringValue
import com.raldano.client.mobile.tools.toAnalyticEventParamString
import com.raldano.client.mobile.ui.billing.model.BillingData
import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentOptionType
import com.raldano.client.mobile.ui.common.validation.TextInputValidationService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class C2CStepFourViewModel @Inject constructor(
    private val c2cRepository: C2CRepository,
    private val c2cPayloadCache: C2CPayloadCachedDataService,
    private val textInputValidationService: TextInputValidationService,
    private val priceThresholdCache: PriceThresholdStateCacheService,
    private val c2cCreateAwbService: C2CCreateAwbService,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel(), ContainerHost<C2CStepFourUIState, C2CStepFourSideEffect> {

    override val container =
        container<C2CStepFourUIState, C2CStepFourSideEffect>(initialState = C2CStepFourUIState())

    var paymentUrl: String? = null

    suspend fun postLoading(
        syntax: Syntax<C2CStepFourUIState, C2CStepFourSideEffect>,
        isLoading: Boolean
    ) {
        syntax.postSideEffect(C2CStepFourSideEffect.Loading(isLoading))
    }

    fun updateBillingState(
        business: BillingData.Business?,
        isInvoiceNeeded: Boolean? = null,
        paymentOptionType: PaymentOptionType? = null,
        paymentCardId: Int? = null,
    ) {
        // Without a cached payload nothing is saved and the call has no effect.
        val cachedData = c2cPayloadCache.c2CPayloadCachedData ?: return
        val stepFour = cachedData.stepFour
        // A null business resets all billing details to the defaults and drops any stored company
        // fields. The other arguments instead keep their cached values when null.
        val billingDetails = if (business != null) {
            cachedData.stepFour.selectedBillingDetails.copy(
                companySelected = true,
                companyVat = business.companyVat,
                companyName = business.companyName,
                companyRegistrationNumber = business.companyRegistrationNumber,
                countyName = business.countyName,
                countyId = business.countyId,
                cityName = business.cityName,
                cityId = business.cityId,
                address = business.address,
            )
        } else {
            BillingDetails.default()
        }
        // A null argument keeps the cached choice, so callers cannot clear a flag, payment option
        // or card id by passing null.
        val invoiceNeeded = isInvoiceNeeded ?: cachedData.stepFour.isInvoiceNeeded
        saveC2CPayload(
            cachedData.copy(
                stepFour = stepFour.copy(
                    selectedBillingDetails = billingDetails,
                    selectedPaymentOption = paymentOptionType ?: cachedData.stepFour.selectedPaymentOption,
                    selectedPaymentCardId = paymentCardId ?: cachedData.stepFour.selectedPaymentCardId,
                    isInvoiceNeeded = invoiceNeeded,
                )
            )
        )
    }

    suspend fun updateSelectedPaymentOptionLabel(
        syntax: Syntax<C2CStepFourUIState, C2CStepFourSideEffect>,
        label: String
    ) {
        syntax.reduce { state.copy(selectedPaymentOptionLabelText = label) }
    }

    fun closeC2CAndLogEvent(): Job = intent {
        val serviceType = c2cPayloadCache.c2CPayloadCachedData
            ?.stepOne
            ?.deliveryMethodType
            ?.toAnalyticEventParamString()
            ?.value

        // The abort event is logged only when a service type can be read from step one. Navigation
        // to home is always posted.
        serviceType?.let {
            postSideEffect(
                C2CStepFourSideEffect.LogAnalyticEvent(
                    FirebaseAnalyticsEvent.Custom(
                        eventName = FirebaseCustomEventName.C2C_ABORT_FORM,
                        params = mutableMapOf(
                            FirebaseCustomParamKey.C2C_SERVICE_TYPE to serviceType,
                            FirebaseCustomParamKey.LOCATION to FirebaseParamStringValue.STEP_4.toString()
                        )
                    )
                )
            )
        }
        postSideEffect(C2CStepFourSideEffect.Navigation.ToHome)
    }

    private suspend fun createC2CAwb(
        syntax: Syntax<C2CStepFourUIState, C2CStepFourSideEffect>,
        cachedData: C2CPayload,
        paymentMethod: PaymentMethod
    ) {
        postLoading(syntax, true)
        when (val response = c2cCreateAwbService.createC2CAwb(cachedData, paymentMethod)) {
            is Resource.Success -> {
                val data = c2cCreateAwbService.handleSuccessfulResponse(response.data)
                val navigation = data.navigation
                // Events and the end of loading are posted before the navigation side effect, so
                // they are emitted ahead of leaving the screen.
                postEvents(syntax, data.events)
                postLoading(syntax, false)
                val sideEffect = when (navigation) {
                    is C2CCreateAwbNavigation.ToPayment -> {
                        // The URL is also kept on the view model so it can be read after the side
                        // effect has been consumed.
                        paymentUrl = navigation.paymentUrl
                        C2CStepFourSideEffect.Navigation.ToPayment(navigation.paymentUrl)
                    }
                    C2CCreateAwbNavigation.ToThankYou -> C2CStepFourSideEffect.Navigation.ToThankYou
                }
                syntax.postSideEffect(sideEffect)
            }
            is Resource.Error -> {
                // Loading is cleared before the error is posted, so the error is not shown under a
                // loading indicator.
                postLoading(syntax, false)
                postError(syntax, response.data)
            }
        }
    }

    suspend fun estimateCost(
        syntax: Syntax<C2CStepFourUIState, C2CStepFourSideEffect>,
        costInput: String
    ): Resource<EstimateCostResponse> {
        // Remember the threshold state so a change caused by the new estimate can be detected
        val wasExceeded = priceThresholdCache.isExceeded()
        // The repository call runs on the injected dispatcher rather than the caller's context.
        val response = withContext(dispatcher) {
            c2cRepository.estimateCost(costInput)
        }
        when (response) {
            is Resource.Success -> {
                handleEstimateCostResponse(syntax, response.data)
                // The payment options are reloaded only when the exceeded flag differs from the
                // value read before the call, so an estimate that leaves the threshold state
                // unchanged triggers no reload.
                if (wasExceeded != priceThresholdCache.isExceeded()) {
                    reloadPaymentOptions(syntax, true)
                }
            }
            is Resource.Error -> {
                // Errors are posted as a side effect and also returned, so the caller receives the
                // result either way.
                syntax.postSideEffect(C2CStepFourSideEffect.Error(response.data))
            }
        }
        return response
    }

}
