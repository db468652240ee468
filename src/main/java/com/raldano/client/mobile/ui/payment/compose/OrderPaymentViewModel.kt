/*
 * Drives an order payment screen with Orbit MVI. When the container is created it loads the stored
 * AWB details (garbeFen) and the saved cards, then builds the payment options and the pay-button
 * container. Option taps and pay clicks become a request body that is sent either as a C2C AWB
 * payment or as a cash-on-delivery payment, depending on whether the details hold a c2cAwb.
 * Results go out only as side effects: loading, errors, analytics events, and navigation to a
 * browser redirect or to home. The private garbeFen field is shared by every path, and each
 * payment or navigation path returns early until initialization has filled it.
 */
package com.raldano.client.mobile.ui.payment.compose

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apirequestbody.DeviceCapabilitiesRequestBody
import com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody.AwbC2CIssuePaymentRequestBody
import com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody.CashOnDeliveryRequestBody
import com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody.PaymentAccountType
import com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody.PaymentMethod
import com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody.PaymentMethodDetails
import com.raldano.client.mobile.datasource.models.apiresponses.DetailsAwbResponse
import com.raldano.client.mobile.datasource.models.apiresponses.PaymentStatusC2cAwbIssue
import com.raldano.client.mobile.datasource.models.apiresponses.RedirectUrlResponse
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.repositories.CardsDetailsRepository
import com.raldano.client.mobile.datasource.repositories.newpayment.PaymentRepository
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository
import com.raldano.client.mobile.datasource.services.analytics.AnalyticsEventHandlerService
import com.raldano.client.mobile.datasource.services.fragmentresulthandler.FragmentResultListenerService
import com.raldano.client.mobile.datasource.services.paymentmethods.PaymentMethodService
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.getDeviceCapabilities
import com.raldano.client.mobile.tools.isGooglePaySelected
import com.raldano.client.mobile.ui.c2c.common.bottomcontainer.C2CFormBottomContainerModel
import com.raldano.client.mobile.ui.common.compose.paymentmethod.DisabledPaymentOptionDialogModel
import com.raldano.client.mobile.ui.garbefen.common.senderelement.SenderModel
import com.raldano.client.mobile.ui.garbefen.common.paymentinfo.PaymentStatus
import com.raldano.client.mobile.tools.toAnalyticsEventParamString
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseParamStringValue
import com.raldano.client.mobile.tools.services.LocaleProviderService
import com.raldano.client.mobile.ui.common.compose.paymentmethod.CardPaymentOption
import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentMethodsError
import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentOptionModel
import com.raldano.client.mobile.ui.payment.model.Card
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

/**
 * Holds the screen state in an Orbit container and reads and writes the garbeFen field. The field
 * is also copied into the state, so both the intents and the non-intent onGooglePayButtonClick can
 * read the order details.
 */
