package com.raldano.client.mobile.ui.c2c.stepfour

import androidx.lifecycle.ViewModel
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apirequestbody.EstimateCostRequestBody
import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.repositories.BillingRepository
import com.raldano.client.mobile.datasource.repositories.CampaignRepository
import com.raldano.client.mobile.datasource.repositories.c2c.C2CRepository
import com.raldano.client.mobile.datasource.services.c2c.C2CCreateAwbService
import com.raldano.client.mobile.datasource.services.c2c.estimatecost.EstimateCostService
import com.raldano.client.mobile.datasource.services.cache.BillingCachedDataService
import com.raldano.client.mobile.datasource.services.cache.PaymentCardsCachedDataService
import com.raldano.client.mobile.datasource.services.cache.VoucherWithServiceCachedDataService
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CAwbServicesCachedDataService
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CPayloadCachedDataService
import com.raldano.client.mobile.datasource.services.cache.campaign.CampaignCachedDataService
import com.raldano.client.mobile.datasource.services.cache.pricethresholdstate.PriceThresholdStateCacheService
import com.raldano.client.mobile.datasource.services.clarity.ClarityService
import com.raldano.client.mobile.datasource.services.fragmentresulthandler.FragmentResultListenerService
import com.raldano.client.mobile.datasource.services.paymentmethods.PaymentMethodService
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.services.FirebaseRemoteConfigurationService
import com.raldano.client.mobile.tools.services.LanguageProviderService
import com.raldano.client.mobile.tools.services.LocaleProviderService
import com.raldano.client.mobile.tools.services.LocalizedResourceService
import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentOptionModel
import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentOptionType
import com.raldano.client.mobile.ui.common.validation.TextInputValidationService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
internal class C2CStepFourViewModel @Inject constructor(
    private val c2cRepository: C2CRepository,
    private val c2cPayloadCache: C2CPayloadCachedDataService,
    private val c2cAwbServicesCachedDataService: C2CAwbServicesCachedDataService,
    private val campaignCache: CampaignCachedDataService,
    private val paymentCardsCachedDataService: PaymentCardsCachedDataService,
    private val billingCache: BillingCachedDataService,
    private val textInputValidationService: TextInputValidationService,
    private val localizedResourceService: LocalizedResourceService,
    private val languageProviderService: LanguageProviderService,
    private val billingRepository: BillingRepository,
    private val localeProvider: LocaleProviderService,
    private val campaignRepository: CampaignRepository,
    private val fragmentResultListenerService: FragmentResultListenerService,
    private val paymentMethodService: PaymentMethodService,
    private val voucherWithServiceCache: VoucherWithServiceCachedDataService,
    private val priceThresholdCache: PriceThresholdStateCacheService,
    private val c2cCreateAwbService: C2CCreateAwbService,
    private val firebaseRemoteConfigurationService: FirebaseRemoteConfigurationService,
    private val estimateCostService: EstimateCostService,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    clarityService: ClarityService
) : ViewModel(), ContainerHost<C2CStepFourUIState, C2CStepFourSideEffect> {

    init {
        clarityService.setScreenName(this)
    }

    private var paymentUrl: String? = null
    private var billingDataSelectionPending: Boolean = true

    override val container: Container<C2CStepFourUIState, C2CStepFourSideEffect> =
        container(
            initialState = C2CStepFourUIState.default(),
            onCreate = {
                c2cPayloadCache.getC2CPayloadCachedData()?.let {
                    logStepAnalyticEvent(it.stepOne.deliveryMethodType)
                }
            }
        )

    // The cached campaign is only sent when no voucher code is given; city ids depend on the delivery type.
    private fun getEstimateCostRequestBody(voucherCode: String?): EstimateCostRequestBody {
        val payload = c2cPayloadCache.getC2CPayloadCachedData()
        // -1 is sent as the package id when no payload or package details are cached.
        val packageId = payload?.stepOne?.packageDetails?.id ?: -1
        // Falls back to 0.0 when the payload or the amount is missing, so this value is never
        // actually null despite its nullable type.
        val cashOnDeliveryAmount: Double? = payload?.stepOne?.cashOnDeliveryAmount ?: 0.0
        val parcelInsuredAmount = payload?.stepOne?.parcelInsuredAmount
        val campaignId = if (voucherCode == null) campaignCache.getCachedCampaignData()?.campaign?.id else null
        val hasCheckPackageOnDeliveryService = payload?.stepOne?.hasCheckPackageOnDeliveryService
        val senderCityId =
            if (payload?.stepOne?.deliveryMethodType == DeliveryType.HomeToLocker ||
                payload?.stepOne?.deliveryMethodType == DeliveryType.HomeToHome
            ) {
                // Only reached when the delivery type matched a non-null value, so payload is
                // non-null here. Locker-origin deliveries send no sender city.
                payload.stepTwo.senderAddress.cityId
            } else {
                null
            }
        val recipientCityId =
            if (payload?.stepOne?.deliveryMethodType == DeliveryType.HomeToHome ||
                payload?.stepOne?.deliveryMethodType == DeliveryType.LockerToHome
            ) {
                // The recipient city is sent only when delivering to a home address;
                // LockerToLocker and HomeToLocker send null.
                payload.stepThree.recipientAddress.cityId
            } else {
                null
            }
        return EstimateCostRequestBody(
            packageId,
            cashOnDeliveryAmount,
            parcelInsuredAmount,
            campaignId,
            hasCheckPackageOnDeliveryService,
            senderCityId,
            recipientCityId,
            voucherCode
        )
    }

    private suspend fun Syntax<C2CStepFourUIState, C2CStepFourSideEffect>.getNewCampaign() {
        val deliveryMethodType = c2cPayloadCache.getC2CPayloadCachedData()?.stepOne?.deliveryMethodType
        // Returns before loading is switched on, so a missing cache never leaves the loading flag
        // set.
        if (deliveryMethodType == null) {
            postSideEffect(C2CStepFourSideEffect.Error(AppException.NullCacheException))
            return
        }
        setLoading(true)
        // The campaign request runs on the IO dispatcher; the result is handled back in the
        // container's context.
        val response = withContext(dispatcher) {
            campaignRepository.getNewCampaign(deliveryMethodType)
        }
        when (response) {
            is Resource.Success -> estimateCost { estimatedCost ->
                reduce { state.copy(deliveryType = deliveryMethodType, estimatedCost = estimatedCost) }
            }
            is Resource.Error -> postSideEffect(C2CStepFourSideEffect.Error(response.data))
        }
        // Cleared after both success and error, because both branches fall through to here.
        setLoading(false)
    }

    // Returns the type of the selected payment option and, for a saved card, its id.
    private fun getSelectedPaymentOptions(paymentOptions: List<PaymentOptionModel>): Pair<PaymentOptionType, Int?>? {
        // If no option is selected, the result is null; if several are flagged, the first in list
        // order wins.
        val selectedOption = paymentOptions.firstOrNull { it.isSelected } ?: return null
        // Only a saved card sets an id, so a CARD_ONLINE type with a null id means a new card.
        var cardId: Int? = null
        // The when is used as a value without an else branch, so each new PaymentOptionModel
        // subtype needs its own branch here to compile.
        val type = when (selectedOption) {
            is PaymentOptionModel.SavedCard -> {
                cardId = selectedOption.savedCardDetails.cardId
                PaymentOptionType.CARD_ONLINE
            }
            is PaymentOptionModel.NewCard -> PaymentOptionType.CARD_ONLINE
            is PaymentOptionModel.CardCysafen -> PaymentOptionType.CARD_CYSAFEN
            is PaymentOptionModel.EmagPay -> PaymentOptionType.EMAG
            is PaymentOptionModel.GooglePay -> PaymentOptionType.GOOGLE_PAY
        }
        return Pair(type, cardId)
    }
}
