/*
 * Drives the payment screen for extending a parcel's pickup time. It loads payment options,
 * billing data and the new expiry date into an Orbit container, and turns user actions into state
 * reductions or side effects for navigation, loading, errors and analytics. Before a payment, the
 * billing choice is checked. The request is then sent with the current extension payload, and the
 * result leads either to an external payment URL or straight to the success flow. Fragment results
 * keep the payload and billing models in step, and a timestamp in shared preferences decides when
 * to offer auto-extension again.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.payment

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apirequestbody.DeviceCapabilitiesRequestBody
import com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody.ExtendAwbDischargeDateRequestBody
import com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody.PaymentAccountType
import com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody.PaymentMethod
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.models.local.extendterms.PickUpTermsExtensionPayload
import com.raldano.client.mobile.datasource.models.local.extendterms.PickUpTermsPayload
import com.raldano.client.mobile.datasource.repositories.CysafenTermExtensionRepository
import com.raldano.client.mobile.datasource.repositories.newpayment.PaymentMethodsRepository
import com.raldano.client.mobile.datasource.repositories.newpayment.PaymentRepository
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository
import com.raldano.client.mobile.datasource.services.SharedPreferencesService
import com.raldano.client.mobile.datasource.services.analytics.AnalyticsEventHandlerService
import com.raldano.client.mobile.datasource.services.autoextend.SolleVexService
import com.raldano.client.mobile.datasource.services.cache.BillingCachedDataService
import com.raldano.client.mobile.datasource.services.cache.PaymentCardsCachedDataService
import com.raldano.client.mobile.datasource.services.cache.pricethresholdstate.PriceThresholdStateCacheService
import com.raldano.client.mobile.datasource.services.fragmentresulthandler.FragmentResultListenerService
import com.raldano.client.mobile.datasource.services.paymentmethods.PaymentMethodService
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseParamStringValue
import com.raldano.client.mobile.tools.getFromKey
import com.raldano.client.mobile.tools.services.LocaleProviderService
import com.raldano.client.mobile.ui.billing.model.BillingData
import com.raldano.client.mobile.ui.c2c.common.checkbox.CheckboxModel
import com.raldano.client.mobile.ui.common.compose.invoice.BillingType
import com.raldano.client.mobile.ui.common.compose.invoice.BusinessInvoiceCheckboxModel
import com.raldano.client.mobile.ui.common.compose.invoice.ExistingBillingDataModel
import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentMethodsError
import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentOptionModel
import com.raldano.client.mobile.ui.payment.model.Card
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
internal class ExtendCysafenTimePaymentViewModel @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val billingCachedDataService: BillingCachedDataService,
    private val paymentCardsCachedDataService: PaymentCardsCachedDataService,
    private val parcelRepository: ParcelRepository,
    private val fragmentResultListenerService: FragmentResultListenerService,
    private val localeProviderService: LocaleProviderService,
    private val analyticsEventHandlerService: AnalyticsEventHandlerService,
    internal val paymentMethodService: PaymentMethodService,
    internal val paymentRepository: PaymentRepository,
    internal val cysafenTermExtensionRepository: CysafenTermExtensionRepository,
    private val paymentMethodsRepository: PaymentMethodsRepository,
    private val priceThresholdStateCacheService: PriceThresholdStateCacheService,
    private val sharedPrefsService: SharedPreferencesService,
    private val solleVexService: SolleVexService,
    internal val savedStateHandle: SavedStateHandle
) : ViewModel(),
    ContainerHost<ExtendCysafenTimePaymentUiState, ExtendCysafenTimePaymentSideEffects>,
    DefaultLifecycleObserver {

    /**
     * initialise runs through the container's onCreate hook, so the first state is the default one
     * until loading finishes and onInitialised replaces it.
     */
    override val container: Container<ExtendCysafenTimePaymentUiState, ExtendCysafenTimePaymentSideEffects> =
        container(ExtendCysafenTimePaymentUiState.default(), onCreate = { initialise() })

    /**
     * Mutable because a newly chosen term replaces its extension fields; the expiry date, the
     * payment request body and the Google Pay amount all read the current value.
     */
    private var payload: PickUpTermsExtensionPayload =
        ExtendCysafenTimePaymentFragmentArgs.fromSavedStateHandle(savedStateHandle).payload
    private val locale: Locale by lazy { localeProviderService.locale }

    init {
        // The flag is set to true when the screen pauses; finding it true here sets it back to
        // false.
        if (savedStateHandle.get<Boolean>(SAVED_STATE_KEY) == true)
            restoreSavedState()

        // The fragment forwards its results here. A chosen term updates the extension, a finished
        // payment shows success, and any other result rebuilds the billing model for the current
        // billingType from the cache.
        fragmentResultListenerService.setListener { requestKey, bundle ->
            intent {
                when {
                    // The term payload is read from the bundle under its own key; if it is
                    // missing, the result is ignored.
                    requestKey == "FRAGMENT_RESULT_KEY_EXTEND_TERM_SELECTED" -> bundle.getFromKey(
                        "FRAGMENT_RESULT_KEY_EXTEND_TERM_PAYLOAD", PickUpTermsExtensionPayload::class.java
                    )?.let { updateExpirationTerm(this, it) }
                    requestKey == "FRAGMENT_RESULT_KEY_LISTENER_PAYMENT_IS_SUCCESSFUL" -> onPaymentSuccessful(this)
                    state.billingType == BillingType.Individual -> checkIndividualBillingDataChanged(this)
                    else -> checkBusinessBillingDataChanged(this)
                }
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        saveState()
    }

    /**
     * The price threshold cache entry is cleared only when this view model is destroyed, not when
     * the screen pauses.
     */
    override fun onCleared() {
        super.onCleared()
        priceThresholdStateCacheService.clearPriceThresholdState()
    }

    fun onBackClick() = intent {
        postAnalyticsEvent(this, FirebaseAnalyticsEvent.Custom(FirebaseCustomEventName.EXTEND_CYSAFEN_TIME_PAYMENT_BACK))
        navigateBack(this)
    }

    /**
     * For individual billing, the primary billing data is copied into the cached slot before
     * navigating; business billing navigates without touching the cache.
     */
    fun onSetBillingClick() = intent {
        if (state.billingType == BillingType.Individual)
            billingCachedDataService.getPrimaryBillingData()?.let { billingCachedDataService.setCachedBillingData(it) }
        postSideEffect(ExtendCysafenTimePaymentSideEffects.Navigation.ToChangeBilling)
    }

    fun onBackToHomeOnNoPaymentMethodsClick() = intent {
        postAnalyticsEvent(this, FirebaseAnalyticsEvent.Custom(FirebaseCustomEventName.EXTEND_CYSAFEN_TIME_PAYMENT_BACK))
        postSideEffect(ExtendCysafenTimePaymentSideEffects.Navigation.ToHome)
    }

    fun navigateToHomepage() = intent {
        postSideEffect(ExtendCysafenTimePaymentSideEffects.Navigation.ToHome)
    }

    fun onPaymentSuccessAnimationDone() = intent {
        val autoExtendCysafenState = solleVexService.getAutoExtendStoredState()
        // Both checks must pass: the postpone timer has run out and the stored auto-extend state
        // is eligible. For example, a reminder postponed ten days ago keeps the option off for the
        // normal build.
        val autoExtendEnabled = isAutoExtendTimerExpired() && autoExtendCysafenState.isEligibleForAutoExtend()
        reduce { toggleAutoExtendState(autoExtendEnabled) }
    }

    fun navigateToHomepageOnPaymentSuccessful() = intent {
        postSideEffect(ExtendCysafenTimePaymentSideEffects.Navigation.ToHome)
    }

    fun onCheckedChanged() = intent {
        // The box can only be checked once business billing data exists; without it the user is
        // sent to add it and the box stays unchecked.
        val model = state.businessInvoiceCheckboxModel
        // Worked cases: unchecked with billing data becomes checked, unchecked without data
        // navigates to add it, and a checked box is always toggled off. With no model at all, the
        // reducer is called as is.
        if (model != null && !model.checkboxModel.isChecked && model.billingData == null) {
            postSideEffect(ExtendCysafenTimePaymentSideEffects.Navigation.ToAddBillingBusinessData)
        } else reduce { toggleBusinessInvoiceChecked() }
    }

    fun onDismissDisabledPaymentOptionDialog() = intent {
        reduce { hideDisabledPaymentOptionDialog() }
    }

    fun onPaymentOptionSelected(paymentOption: PaymentOptionModel) = intent {
        reduce { selectPaymentOption(paymentOption) }
    }

    /**
     * Loading is switched on before the fetch and off after it, on both the success and the error
     * path.
     */
    fun onChangeExtensionTermClick() = intent {
        postLoading(this, true)
        when (val resultResource = withContext(ioDispatcher) { cysafenTermExtensionRepository.getExtensionTerms() }) {
            is Resource.Success -> {
                val termExtensionPayload = PickUpTermsPayload(
                    resultResource.data
                )
                navigateToExtendTime(this, termExtensionPayload)
            }

            is Resource.Error -> postError(this, resultResource.data)
        }
        postLoading(this, false)
    }

    fun payWithCard(deviceCapabilitiesRequestBody: DeviceCapabilitiesRequestBody) = intent {
        // Only the first selected option counts. With nothing selected, or with an option type not
        // listed here, nothing happens. Billing validation happens later, inside performPayment.
        val paymentMethod = when (val option = state.paymentOptionModels.firstOrNull { it.isSelected }) {
            is PaymentOptionModel.SavedCard -> PaymentMethod.PayUSavedCard(option.savedCardDetails.cardId, deviceCapabilitiesRequestBody)
            is PaymentOptionModel.NewCard -> PaymentMethod.PayUNewCard(false)
            is PaymentOptionModel.EmagPay -> PaymentMethod.EmagPay
            else -> return@intent
        }
        performPayment(this, paymentMethod)
    }

    fun onGooglePayButtonClick(launcherAction: ((Task<PaymentData>) -> Unit)) = intent {
        // Billing is validated before the Google Pay sheet is opened, so an invalid billing choice
        // shows its error instead of the sheet.
        if (!canContinuePaymentFlow(this)) return@intent
        paymentMethodService.getGooglePayLauncherTask(
            amount = payload.extensionCost,
            launcherAction = launcherAction
        )
    }

    fun onGooglePayPaymentCompleted(
        paymentData: PaymentData,
        deviceCapabilitiesRequestBody: DeviceCapabilitiesRequestBody
    ) = intent {
        // With no readable token, no payment is attempted.
        val token = paymentMethodService.getGooglePaymentTokenFromResponse(paymentData) ?: return@intent
        performPayment(
            this,
            PaymentMethod.GooglePay(token, deviceCapabilitiesRequestBody)
        )
    }

    fun navigateToAutoExtend() = intent {
        postAnalyticsEvent(this, FirebaseAnalyticsEvent.Custom(FirebaseCustomEventName.TIME_EXTEND_AUTOEXTESION_YES))
        postLoading(this, true)
        // The stored state is refreshed before the configuration caches load. The loading
        // indicator is cleared before either the error or the navigation side effect is posted.
        solleVexService.refreshAutoExtendState()
        when (val loadResult = solleVexService.loadCachesForConfiguration()) {
            is Resource.Error -> {
                postLoading(this, false)
                postError(this, loadResult.data)
            }

            is Resource.Success -> {
                postLoading(this, false)
                postSideEffect(ExtendCysafenTimePaymentSideEffects.Navigation.ToAutoExtend)
            }
        }
    }

    fun onPostponeAutoExtendReminder() = intent {
        postAnalyticsEvent(this, FirebaseAnalyticsEvent.Custom(FirebaseCustomEventName.TIME_EXTEND_AUTOEXTESION_NO))
        // Storing the current time makes isAutoExtendTimerExpired return false until the postpone
        // interval has passed again.
        setAutoExtendTimestamp()
        postSideEffect(ExtendCysafenTimePaymentSideEffects.Navigation.ToHome)
    }

    private fun initialise() = intent {
        postLoading(this, true)

        // The options read the active payment methods from their cache, which this fetch refreshes.
        withContext(ioDispatcher) { paymentMethodsRepository.getActivePaymentMethods() }
        // The steps that follow only read caches and the local database; only the payment methods
        // fetch and the expiry lookup switch to the IO dispatcher.
        val paymentOptions = getPaymentOptionModels()
        val extendDateTime = getExtendDateTime()
        val individualBillingDataModel = getIndividualBillingDataModel()
        val businessBillingDataModel = getBusinessBillingModel()
        // Null means Google Pay is not offered, so the state holds no allowed methods.
        val googlePayAllowedPaymentMethods =
            if (paymentMethodService.isGooglePayAvailable()) paymentMethodService.getAllowedGooglePaymentMethods() else null

        reduce {
            onInitialised(
                payload,
                extendDateTime,
                individualBillingDataModel,
                businessBillingDataModel,
                paymentOptions,
                getPaymentMethodsError(paymentOptions),
                googlePayAllowedPaymentMethods,
            )
        }

        // Posts any payment event that performPayment stored through the analytics handler.
        verifyPaymentCompletionEvents(this)

        postLoading(this, false)
    }

    private fun saveState() = intent {
        // Only a flag is stored; it records that the screen was paused.
        savedStateHandle[SAVED_STATE_KEY] = true
    }

    private fun restoreSavedState() = intent {
        savedStateHandle[SAVED_STATE_KEY] = false
    }

    /**
     * Called for fragment results while business billing is selected. The old model and its
     * checkbox are passed along with the new primary data, which becomes null if that data is no
     * longer business data, and the reducer decides the new model.
     */
    internal suspend fun checkBusinessBillingDataChanged(syntax: Syntax<ExtendCysafenTimePaymentUiState, ExtendCysafenTimePaymentSideEffects>) {
        val businessInvoiceCheckboxModel = syntax.state.businessInvoiceCheckboxModel
        val businessBillingData = businessInvoiceCheckboxModel?.checkboxModel

        priceThresholdStateCacheService.setPriceThresholdState(false)
        val newCachedData = billingCachedDataService.getPrimaryBillingData()
                as? BillingData.Business

        syntax.reduce { onBusinessBillingDataChanged(businessInvoiceCheckboxModel, businessBillingData, newCachedData) }

        // Only a loading=false side effect is posted here, with no matching true.
        postLoading(syntax, false)
    }

    internal suspend fun checkIndividualBillingDataChanged(syntax: Syntax<ExtendCysafenTimePaymentUiState, ExtendCysafenTimePaymentSideEffects>) {
        // The model is rebuilt from the cache, so changes made on the billing screen appear
        // without a network call.
        val individualBillingDataModel = getIndividualBillingDataModel()

        syntax.reduce { onIndividualBillingDataChanged(individualBillingDataModel) }
    }

    /**
     * The result depends on the primary billing data. With none cached, an unchecked box without
     * data is returned, and checking it leads to adding business data. Business data gives an
     * unchecked box that holds that data. Individual data returns null, so no business checkbox
     * model exists.
     */
    private fun getBusinessBillingModel(): BusinessInvoiceCheckboxModel? {
        // The price threshold state is reset to false before the billing data is read, as it also
        // is on business billing changes.
        priceThresholdStateCacheService.setPriceThresholdState(false)
        return when (val cachedData = billingCachedDataService.getPrimaryBillingData()) {
            null -> BusinessInvoiceCheckboxModel(
                checkboxModel = CheckboxModel(false, true),
                billingData = null
            )

            is BillingData.Business -> BusinessInvoiceCheckboxModel(
                checkboxModel = CheckboxModel(false, true),
                billingData = cachedData
            )

            is BillingData.Individual -> null
        }
    }

    /**
     * Adds the extension hours to the pin expiry of the locker parcel. For example, an expiry of
     * 10:00 with 24 hours gives 10:00 the next day, and Calendar handles rolling over the day and
     * month. Returns null if no parcel details, no locker parcel or no expiry date is stored.
     */
    private suspend fun getExtendDateTime(): Date? {
        val pinExpirationTime = withContext(ioDispatcher) {
            parcelRepository.getAwbsDetailsFromDatabase()?.cysafenAwb?.pinExpirationDate
        } ?: return null
        val calendar = Calendar.getInstance()
        calendar.time = pinExpirationTime
        calendar.add(Calendar.HOUR_OF_DAY, payload.extensionHours)
        return calendar.time
    }

    private fun getIndividualBillingDataModel(): ExistingBillingDataModel? {
        // Only individual data produces a model; a missing primary entry or business data leaves
        // the individual invoice model null.
        return when (val cachedData = billingCachedDataService.getPrimaryBillingData()) {
            null -> null
            is BillingData.Business -> null
            is BillingData.Individual -> ExistingBillingDataModel(
                cachedData.id,
                cachedData.firstName + " " + cachedData.lastName,
                cachedData.getAddressDetails()
            )
        }
    }

    private fun getPaymentMethodsError(paymentOptions: List<PaymentOptionModel>): PaymentMethodsError? =
        when {
            paymentOptions.isEmpty() -> PaymentMethodsError.CYSAFEN_EXTEND
            else -> null
        }

    /**
     * Cached cards are mapped to saved-card or new-card options, and the payment method service
     * then builds the available options from them. A null result becomes an empty list, which
     * shows the CYSAFEN_EXTEND error.
     */
    private suspend fun getPaymentOptionModels(): List<PaymentOptionModel> {
        val paymentOptions = paymentCardsCachedDataService.getPaymentCardsData().map { card ->
            when (card) {
                is Card.CardPayment -> card.toSavedCardPaymentOptionModel(locale)
                is Card.NewCard -> card.toNewCardPaymentOptionModel()
            }
        }
        return paymentMethodService.getAvailablePaymentOptions(
            paymentAccountType = PaymentAccountType.Other,
            cardPaymentOptions = paymentOptions,
        ).orEmpty().map { paymentOptionModel ->
            when (paymentOptionModel) {
                is PaymentOptionModel.NewCard -> paymentOptionModel.copy(newCard = paymentOptionModel.newCard.copy(isSaveAllowed = false))
                else -> paymentOptionModel
            }
        }
    }

    private suspend fun navigateBack(syntax: Syntax<ExtendCysafenTimePaymentUiState, ExtendCysafenTimePaymentSideEffects>) =
        syntax.postSideEffect(ExtendCysafenTimePaymentSideEffects.Navigation.ToPreviousScreen)

    private suspend fun navigateToBrowser(
        syntax: Syntax<ExtendCysafenTimePaymentUiState, ExtendCysafenTimePaymentSideEffects>,
        paymentUrl: String
    ) =
        syntax.postSideEffect(ExtendCysafenTimePaymentSideEffects.Navigation.ToPayment(paymentUrl))

    private suspend fun navigateToExtendTime(
        syntax: Syntax<ExtendCysafenTimePaymentUiState, ExtendCysafenTimePaymentSideEffects>,
        payload: PickUpTermsPayload
    ) = syntax.postSideEffect(ExtendCysafenTimePaymentSideEffects.Navigation.ToExtendTime(payload))

    /**
     * The order matters. First validation, then the click event, then loading. If no method
     * details are produced, loading is cleared and the method returns without posting an error.
     * After that, the request is sent on the IO dispatcher, and the success event is recorded,
     * followed by the redirect check. Loading is cleared at the end on both success and error.
     */
    internal suspend fun performPayment(
        syntax: Syntax<ExtendCysafenTimePaymentUiState, ExtendCysafenTimePaymentSideEffects>,
        paymentMethod: PaymentMethod
    ) {
        if (!canContinuePaymentFlow(syntax)) return
        postAnalyticsEvent(syntax, FirebaseAnalyticsEvent.Custom(FirebaseCustomEventName.EXTEND_CYSAFEN_TIME_PAYMENT_CLICK))

        postLoading(syntax, true)

        val paymentMethodDetails =
            paymentMethodService.getPaymentMethodDetails(paymentMethod) ?: run {
                postLoading(syntax, false)
                return
            }
        val requestBody = ExtendAwbDischargeDateRequestBody(
            awbId = payload.awbId,
            amount = payload.extensionCost,
            lockerExtensionServiceId = payload.extensionId,
            billingAddressId = getSelectedBillingId(syntax),
            paymentMethodDetails = paymentMethodDetails
        )
        val paymentResponse =
            withContext(ioDispatcher) { paymentRepository.payExtendAwbDischargeDate(requestBody) }
        when (paymentResponse) {
            is Resource.Success -> {
                // Success events are only stored through addPaymentAnalyticsEvent here;
                // verifyPaymentCompletionEvents posts them later.
                when (paymentMethod) {
                    is PaymentMethod.PayUNewCard -> addPaymentAnalyticsEvent(
                        FirebaseParamStringValue.NEW_NOT_SAVED,
                        FirebaseParamStringValue.ONLINE
                    )

                    is PaymentMethod.PayUSavedCard -> addPaymentAnalyticsEvent(
                        FirebaseParamStringValue.SAVED,
                        FirebaseParamStringValue.ONLINE
                    )

                    is PaymentMethod.EmagPay -> addPaymentAnalyticsEvent(
                        paymentType = FirebaseParamStringValue.EMAG
                    )

                    is PaymentMethod.GooglePay -> addPaymentAnalyticsEvent(
                        paymentType = FirebaseParamStringValue.GOOGLE
                    )

                    else -> Unit
                }
                // A blank or missing redirect means the payment finished here; otherwise the user
                // goes to the returned URL first.
                checkPaymentRedirectLink(syntax, paymentResponse.data.redirectUrl)
            }

            is Resource.Error -> postError(syntax, paymentResponse.data)
        }

        postLoading(syntax, false)
    }

    private suspend fun postAnalyticsEvent(
        syntax: Syntax<ExtendCysafenTimePaymentUiState, ExtendCysafenTimePaymentSideEffects>,
        analyticsEvent: AnalyticsEvent
    ) {
        syntax.postSideEffect(ExtendCysafenTimePaymentSideEffects.LogAnalyticEvent(analyticsEvent))
    }

    private suspend fun postError(
        syntax: Syntax<ExtendCysafenTimePaymentUiState, ExtendCysafenTimePaymentSideEffects>,
        exception: AppException
    ) {
        syntax.postSideEffect(ExtendCysafenTimePaymentSideEffects.Error(exception))
    }

    private suspend fun postLoading(
        syntax: Syntax<ExtendCysafenTimePaymentUiState, ExtendCysafenTimePaymentSideEffects>,
        loading: Boolean
    ) = syntax.postSideEffect(ExtendCysafenTimePaymentSideEffects.Loading(loading))

    private fun setAutoExtendTimestamp() {
        sharedPrefsService.putLong(
            CYSAFEN_AUTO_EXTEND_REMINDER_TIMESTAMP,
            System.currentTimeMillis()
        )
    }

    /**
     * Decides whether the auto-extend offer may show again. If no timestamp is stored, getLong
     * returns the current time as the default, which makes the check true straight away. Otherwise
     * the time since the last postpone is compared with the interval.
     */
    private fun isAutoExtendTimerExpired(): Boolean {
        val currentTimestamp = System.currentTimeMillis()
        val lastPostponeTimestamp = sharedPrefsService.getLong(CYSAFEN_AUTO_EXTEND_REMINDER_TIMESTAMP, currentTimestamp)
        if (lastPostponeTimestamp == currentTimestamp) return true

        val testOnlyDataIsEnabled = sharedPrefsService.getBoolean(TEST_ONLY_DATA_IS_ENABLED_KEY, false)
        val numberOfDaysUntilShowAutoExtendInfoContainer = when {
            // In test mode the interval is a stored number of minutes turned into milliseconds.
            // For example, 5 gives 5 × 60 × 1000 = 300000 ms. With nothing stored, the interval is
            // 0, so the check is true.
            testOnlyDataIsEnabled -> sharedPrefsService.getInt(TEST_ONLY_NUMBER_OF_MINUTES_UNTIL_SHOW_AUTO_EXTEND_INFO_CONTAINER, 0).toLong() * 60 * 1000
            // 30 days in milliseconds
            else -> 30L * 24 * 60 * 60 * 1000
        }

        val difference = currentTimestamp - lastPostponeTimestamp
        // Normal case: a postpone made 29 days ago gives a difference below 2592000000 ms, so
        // false; one made 30 days ago or more gives true.
        return difference >= numberOfDaysUntilShowAutoExtendInfoContainer
    }

    private suspend fun updateExpirationTerm(
        syntax: Syntax<ExtendCysafenTimePaymentUiState, ExtendCysafenTimePaymentSideEffects>,
        extensionPayload: PickUpTermsExtensionPayload
    ) {
        // Only the extension fields change; the bottom container then shows the new cost.
        payload = payload.copy(
            extensionId = extensionPayload.extensionId,
            extensionHours = extensionPayload.extensionHours,
            extensionCost = extensionPayload.extensionCost
        )
        // Computed after the payload changes, so the new extensionHours are used.
        val extendDateTime = getExtendDateTime()
        syntax.reduce { onExpirationTermUpdated(extendDateTime, payload) }
    }

    private suspend fun showPaymentSuccessAnimation(syntax: Syntax<ExtendCysafenTimePaymentUiState, ExtendCysafenTimePaymentSideEffects>) {
        syntax.reduce { showSuccessAnimation() }
    }

    /**
     * Reads the event stored under EXTEND_CYSAFEN_TIME_PAYMENT and posts it as a side effect; with
     * nothing stored, nothing is posted.
     */
    private suspend fun verifyPaymentCompletionEvents(syntax: Syntax<ExtendCysafenTimePaymentUiState, ExtendCysafenTimePaymentSideEffects>) {
        val billingEvent =
            analyticsEventHandlerService.getEvent(FirebaseCustomEventName.EXTEND_CYSAFEN_TIME_PAYMENT)
                ?: return
        postAnalyticsEvent(syntax, billingEvent)
    }

    /**
     * Reached either when the payment response has no redirect URL or when the fragment reports a
     * successful payment result. Stored payment events are posted first, then the duration event,
     * then the success animation starts.
     */
    internal suspend fun onPaymentSuccessful(syntax: Syntax<ExtendCysafenTimePaymentUiState, ExtendCysafenTimePaymentSideEffects>) {
        verifyPaymentCompletionEvents(syntax)

        // The duration uses the extension hours held in state, sent as a string parameter.
        val extensionHours = syntax.state.extensionHours
        val analyticsEvent = FirebaseAnalyticsEvent.Custom(
            FirebaseCustomEventName.EXTEND_CYSAFEN_TIME,
            mutableMapOf(FirebaseCustomParamKey.DURATION to extensionHours.toString())
        )
        postAnalyticsEvent(syntax, analyticsEvent)

        showPaymentSuccessAnimation(syntax)
    }

    /**
     * Individual billing always uses the individual model's ID, which is null when there is no
     * individual data. Business billing uses the business data's ID only while the checkbox is
     * checked. For example, a checked box with no data, or an unchecked box with data, both give
     * null.
     */
    private fun getSelectedBillingId(syntax: Syntax<ExtendCysafenTimePaymentUiState, ExtendCysafenTimePaymentSideEffects>) =
        when (syntax.state.billingType) {
            BillingType.Individual -> syntax.state.individualInvoiceDataModel?.id
            BillingType.Business -> syntax.state.businessInvoiceCheckboxModel?.billingData?.id.takeIf { syntax.state.businessInvoiceCheckboxModel?.checkboxModel?.isChecked == true }
        }

    companion object {
        /**
         * The key for the pause flag in the SavedStateHandle.
         */
        private const val SAVED_STATE_KEY = "CYSAFEN_EXTEND_PAYMENT_SAVED_STATE_KEY"
        /**
         * The shared preferences key for the time of the last postponed auto-extend reminder.
         */
        private const val CYSAFEN_AUTO_EXTEND_REMINDER_TIMESTAMP = "CYSAFEN_AUTO_EXTEND_REMINDER_TIMESTAMP"
        private const val TEST_ONLY_DATA_IS_ENABLED_KEY = "TEST_ONLY_DATA_IS_ENABLED_KEY"
        private const val TEST_ONLY_NUMBER_OF_MINUTES_UNTIL_SHOW_AUTO_EXTEND_INFO_CONTAINER =
            "TEST_ONLY_NUMBER_OF_MINUTES_UNTIL_SHOW_AUTO_EXTEND_INFO_CONTAINER"
    }

    /**
     * Builds the payment event with the payment type, plus the card state only when one is given.
     * For example, a saved card gives PAYMENT_TYPE ONLINE and CARD_STATE SAVED, while Google Pay
     * gives PAYMENT_TYPE only. The event is stored in the handler, not posted.
     */
    private fun addPaymentAnalyticsEvent(
        paymentCardState: FirebaseParamStringValue? = null,
        paymentType: FirebaseParamStringValue
    ) {

        val firebaseCustomEventName = FirebaseCustomEventName.EXTEND_CYSAFEN_TIME_PAYMENT
        val params = mutableMapOf(
            FirebaseCustomParamKey.PAYMENT_TYPE to paymentType.value
        )
        paymentCardState?.value?.let { params.put(FirebaseCustomParamKey.CARD_STATE, it) }
        val analyticsEvent = FirebaseAnalyticsEvent.Custom(firebaseCustomEventName,params)

        analyticsEventHandlerService.addEvent(analyticsEvent)
    }

    /**
     * The billing choice is valid unless an invoice is requested without an ID. Individual billing
     * always requests one, and business billing requests one only while checked. For example,
     * unchecked business billing passes with a null billing ID, while checked business billing
     * without data fails and posts a general network error. An individual failure instead turns on
     * the missing invoice data error in state.
     */
    suspend fun canContinuePaymentFlow(syntax: Syntax<ExtendCysafenTimePaymentUiState, ExtendCysafenTimePaymentSideEffects>): Boolean {
        val businessInvoiceDataIsChecked =
            syntax.state.businessInvoiceCheckboxModel?.checkboxModel?.isChecked == true
        val isValidCustomerAccountType =
            syntax.state.billingType == BillingType.Individual || businessInvoiceDataIsChecked

        val isValidSelectedBillingDataId = getSelectedBillingId(syntax) != null

        val isValidPaymentData = !isValidCustomerAccountType || isValidSelectedBillingDataId
        if (!isValidPaymentData) {
            when (syntax.state.billingType) {
                BillingType.Individual -> syntax.reduce {
                    showOrHideIndividualInvoiceDataMissingError()
                }

                BillingType.Business -> postError(
                    syntax,
                    AppException.NetworkException.GeneralNetworkException()
                )
            }
        }

        return isValidPaymentData
    }

    suspend fun checkPaymentRedirectLink(
        syntax: Syntax<ExtendCysafenTimePaymentUiState, ExtendCysafenTimePaymentSideEffects>,
        redirectUrl: String?
    ) {
        // An empty or blank URL counts as no redirect.
        if (redirectUrl.isNullOrBlank()) {
            onPaymentSuccessful(syntax)
        } else {
            syntax.postSideEffect(ExtendCysafenTimePaymentSideEffects.Navigation.ToPayment(redirectUrl))
        }
    }
}