@HiltViewModel
class OrderPaymentViewModel @Inject constructor(
    private val cardsDetailsRepository: CardsDetailsRepository,
    internal val parcelRepository: ParcelRepository,
    private val localeProviderService: LocaleProviderService,
    private val analyticsEventHandlerService: AnalyticsEventHandlerService,
    private val paymentMethodService: PaymentMethodService,
    internal val paymentRepository: PaymentRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    fragmentResultListenerService: FragmentResultListenerService
) : ViewModel(), ContainerHost<OrderPaymentUiState, OrderPaymentSideEffects> {

    /**
     * The onCreate hook hands loading to the container, so the screen never calls initialize
     * itself; the state starts from OrderPaymentUiState.default() until the loads finish.
     */
    override val container =
        container<OrderPaymentUiState, OrderPaymentSideEffects>(
            initialState = OrderPaymentUiState.default(),
            onCreate = { initialize() }
        )

    /**
     * The listener is registered once, at construction, so a payment result from the browser step
     * reaches this view model while it is alive.
     */
    init {
        // Handles the payment status reported back after the browser payment flow
        fragmentResultListenerService.setListener { requestKey, _ ->
            // The browser reports a finished payment under this key; any other key leaves the user here.
            val paymentStatus = if (requestKey == "FRAGMENT_RESULT_KEY_LISTENER_PAYMENT_IS_SUCCESSFUL") PaymentStatusC2cAwbIssue.PAID else PaymentStatusC2cAwbIssue.UNPAID
            // An intent is needed because posting a side effect needs Orbit's Syntax scope, and
            // the listener callback runs outside it.
            intent {
                // If the order details were never loaded, the browser result is dropped, because
                // the destination needs to know whether the order is C2C.
                val garbeFen = garbeFen ?: return@intent
                val isC2CPayment = isC2CPayment(garbeFen)
                when (paymentStatus) {
                    PaymentStatusC2cAwbIssue.PAID -> postSideEffect(
                        OrderPaymentSideEffects.Navigation.ToHomeUponPaymentComplete(isC2CPayment)
                    )

                    else -> Unit
                }
            }
        }
    }

    /**
     * Set only by getGarbeFenFromDatabase. It stays null when the database holds no details, which
     * turns payment, Google Pay and back-to-home actions into no-ops.
     */
    private var garbeFen: DetailsAwbResponse? = null


    /**
     * Returns the first NewCard option whose isSelected is true, or null when no NewCard is
     * selected. Options of other types are ignored even if they are selected.
     */
    private fun Syntax<OrderPaymentUiState, OrderPaymentSideEffects>.selectedNewCard() =
        state.paymentOptionModels
            .filterIsInstance<PaymentOptionModel.NewCard>()
            .firstOrNull { it.isSelected }

    /**
     * Same lookup as selectedNewCard, limited to SavedCard options; null means no saved card is
     * selected.
     */
    private fun Syntax<OrderPaymentUiState, OrderPaymentSideEffects>.selectedSavedCard() =
        state.paymentOptionModels
            .filterIsInstance<PaymentOptionModel.SavedCard>()
            .firstOrNull { it.isSelected }

    /**
     * Logging is posted as a side effect, so the screen performs the actual Firebase call and this
     * view model only describes the event.
     */
    private suspend fun Syntax<OrderPaymentUiState, OrderPaymentSideEffects>.logAnalyticsEvent(
        event: FirebaseAnalyticsEvent
    ) {
        postSideEffect(OrderPaymentSideEffects.LogAnalyticsEvent(event))
    }

    /**
     * Every failure in this view model reaches the screen through this single Error side effect.
     */
    private suspend fun Syntax<OrderPaymentUiState, OrderPaymentSideEffects>.postError(exception: AppException) {
        postSideEffect(OrderPaymentSideEffects.Error(exception))
    }

    /**
     * Loading is a side effect, not state, so each payment path has to post both true and false
     * itself.
     */
    private suspend fun Syntax<OrderPaymentUiState, OrderPaymentSideEffects>.postLoading(isLoading: Boolean) {
        postSideEffect(OrderPaymentSideEffects.Loading(isLoading))
    }

    /**
     * Reads the details on the IO dispatcher, stores them in the field, then copies them into
     * state. A null result leaves the state untouched and the field null.
     */
    private suspend fun Syntax<OrderPaymentUiState, OrderPaymentSideEffects>.getGarbeFenFromDatabase() {
        garbeFen = withContext(ioDispatcher) {
            parcelRepository.getAwbsDetailsFromDatabase()
        }
        garbeFen?.let {
            // The order counts as C2C exactly when c2cAwb is present. This same test is repeated
            // in isC2CPayment and getPaymentOptions.
            val isC2C = it.c2cAwb != null
            // Worked example for the price: with c2cAwb null and activeAwb.cashOnDelivery 25.5,
            // amountToPay gives 25.5. If both sources are null, the price falls back to 0.0.
            reduce {
                state.copy(
                    isC2CPayment = isC2C,
                    garbeFen = garbeFen,
                    senderModel = it.toSenderModel(),
                    // The pay button needs a bottom container; it shows the amount the payment charges.
                    bottomContainerModel = C2CFormBottomContainerModel(priceValue = it.amountToPay() ?: 0.0)
                )
            }
        }
    }

    // Get payment options and order summary details
    private fun getInitialCardPaymentOptions(savedCards: List<Card>) = savedCards.map {
        // Keeps the repository order. A CardPayment becomes a saved-card option formatted with the
        // current locale, and a NewCard becomes the new-card option.
        when (it) {
            is Card.CardPayment -> it.toSavedCardPaymentOptionModel(
                localeProviderService.locale
            )

            is Card.NewCard -> it.toNewCardPaymentOptionModel()
        }
    }

    /**
     * Asks the payment method service for the options allowed for this order type and the given
     * cards. From that answer it works out the error flag and the Google Pay button state, then
     * writes all three in a single reduce.
     */
    private suspend fun Syntax<OrderPaymentUiState, OrderPaymentSideEffects>.getPaymentOptions(cardPaymentOptions: List<CardPaymentOption>) {
        val garbeFen = garbeFen ?: return
        val isC2C = garbeFen.c2cAwb != null
        // C2C orders ask for the Other account type, and all other orders ask for COD.
        val paymentAccountType = if (isC2C) PaymentAccountType.Other else PaymentAccountType.COD

        val paymentOptions =
            paymentMethodService.getAvailablePaymentOptions(paymentAccountType, cardPaymentOptions).orEmpty()
        // A null answer from the service is treated as an empty list. An empty list sets the ORDER
        // error.
        val orderPaymentError = if (paymentOptions.isEmpty()) PaymentMethodsError.ORDER else null

        val isGooglePayAvailable = paymentMethodService.isGooglePayAvailable()

        // The Google Pay button shows only when Google Pay is available on the device and the
        // option list already has Google Pay selected.
        val isGooglePaySelected = isGooglePayAvailable &&
                paymentOptions.isGooglePaySelected()

        // The allowed Google Pay methods are fetched only when Google Pay is available; otherwise
        // the bottom container receives null for them.
        val allowedPaymentMethods = if (isGooglePayAvailable) {
            paymentMethodService.getAllowedGooglePaymentMethods()
        } else null

        // With an error, the bottom container is set to null. Without an error, the existing
        // container keeps its price and only the Google Pay fields change; if no container was set
        // before, the result is still null.
        val bottomContainerState = if (orderPaymentError == null) {
            state.bottomContainerModel?.copy(
                googlePayAllowedPaymentMethods = allowedPaymentMethods,
                isGooglePayBtnVisible = isGooglePaySelected
            )
        } else {
            null
        }

        reduce {
            state.copy(
                paymentOptionModels = paymentOptions,
                paymentMethodsError = orderPaymentError,
                bottomContainerModel = bottomContainerState
            )
        }
    }

    // Payment
    private fun isC2CPayment(orderPaymentDetails: DetailsAwbResponse) =
        with(orderPaymentDetails) { c2cAwb != null }

    /**
     * Logs C2C_PURCHASE with a location, the payment type and, when given, the card state. When
     * the card state is NEW_SAVED, it also logs ADD_CARD.
     */
    private suspend fun Syntax<OrderPaymentUiState, OrderPaymentSideEffects>.handleAnalyticsEventForC2C(
        cardState: FirebaseParamStringValue?,
        paymentType: FirebaseParamStringValue
    ) {
        val event = analyticsEventHandlerService.getEvent(
            FirebaseCustomEventName.C2C_PURCHASE
        ) as? FirebaseAnalyticsEvent.Custom

        // The location comes from a C2C_PURCHASE event already held by the analytics service. If
        // there is none, or it is not a Custom event, PAYMENT is used.
        val location = event?.stringValuesMap?.getValue(FirebaseCustomParamKey.LOCATION)
            ?: FirebaseParamStringValue.PAYMENT.value

        buildMap {
            put(FirebaseCustomParamKey.LOCATION, location)
            put(FirebaseCustomParamKey.PAYMENT_TYPE, paymentType.value)
            // A null cardState leaves CARD_STATE out, as for the Google Pay and EmagPay cases.
            cardState?.let { put(FirebaseCustomParamKey.CARD_STATE, it.value) }
        }.let { params ->
            logAnalyticsEvent(
                FirebaseAnalyticsEvent.Custom(
                    FirebaseCustomEventName.C2C_PURCHASE,
                    params.toMutableMap()
                )
            )
        }

        // Compares by string value, so ADD_CARD is logged only for a new card with saving enabled.
        if (cardState?.value == FirebaseParamStringValue.NEW_SAVED.value) {
            logAnalyticsEvent(
                FirebaseAnalyticsEvent.Custom(
                    FirebaseCustomEventName.ADD_CARD,
                    buildMap {
                        put(FirebaseCustomParamKey.LOCATION, FirebaseParamStringValue.PAYMENT.value)
                    }.toMutableMap()
                )
            )
        }
    }

    /**
     * Example: with isSaveEnabled true, PURCHASE_HD is logged with CARD_STATE NEW_SAVED and
     * PAYMENT_TYPE ONLINE, followed by ADD_CARD at location PAYMENT. With saving disabled, only
     * PURCHASE_HD is logged, with NEW_NOT_SAVED.
     */
    private suspend fun Syntax<OrderPaymentUiState, OrderPaymentSideEffects>.handleAnalyticsEventForNewCard(
        newCardOption: PaymentOptionModel.NewCard
    ) {
        val isSaveNewCardChecked = newCardOption.newCard.isSaveEnabled
        val cardState = if (isSaveNewCardChecked) {
            FirebaseParamStringValue.NEW_SAVED
        } else {
            FirebaseParamStringValue.NEW_NOT_SAVED
        }

        val event = analyticsEventHandlerService.getEvent(
            FirebaseCustomEventName.PURCHASE_HD
        ) as? FirebaseAnalyticsEvent.Custom

        // Reuses the location of a PURCHASE_HD event already held by the service, falling back to
        // PAYMENT, just as the C2C handler does.
        val location = event?.stringValuesMap?.getValue(FirebaseCustomParamKey.LOCATION)
            ?: FirebaseParamStringValue.PAYMENT.value

        logAnalyticsEvent(
            FirebaseAnalyticsEvent.Custom(
                FirebaseCustomEventName.PURCHASE_HD,
                buildMap {
                    put(FirebaseCustomParamKey.LOCATION, location)
                    put(FirebaseCustomParamKey.CARD_STATE, cardState.value)
                    put(
                        FirebaseCustomParamKey.PAYMENT_TYPE,
                        FirebaseParamStringValue.ONLINE.value
                    )
                }.toMutableMap()
            )
        )

        if (cardState.value == FirebaseParamStringValue.NEW_SAVED.value) {
            logAnalyticsEvent(
                FirebaseAnalyticsEvent.Custom(
                    FirebaseCustomEventName.ADD_CARD,
                    buildMap {
                        put(FirebaseCustomParamKey.LOCATION, FirebaseParamStringValue.PAYMENT.value)
                    }.toMutableMap()
                )
            )
        }
    }

    /**
     * A saved card always logs the fixed CARD_STATE SAVED and PAYMENT_TYPE ONLINE, and never logs
     * ADD_CARD.
     */
    private suspend fun Syntax<OrderPaymentUiState, OrderPaymentSideEffects>.handleAnalyticsEventForSavedCard() {
        val event = analyticsEventHandlerService.getEvent(
            FirebaseCustomEventName.PURCHASE_HD
        ) as? FirebaseAnalyticsEvent.Custom

        val location = event?.stringValuesMap?.getValue(FirebaseCustomParamKey.LOCATION)
            ?: FirebaseParamStringValue.PAYMENT.value

        logAnalyticsEvent(
            FirebaseAnalyticsEvent.Custom(
                FirebaseCustomEventName.PURCHASE_HD,
                buildMap {
                    put(FirebaseCustomParamKey.LOCATION, location)
                    put(FirebaseCustomParamKey.CARD_STATE, FirebaseParamStringValue.SAVED.value)
                    put(
                        FirebaseCustomParamKey.PAYMENT_TYPE,
                        FirebaseParamStringValue.ONLINE.value
                    )
                }.toMutableMap()
            )
        )
    }

    /**
     * Used for a selected option that is not a card. PAYMENT_TYPE comes from the option's
     * analytics string and is left out when nothing is selected or the mapping gives null; the
     * event is logged either way.
     */
    private suspend fun Syntax<OrderPaymentUiState, OrderPaymentSideEffects>.handleAnalyticsEventWithoutCardState() {
        val event = analyticsEventHandlerService.getEvent(
            FirebaseCustomEventName.PURCHASE_HD
        ) as? FirebaseAnalyticsEvent.Custom

        val location = event?.stringValuesMap?.getValue(FirebaseCustomParamKey.LOCATION)
            ?: FirebaseParamStringValue.PAYMENT.value

        val selectedPaymentMethod = state.paymentOptionModels.firstOrNull { it.isSelected }

        buildMap {
            put(FirebaseCustomParamKey.LOCATION, location)
            selectedPaymentMethod
                ?.toAnalyticsEventParamString()?.value
                ?.let { put(FirebaseCustomParamKey.PAYMENT_TYPE, it) }
        }.toMutableMap().also {
            logAnalyticsEvent(
                FirebaseAnalyticsEvent.Custom(FirebaseCustomEventName.PURCHASE_HD, it)
            )
        }
    }

    /**
     * Checks run in priority order: new card, saved card, card-at-Cysafen, then any other selected
     * option. The first match decides which event is logged.
     */
    private suspend fun Syntax<OrderPaymentUiState, OrderPaymentSideEffects>.handleAnalyticsEvent() {
        val selectedNewCard = selectedNewCard()
        if (selectedNewCard != null) {
            handleAnalyticsEventForNewCard(selectedNewCard)
            return
        }

        val selectedSavedCard = selectedSavedCard()
        if (selectedSavedCard != null) {
            handleAnalyticsEventForSavedCard()
            return
        }

        val selectedCardCysafen =
            state.paymentOptionModels.filterIsInstance<PaymentOptionModel.CardCysafen>()
                .firstOrNull { it.isSelected }

        // A selected CardCysafen option logs no purchase event at all.
        if (selectedCardCysafen != null) {
            return
        }

        // Reached only when no NewCard, SavedCard or CardCysafen option is selected.
        handleAnalyticsEventWithoutCardState()
    }

    /**
     * The C2C counterpart of handleAnalyticsEvent. It checks new card, saved card, Google Pay,
     * then EmagPay, and logs C2C_PURCHASE for the first selected match. If none of these is
     * selected, nothing is logged.
     */
    private suspend fun Syntax<OrderPaymentUiState, OrderPaymentSideEffects>.handleAnalyticsEventForOtherMethods() {
        val selectedNewCard = selectedNewCard()
        if (selectedNewCard != null) {
            val isSaveNewCardChecked = selectedNewCard.newCard.isSaveEnabled
            // Example: a new card with saving enabled gives NEW_SAVED, so
            // handleAnalyticsEventForC2C also logs ADD_CARD.
            val cardState =
                if (isSaveNewCardChecked) FirebaseParamStringValue.NEW_SAVED else FirebaseParamStringValue.NEW_NOT_SAVED
            handleAnalyticsEventForC2C(
                cardState = cardState,
                paymentType = FirebaseParamStringValue.ONLINE
            )
            return
        }

        val selectedSavedCard = selectedSavedCard()
        if (selectedSavedCard != null) {
            handleAnalyticsEventForC2C(
                cardState = FirebaseParamStringValue.SAVED,
                paymentType = FirebaseParamStringValue.ONLINE
            )
            return
        }

        val selectedGooglePay =
            state.paymentOptionModels.filterIsInstance<PaymentOptionModel.GooglePay>()
                .firstOrNull { it.isSelected }

        if (selectedGooglePay != null) {
            handleAnalyticsEventForC2C(
                cardState = null,
                paymentType = FirebaseParamStringValue.GOOGLE
            )
            return
        }

        state.paymentOptionModels.filterIsInstance<PaymentOptionModel.EmagPay>()
            .firstOrNull { it.isSelected }
            ?.let {
                handleAnalyticsEventForC2C(
                    cardState = null,
                    paymentType = FirebaseParamStringValue.EMAG
                )
            }
    }

    /**
     * Pays a non-C2C order. It needs the active AWB's id and cashOnDelivery amount; if either is
     * missing it posts NullActiveAwbException before any loading starts.
     */
    private suspend fun Syntax<OrderPaymentUiState, OrderPaymentSideEffects>.performActiveAwbPayment(
        paymentMethodDetails: PaymentMethodDetails
    ) {
        val awbId = garbeFen?.activeAwb?.id
        val awbCost = garbeFen?.activeAwb?.cashOnDelivery
        if (garbeFen == null || awbId == null || awbCost == null) {
            postError(AppException.NullActiveAwbException)
            return
        }

        val body = CashOnDeliveryRequestBody(
            awbId,
            awbCost,
            paymentMethodDetails
        )

        // Loading is turned on only after validation, so the early return never leaves a loading
        // indicator running.
        postLoading(true)
        val response = withContext(ioDispatcher) {
            paymentRepository.payCashOnDelivery(body)
        }
        when (response) {
            is Resource.Success -> {
                // The success data is read as a RedirectUrlResponse. A null or blank URL means the
                // payment finished without a browser step, so analytics are logged and the user
                // goes home with isC2CPayment false.
                val redirectUrl = (response.data as RedirectUrlResponse).redirectUrl
                if (redirectUrl.isNullOrBlank()) {
                    handleAnalyticsEvent()
                    postSideEffect(OrderPaymentSideEffects.Navigation.ToHomeUponPaymentComplete(false))
                } else {
                    // A non-blank URL sends the user to the browser. The outcome then comes back
                    // through the fragment result listener set in init.
                    postSideEffect(OrderPaymentSideEffects.Navigation.ToBrowser(redirectUrl))
                }
            }

            is Resource.Error -> postError(response.data)
        }
        // Posted after both the success branch and the error branch, so every request that started
        // loading also ends it.
        postLoading(false)
    }

    /**
     * Pays a C2C order using idC2C and the final total price with VAT. It uses the same null
     * check, error and loading pattern as performActiveAwbPayment.
     */
    private suspend fun Syntax<OrderPaymentUiState, OrderPaymentSideEffects>.performC2CAwbPayment(
        paymentMethodDetails: PaymentMethodDetails
    ) {
        val awbId = garbeFen?.c2cAwb?.idC2C
        val awbCost = garbeFen?.c2cAwb?.costDetails?.finalTotalPriceWithVat
        if (awbId == null || awbCost == null) {
            postError(AppException.NullActiveAwbException)
            return
        }

        val body = AwbC2CIssuePaymentRequestBody(
            awbId,
            awbCost,
            paymentMethodDetails
        )

        postLoading(true)
        when (val response = withContext(ioDispatcher) {
            paymentRepository.payAwbC2CIssue(body)
        }) {
            is Resource.Success -> with(response.data as RedirectUrlResponse) {
                // A blank redirect logs the C2C analytics and goes home with isC2CPayment true; a
                // non-blank one opens the browser.
                if (redirectUrl.isNullOrBlank()) {
                    handleAnalyticsEventForOtherMethods()
                    postSideEffect(OrderPaymentSideEffects.Navigation.ToHomeUponPaymentComplete(true))
                } else {
                    postSideEffect(OrderPaymentSideEffects.Navigation.ToBrowser(redirectUrl))
                }
            }

            is Resource.Error -> postError(response.data)
        }
        postLoading(false)
    }

    /**
     * Routes a payment to the C2C or cash-on-delivery path. If the service returns no details for
     * the method, it returns without posting loading or an error.
     */
    private suspend fun Syntax<OrderPaymentUiState, OrderPaymentSideEffects>.performPayment(paymentMethod: PaymentMethod) {
        val garbeFen = garbeFen ?: return
        val isC2CPayment = isC2CPayment(garbeFen)

        val paymentMethodDetails = paymentMethodService.getPaymentMethodDetails(paymentMethod)
            ?: return

        if (isC2CPayment) {
            performC2CAwbPayment(paymentMethodDetails)
        } else {
            performActiveAwbPayment(paymentMethodDetails)
        }
    }

    /**
     * Posts home navigation with the order type. It does nothing if the details never loaded.
     */
    fun onBackToHomeOnNoPaymentMethodsClick() = intent {
        val garbeFen = garbeFen ?: return@intent
        val isC2CPayment = isC2CPayment(garbeFen)
        postSideEffect(OrderPaymentSideEffects.Navigation.ToHomeOnNoPaymentMethodsAvailable(isC2CPayment))
    }

    /**
     * Runs outside an intent and reads the field directly. The amount follows the same rule as
     * amountToPay but has no 0.0 fallback, so a missing amount means Google Pay is never launched.
     */
    fun onGooglePayButtonClick(launcherAction: (Task<PaymentData>) -> Unit) {
        val savedGarbeFen = garbeFen ?: return
        val awbCost = when {
            isC2CPayment(savedGarbeFen) -> savedGarbeFen.c2cAwb?.costDetails?.finalTotalPriceWithVat
            else -> savedGarbeFen.activeAwb?.cashOnDelivery
        }

        if (awbCost == null) return
        // The service builds the Google Pay task for this amount and hands it to launcherAction,
        // which the screen uses to start the payment sheet.
        paymentMethodService.getGooglePayLauncherTask(awbCost, launcherAction)
    }

    /**
     * Second step of Google Pay, after the sheet returns PaymentData. The token goes through
     * performPayment like any other method.
     */
    fun onGooglePayPaymentCompleted(
        paymentData: PaymentData,
        deviceCapabilitiesRequestBody: DeviceCapabilitiesRequestBody
    ) = intent {
        // Without a token in the Google Pay response nothing is paid.
        val token = paymentMethodService.getGooglePaymentTokenFromResponse(paymentData) ?: return@intent
        performPayment(PaymentMethod.GooglePay(token, deviceCapabilitiesRequestBody))
    }

    /**
     * Pays with the first selected option. Options that getRequestBodyPaymentMethod maps to null,
     * such as Google Pay, stop here, so Google Pay can only be paid through its own button path.
     */
    fun onPayClick(deviceCapabilitiesRequestBody: DeviceCapabilitiesRequestBody) = intent {
        val selectedPaymentOptionModel = state.paymentOptionModels.firstOrNull { it.isSelected }
        val requestBodyPaymentMethod =
            selectedPaymentOptionModel?.getRequestBodyPaymentMethod(deviceCapabilitiesRequestBody)
                ?: return@intent

        performPayment(requestBodyPaymentMethod)
    }

    /**
     * Convenience overload that reads device capabilities from the context before paying.
     */
    fun onBeginPaymentClick(context: Context) = onPayClick(context.getDeviceCapabilities())

    /**
     * Same as the overload above, with device capabilities taken from the context.
     */
    fun onGooglePayPaymentCompleted(context: Context, paymentData: PaymentData) =
        onGooglePayPaymentCompleted(paymentData, context.getDeviceCapabilities())

    /**
     * Opens the price information URL through the same browser navigation used for payment
     * redirects.
     */
    fun onPriceInfoClick(context: Context, infoUrl: String) = intent {
        postSideEffect(OrderPaymentSideEffects.Navigation.ToBrowser(infoUrl))
    }

    /**
     * A disabled option opens a dialog with its inactive message, and the current selection stays
     * unchanged.
     */
    fun onPaymentOptionSelected(paymentOption: PaymentOptionModel) = intent {
        // A disabled option is not selected; its dialog explains why.
        if (!paymentOption.isEnabled) {
            reduce { state.copy(disabledPaymentOptionDialogModel = DisabledPaymentOptionDialogModel(paymentOption.inactiveMessage)) }
            return@intent
        }
        reduce {
            state.copy(
                paymentOptionModels = state.paymentOptionModels.map {
                    // Every option equal to the tapped one becomes selected and all others are
                    // deselected, so the pay and analytics lookups, which take the first selected
                    // option, see the new choice.
                    it.updateIsSelected(it == paymentOption)
                }
            )
        }
    }

    /**
     * Only NewCard options have a save flag; any other type is ignored.
     */
    fun onSaveNewCardChecked(paymentOption: PaymentOptionModel, isChecked: Boolean) = intent {
        if (paymentOption !is PaymentOptionModel.NewCard) {
            return@intent
        }

        reduce {
            val optionWithSaveNewCardModification = paymentOption.copy(
                newCard = paymentOption.newCard.copy(isSaveEnabled = isChecked)
            )
            state.copy(
                paymentOptionModels = state.paymentOptionModels.map {
                    // Matching uses equality with the option the screen passed in. If the state
                    // has changed since, for example after a selection toggle, nothing matches and
                    // the flag update is lost.
                    if (it == paymentOption) optionWithSaveNewCardModification else it
                }
            )
        }
    }

    fun onBackClick() = intent {
        postSideEffect(OrderPaymentSideEffects.Navigation.GoBack)
    }

    fun onDismissDisabledPaymentOptionDialog() = intent {
        // Clears the disabled-option dialog.
        reduce { state.close() }
    }

    // Side Effect Handlers
    fun removeAnalytics() {
        // Removes each stored event only when present, by name, so the location lookups in the
        // analytics handlers fall back to PAYMENT on the next purchase.
        val c2cEvent =
            analyticsEventHandlerService.getEvent(FirebaseCustomEventName.C2C_PURCHASE)
        c2cEvent?.let {
            analyticsEventHandlerService.removeEvent(it.name)
        }
        val addCardFirebaseAnalyticsEvent =
            analyticsEventHandlerService.getEvent(FirebaseCustomEventName.ADD_CARD)
        addCardFirebaseAnalyticsEvent?.let {
            analyticsEventHandlerService.removeEvent(it.name)
        }
        val purchaseHdEvent =
            analyticsEventHandlerService.getEvent(FirebaseCustomEventName.PURCHASE_HD)
        purchaseHdEvent?.let {
            analyticsEventHandlerService.removeEvent(it.name)
        }
    }

    /*
     * Initialization
     */
    private fun initialize() = intent {
        // This must run before getPaymentOptions. getPaymentOptions returns without building any
        // options while garbeFen is still null.
        getGarbeFenFromDatabase()
        // A failed card load posts the error and continues with an empty card list, so non-card
        // payment options are still built.
        val savedCards = when (val result = withContext(ioDispatcher) { cardsDetailsRepository.getPaymentCards() }) {
            is Resource.Success -> result.data
            is Resource.Error -> listOf<Card>().also { postError(result.data) }
        }
        // Runs after the details have loaded, because getPaymentOptions needs garbeFen to choose
        // the account type.
        getPaymentOptions(getInitialCardPaymentOptions(savedCards))
    }
}

