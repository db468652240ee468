/*
 * Backs the shipment summary screen: it builds its UI state once from the cached C2C payload, then
 * turns each user action into Orbit intents that post Loading, Error, LogAnalyticEvent and
 * Navigation side effects. Sending picks a PaymentMethod from the payload's step-four choice and
 * calls C2CCreateAwbService. The result leads either to a payment URL or to the thank-you screen.
 * Every action re-reads the payload cache instead of keeping a copy, so edits saved by other steps
 * are picked up. The retry path loads the campaign, then the AWB services and package details,
 * then the voucher, then the cost, in that order. The order matters because updateCostDetails
 * reads the payload that updatePackageDetails has just written back to the cache.
 */
package com.raldano.client.mobile.ui.c2c.stepfive

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apirequestbody.DeviceCapabilitiesRequestBody
import com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody.PaymentMethod
import com.raldano.client.mobile.datasource.models.local.c2c.C2CCreateAwbNavigation
import com.raldano.client.mobile.datasource.models.local.c2c.C2CPayload
import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType
import com.raldano.client.mobile.datasource.models.local.c2c.ValidatedVoucherWithService
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.repositories.CampaignRepository
import com.raldano.client.mobile.datasource.repositories.c2c.C2CRepository
import com.raldano.client.mobile.datasource.services.c2c.C2CCreateAwbService
import com.raldano.client.mobile.datasource.services.c2c.estimatecost.EstimateCostService
import com.raldano.client.mobile.datasource.services.cache.VoucherWithServiceCachedDataService
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CAwbServicesCachedDataService
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CPayloadCachedDataService
import com.raldano.client.mobile.datasource.services.clarity.ClarityService
import com.raldano.client.mobile.datasource.services.fragmentresulthandler.FragmentResultListenerService
import com.raldano.client.mobile.datasource.services.paymentmethods.PaymentMethodService
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseParamStringValue
import com.raldano.client.mobile.tools.getDeviceCapabilities
import com.raldano.client.mobile.tools.mapToPackageCategoryModel
import com.raldano.client.mobile.tools.services.FirebaseRemoteConfigurationService
import com.raldano.client.mobile.tools.services.LanguageProviderService
import com.raldano.client.mobile.tools.toAnalyticEventParamString
import com.raldano.client.mobile.tools.toLogisticServiceType
import com.raldano.client.mobile.ui.c2c.common.bottomcontainer.C2CFormBottomContainerModel
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitleModel
import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentOptionType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

/**
 * Hilt injects all dependencies. The internal members are visible to the rest of the module,
 * including the result listener that receives this instance during init.
 */