/**
 * Maps the selected option to the request method. Only EmagPay, SavedCard and NewCard produce one;
 * SavedCard carries the card id and device capabilities, and NewCard carries the save flag.
 */
private fun PaymentOptionModel.getRequestBodyPaymentMethod(body: DeviceCapabilitiesRequestBody): PaymentMethod? = when (this) {
    is PaymentOptionModel.EmagPay -> PaymentMethod.EmagPay
    is PaymentOptionModel.SavedCard -> PaymentMethod.PayUSavedCard(savedCardDetails.cardId, body)
    is PaymentOptionModel.NewCard -> PaymentMethod.PayUNewCard(newCard.isSaveEnabled)
    else -> null
}

/**
 * Prefers the C2C total with VAT and falls back to the active AWB's cash-on-delivery amount. The
 * result is null when neither exists.
 */
private fun DetailsAwbResponse.amountToPay() = c2cAwb?.costDetails?.finalTotalPriceWithVat ?: activeAwb?.cashOnDelivery

/**
 * Builds the sender card from the active AWB. The AWB list holds the active AWB number, else the
 * C2C number, and is empty when both are null; the status is always UNPAID and the sender URL
 * stays hidden.
 */
private fun DetailsAwbResponse.toSenderModel() = SenderModel(
    senderName = activeAwb?.senderName.orEmpty(),
    senderLogoUrl = activeAwb?.senderLogo,
    awbList = listOfNotNull(activeAwb?.awbNumber ?: c2cAwb?.awbNumberC2C),
    amountToPay = amountToPay(),
    senderURL = activeAwb?.senderUrl,
    paymentStatus = PaymentStatus.UNPAID,
    isSenderUrlVisible = false,
    isC2CAwb = c2cAwb != null
)