@HiltViewModel
class C2CStepFiveViewModel @Inject constructor(
    internal val c2cPayloadCachedService: C2CPayloadCachedDataService,
    private val c2cRepository: C2CRepository,
    internal val campaignRepository: CampaignRepository,
    private val c2cAwbServicesCache: C2CAwbServicesCachedDataService,
    private val languageServiceProvider: LanguageProviderService,
    internal val paymentMethodService: PaymentMethodService,
    internal val voucherWithServiceCachedDataService: VoucherWithServiceCachedDataService,
    internal val c2cCreateAwbService: C2CCreateAwbService,
    internal val firebaseRemoteConfigurationService: FirebaseRemoteConfigurationService,
    private val estimateCostService: EstimateCostService,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    fragmentResultListenerService: FragmentResultListenerService,
    clarityService: ClarityService
) : ViewModel(),
    ContainerHost<C2CStepFiveUiState, C2CStepFiveSideEffect> {

    /**
     * Assigned only in createC2CAwb when the service asks for payment navigation; reading it
     * before then throws UninitializedPropertyAccessException.
     */
    private lateinit var paymentUrl: String

    /**
     * Assigned exactly once in init, by one of the two branches below.
     */
    override val container: Container<C2CStepFiveUiState, C2CStepFiveSideEffect>

    init {
        clarityService.setScreenName(this)

        // Read once here to build the initial state; later actions read the cache again.
        val payload = c2cPayloadCachedService.getC2CPayloadCachedData()

        // With no cached payload the container starts from the default state, and its onCreate
        // clears loading and posts the null-cache error, so the screen shows an error instead of
        // an empty summary.
        container = if (payload == null) container(C2CStepFiveUiState.default()) {
            postSideEffect(C2CStepFiveSideEffect.Loading(false))
            postSideEffect(C2CStepFiveSideEffect.Error(AppException.NullCacheException))
        } else {
            // True only when something remains to pay and the option is CARD_ONLINE or EMAG; for
            // example, reducedPriceValue 0.0 with CARD_ONLINE gives false. The double is compared
            // exactly.
            val isPaymentByCardOnline = payload.reducedPriceValue != 0.0 &&
                    listOf(PaymentOptionType.CARD_ONLINE, PaymentOptionType.EMAG)
                        .contains(payload.stepFour.selectedPaymentOption)

            // Computed synchronously from the payload alone; estimateCost can refresh it later
            // through updateCostDetails.
            val costDetails = estimateCostService.getCostDetails(payload)

            val isCompanyRecipient = !payload.stepThree.isIndividualRecipient

            val isGooglePay =
                payload.stepFour.selectedPaymentOption == PaymentOptionType.GOOGLE_PAY

            container(
                initialState = C2CStepFiveUiState(
                    deliveryType = payload.stepOne.deliveryMethodType,
                    senderContactDetails = payload.stepTwo.senderContactDetails,
                    senderAddress = payload.stepTwo.senderAddress,
                    individualRecipientContactDetails = payload.stepThree.individualRecipientContactDetails,
                    companyRecipientContactDetails = payload.stepThree.companyRecipientContactDetails,
                    recipientAddress = payload.stepThree.recipientAddress,
                    hasCompanyDetails = isCompanyRecipient,
                    recipientCysafenDetails = payload.stepThree.recipientLocker,
                    costDetails = costDetails,
                    packageDetails = payload.stepOne.packageDetails,
                    shipmentCancellationDialogModel = BottomSheetDialogWithTitleAndSubtitleModel.default(),
                    isShipmentCancellationDialogShown = false,
                    bottomContainerModel = run {
                        // The bottom container is left out only for Google Pay while the remote
                        // flag is off; Google Pay with the flag on still gets a model from
                        // priceValue and reducedPriceValue.
                        if (isGooglePay && !firebaseRemoteConfigurationService.hasSwitchedStepsInC2C()) null else {
                            C2CFormBottomContainerModel(payload.priceValue, payload.reducedPriceValue)
                        }
                    },
                    isPaymentByCardOnline = isPaymentByCardOnline,
                    parcelInsuranceAmount = payload.stepOne.parcelInsuredAmount,
                    cashOnDeliveryAmount = payload.stepOne.cashOnDeliveryAmount,
                    hasSwitchedSteps = firebaseRemoteConfigurationService.hasSwitchedStepsInC2C(),
                ),
                onCreate = { checkGooglePaySelection(payload) }
            )
        }

        // Logged once per view model, and only when a payload exists; logStepAnalyticEvent is
        // itself an intent, so it runs through the container assigned above.
        if (payload != null) {
            logStepAnalyticEvent(payload.stepOne.deliveryMethodType)
        }

        // Registered last, after container has been assigned, because the listener is handed this
        // instance.
        fragmentResultListenerService.setListener(C2CStepFiveResultListener(this))
    }

    /**
     * stepNumber holds the delivery type's analytics string. When that string is missing, the
     * abort event is skipped but navigation home is still posted.
     */
    fun closeC2CAndLogEvent() = intent {
        val stepNumber = c2cPayloadCachedService.getC2CPayloadCachedData()?.stepOne?.deliveryMethodType
            ?.let { stepOneType ->
                stepOneType.toAnalyticEventParamString()?.value
            }

        if (stepNumber != null) {
            val event = FirebaseAnalyticsEvent.Custom(
                name = FirebaseCustomEventName.C2C_ABORT_FORM,
                stringValuesMap = mutableMapOf(
                    FirebaseCustomParamKey.C2C_SERVICE_TYPE to stepNumber,
                    FirebaseCustomParamKey.LOCATION to FirebaseParamStringValue.STEP_5.toString(),
                )
            )

            postSideEffect(C2CStepFiveSideEffect.LogAnalyticEvent(event))
        }

        postSideEffect(C2CStepFiveSideEffect.Navigation.ToHome)
    }

    fun hideShipmentCancellationDialog() = intent {
        reduce {
            state.copy(isShipmentCancellationDialogShown = false)
        }
    }

    /**
     * Passes the delivery type's enum ordinal as the argument; for example, the first DeliveryType
     * constant gives 0. Without a cached payload, only the error is posted.
     */
    fun onExpeditionsAndPackagesEditIconClick() = intent {
        val stepOne = c2cPayloadCachedService.getC2CPayloadCachedData()?.stepOne?.deliveryMethodType?.ordinal
            ?: return@intent postError(AppException.NullCacheException)

        postSideEffect(C2CStepFiveSideEffect.Navigation.ToStepOne(stepOne))
    }

    /**
     * Charges the reduced total from the current state, which reflects any cost refresh made by
     * estimateCost.
     */
    fun onGooglePayButtonClick(launcherAction: (Task<PaymentData>) -> Unit) = intent {
        paymentMethodService.getGooglePayLauncherTask(
            amount = state.costDetails.totalCost.reducedPrice,
            launcherAction = launcherAction
        )
    }

    fun onGooglePayPaymentCompleted(
        paymentData: PaymentData,
        deviceCapabilitiesRequestBody: DeviceCapabilitiesRequestBody
    ) = intent {
        // Read at completion time, so the AWB uses the payload as cached now, not as it was at
        // init.
        val cachedPayload =
            c2cPayloadCachedService.getC2CPayloadCachedData() ?: return@intent postError(AppException.NullCacheException)

        // Without a token nothing is posted and no AWB is created.
        val token = paymentMethodService.getGooglePaymentTokenFromResponse(paymentData) ?: return@intent

        // The Google Pay method carries both the token and the device capabilities to AWB
        // creation.
        createC2CAwb(cachedPayload, PaymentMethod.GooglePay(token, deviceCapabilitiesRequestBody))
    }

    /**
     * Payment data from the Google Pay sheet (the bottom container handles the sheet's result).
     */
    fun onGooglePayResult(paymentData: PaymentData, context: Context) =
        onGooglePayPaymentCompleted(paymentData, context.getDeviceCapabilities())

    /**
     * Only delegates to onSendButtonClicked with capabilities read from the context. It neither
     * closes the flow nor logs an event itself.
     */
    fun onFinalizeButtonCloseC2CAndLogEvent(context: Context) =
        onSendButtonClicked(context.getDeviceCapabilities())

    /**
     * Retry from the error dialog: reloads the campaign for the cached delivery type, then the AWB
     * services, the voucher and the cost.
     */
    fun getNewCampaign() = intent {
        // A missing cache stops the retry before any loading indicator is shown.
        val deliveryType = c2cPayloadCachedService.getC2CPayloadCachedData()?.stepOne?.deliveryMethodType
            ?: return@intent postError(AppException.NullCacheException)
        // Loading stays on across the whole chain, because each step below suspends inline; the
        // single Loading(false) at the end is posted after success and after every error path.
        postLoading(true)
        when (val result = campaignRepository.getCampaign(deliveryType.toLogisticServiceType())) {
            is Resource.Success -> getNewAwbServices { success ->
                if (success) {
                    // The voucher cached for this delivery type is revalidated before the cost is
                    // estimated; an invalid one is deleted from the cache by validateVoucher.
                    voucherWithServiceCachedDataService.getVoucherByLogisticServiceType(deliveryType.toLogisticServiceType())
                        ?.let { validateVoucher(it) }
                    estimateCost()
                }
            }
            is Resource.Error -> postError(result.data)
        }
        postLoading(false)
    }

    /**
     * Only clears the loading indicator; no retry is started.
     */
    fun errorDialogDismissed() = intent { postLoading(false) }

    /**
     * The payment page was closed without a result: the order stays unpaid and the screen stays.
     */
    fun userClosedBrowser(url: String) = intent { postLoading(false) }

    /**
     * Order of effects: the payment-success signal, then the purchase analytics event, then
     * navigation to thank-you.
     */
    fun paymentSuccessful() = intent {
        postSideEffect(C2CStepFiveSideEffect.PaymentSuccessful)
        postEvent(c2cCreateAwbService.logC2CPurchaseAnalyticsEvent())
        navigateTo(C2CStepFiveSideEffect.Navigation.ToThankYou)
    }

    fun onRecipientDetailsEditIconClick() = intent {
        postSideEffect(C2CStepFiveSideEffect.Navigation.ToStepThree)
    }

    /**
     * With the remote flag on, this only navigates to payment methods and no AWB is created here.
     */
    fun onSendButtonClicked(deviceCapabilitiesRequestBody: DeviceCapabilitiesRequestBody) = intent {
        if (firebaseRemoteConfigurationService.hasSwitchedStepsInC2C()) {
            navigateTo(C2CStepFiveSideEffect.Navigation.ToPaymentMethods)
            return@intent
        }

        val payload = c2cPayloadCachedService.getC2CPayloadCachedData() ?: return@intent postError(
            AppException.NullCacheException
        )

        // Every option other than card online and EMAG, Google Pay included, maps to Cysafen.
        val method = when (payload.stepFour.selectedPaymentOption) {
            PaymentOptionType.CARD_ONLINE -> {
                // A new card maps to PayUNewCard with the save-card flag. Otherwise a stored card
                // id is required; without one, method stays null and nothing is created, with no
                // error posted.
                when (payload.stepFour.isSelectedPaymentWithNewCard) {
                    true -> PaymentMethod.PayUNewCard(payload.stepFour.isSaveNewCardOn)
                    else -> payload.stepFour.selectedPaymentCardId?.let { cardId ->
                        PaymentMethod.PayUSavedCard(cardId.toInt(), deviceCapabilitiesRequestBody)
                    }
                }
            }

            PaymentOptionType.EMAG -> PaymentMethod.EmagPay
            else -> PaymentMethod.Cysafen
        }

        method?.let { createC2CAwb(payload, it) }
    }

    fun onSenderDetailsEditIconClick() = intent {
        postSideEffect(C2CStepFiveSideEffect.Navigation.ToStepTwo)
    }

    fun onTermAndConditionsClick() = intent {
        navigateTo(C2CStepFiveSideEffect.Navigation.ToTermsAndConditions)
    }

    fun showShipmentCancellationDialog() = intent {
        reduce {
            state.copy(isShipmentCancellationDialogShown = true)
        }
    }

    /**
     * Returns without posting anything when the delivery type has no analytics string.
     */
    private fun logStepAnalyticEvent(deliveryMethodType: DeliveryType) = intent {
        val serviceType = deliveryMethodType.toAnalyticEventParamString()?.value ?: return@intent

        postSideEffect(
            C2CStepFiveSideEffect.LogAnalyticEvent(
                FirebaseAnalyticsEvent.Custom(
                    name = FirebaseCustomEventName.C2C_SUMMARY,
                    stringValuesMap = mutableMapOf(
                        FirebaseCustomParamKey.C2C_SERVICE_TYPE to serviceType,
                        FirebaseCustomParamKey.LOCATION to FirebaseParamStringValue.STEP_5.toString(),
                    )
                )
            )
        )
    }

    /**
     * These Syntax extensions let intent blocks post typed side effects through short calls.
     */
    internal suspend fun Syntax<C2CStepFiveUiState, C2CStepFiveSideEffect>.navigateTo(
        navigation: C2CStepFiveSideEffect.Navigation
    ) = postSideEffect(navigation)

    internal suspend fun Syntax<C2CStepFiveUiState, C2CStepFiveSideEffect>.postError(e: AppException) =
        postSideEffect(C2CStepFiveSideEffect.Error(e))

    private suspend fun Syntax<C2CStepFiveUiState, C2CStepFiveSideEffect>.postLoading(isLoading: Boolean) =
        postSideEffect(C2CStepFiveSideEffect.Loading(isLoading))

    /**
     * Posts one side effect per event, in list order; an empty list posts nothing.
     */
    private suspend fun Syntax<C2CStepFiveUiState, C2CStepFiveSideEffect>.postEvents(events: List<AnalyticsEvent>) {
        for (event in events) {
            postSideEffect(C2CStepFiveSideEffect.LogAnalyticEvent(event))
        }
    }

    internal suspend fun Syntax<C2CStepFiveUiState, C2CStepFiveSideEffect>.postEvent(event: AnalyticsEvent) =
        postSideEffect(C2CStepFiveSideEffect.LogAnalyticEvent(event))

    /**
     * Unlike updatePackageDetails, a missing cache here returns silently without an error.
     */
    private suspend fun Syntax<C2CStepFiveUiState, C2CStepFiveSideEffect>.updateCostDetails() {
        val payload = c2cPayloadCachedService.getC2CPayloadCachedData() ?: return
        val newCostDetails = estimateCostService.getCostDetails(payload)

        reduce {
            state.copy(costDetails = newCostDetails)
        }
    }

    private suspend fun Syntax<C2CStepFiveUiState, C2CStepFiveSideEffect>.updatePackageDetails() {
        val services = c2cAwbServicesCache.getCachedC2CAwbServicesData()
        val payload = c2cPayloadCachedService.getC2CPayloadCachedData()
        // Read before the null check, so it is null when the payload is missing; it is only used
        // after that check.
        val insuredAmount = payload?.stepOne?.parcelInsuredAmount

        if (payload == null) return postError(AppException.NullCacheException)

        // Looks up the service group whose type matches the delivery type, then the logistic
        // service whose id equals the cached package id. It maps that entry to package details; if
        // either lookup fails, the result is null.
        val packageDetails = services.find {
            it.awbServiceType == payload.stepOne.deliveryMethodType.toLogisticServiceType()
        }?.logisticServices?.find {
            it.id == payload.stepOne.packageDetails.id
        }?.mapToPackageCategoryModel(true, languageServiceProvider)?.packageDetails

        if (packageDetails == null) return postError(AppException.NullCacheException)

        // Writes the refreshed package details back into the cached payload, so later cost and AWB
        // calls use them.
        c2cPayloadCachedService.getC2CPayloadCachedData()?.let { newPayload ->
            val newStepOne = newPayload.stepOne.copy(packageDetails = packageDetails)
            c2cPayloadCachedService.setC2CCachedPayloadData(newPayload.copy(stepOne = newStepOne))
        }

        // Updates the screen with the new package details and with the insured and
        // cash-on-delivery amounts taken from the payload read above.
        reduce {
            state.copy(
                packageDetails = packageDetails,
                parcelInsuranceAmount = insuredAmount,
                cashOnDeliveryAmount = payload.stepOne.cashOnDeliveryAmount
            )
        }
    }

    /**
     * The validation call runs on the IO dispatcher. Only a Resource.Error removes the voucher
     * from the cache; success leaves the cache unchanged and posts nothing.
     */
    internal suspend fun validateVoucher(voucher: ValidatedVoucherWithService) {
        val response = withContext(ioDispatcher) {
            validateVoucherResponse(voucher)
        }
        if (response is Resource.Error) voucherWithServiceCachedDataService.deleteVoucher(voucher)
    }

    /**
     * A null result is treated the same as a missing cache. Only success refreshes the displayed
     * cost.
     */
    internal suspend fun Syntax<C2CStepFiveUiState, C2CStepFiveSideEffect>.estimateCost() {
        val estimateCost = estimateCostService.estimateCost()

        when (estimateCost) {
            is Resource.Success -> {
                updateCostDetails()
            }

            is Resource.Error -> {
                postError(estimateCost.data)
            }

            null -> postError(AppException.NullCacheException)
        }
    }

    /**
     * The callback always runs, after any error has been posted, and receives true only on
     * success; getNewCampaign uses it to skip the voucher and the cost after a failure.
     */
    private suspend fun Syntax<C2CStepFiveUiState, C2CStepFiveSideEffect>.getNewAwbServices(callback: suspend (Boolean) -> Unit) {
        val awbServices = c2cRepository.getLogisticServices()

        when (awbServices) {
            is Resource.Success -> {
                updatePackageDetails()
            }

            is Resource.Error -> {
                postError(awbServices.data)
            }
        }

        callback(awbServices is Resource.Success)
    }

    /**
     * Shows loading, creates the AWB, then clears loading on every path before any navigation is
     * posted.
     */
    internal suspend fun Syntax<C2CStepFiveUiState, C2CStepFiveSideEffect>.createC2CAwb(
        payload: C2CPayload,
        method: PaymentMethod
    ) {
        val service = c2cCreateAwbService

        postLoading(true)

        val response = service.createC2CAwb(payload, method)

        when (response) {
            // Null and Error are handled alike: a null response is reported as NullCacheException,
            // and loading is cleared before the error.
            null, is Resource.Error -> {
                postLoading(false)
                postError((response as? Resource.Error)?.data ?: AppException.NullCacheException)
            }

            is Resource.Success -> {
                // If the service cannot interpret the success data, the error is posted first and
                // loading is cleared after it.
                val newState = service.handleSuccessfulResponse(response.data)
                    ?: return postError(AppException.NullCacheException).also { postLoading(false) }

                // Analytics events from the result are posted before loading is cleared and before
                // navigation.
                postEvents(newState.events)

                postLoading(false)

                when (val navigation = newState.navigation) {
                    is C2CCreateAwbNavigation.ToPayment -> {
                        // The URL is kept in the field as well as being sent to the payment
                        // navigation effect.
                        paymentUrl = navigation.paymentUrl
                        postSideEffect(C2CStepFiveSideEffect.Navigation.ToPayment(navigation.paymentUrl))
                    }

                    C2CCreateAwbNavigation.ToThankYou -> {
                        postSideEffect(C2CStepFiveSideEffect.Navigation.ToThankYou)
                    }
                }
            }
        }
    }

    /**
     * Runs as the container's onCreate, once when the container is first used with a payload.
     */
    internal fun checkGooglePaySelection(payload: C2CPayload) = intent {
        // This payload keeps the chosen option only (stepFour.selectedPaymentOption); the Google
        // Pay token is read when the payment completes, so only the loading indicator is cleared.
        postLoading(false)
    }
}
