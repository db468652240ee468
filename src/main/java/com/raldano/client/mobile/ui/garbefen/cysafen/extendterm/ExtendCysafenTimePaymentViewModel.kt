/*
 * Runs the payment screen for extending a cysafen term, with either a saved card or a new card. At
 * construction it reads the cached payment cards and the primary billing data. The selected card
 * and the current billing data are shared state: they decide whether the pay button is enabled,
 * and the billing id is required before any payment starts. Each pay call builds a request body,
 * calls the repository on the IO dispatcher and caches an analytics event on success. It then
 * either asks for navigation to a redirect URL or emits the completion events at once through
 * verifyPaymentCompletionEvents.
 */
package com.raldano.client.mobile.ui.garbefen.cysafen.extendterm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apirequestbody.DeviceCapabilities
import com.raldano.client.mobile.datasource.models.apirequestbody.CysafenTermExtensionRequestBody
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.repositories.CardsDetailsRepository
import com.raldano.client.mobile.datasource.services.cache.AnalyticsEventDataCachedService
import com.raldano.client.mobile.datasource.services.cache.BillingCachedDataService
import com.raldano.client.mobile.datasource.services.cache.PaymentCardsCachedDataService
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.AnalyticsEvent
import com.raldano.client.mobile.tools.EventName
import com.raldano.client.mobile.tools.ParamKey
import com.raldano.client.mobile.tools.ParamStringValue
import com.raldano.client.mobile.tools.SingleLiveEvent
import com.raldano.client.mobile.ui.billing.BillingDataState
import com.raldano.client.mobile.ui.billing.model.BillingData
import com.raldano.client.mobile.ui.payment.OrderPaymentState
import com.raldano.client.mobile.ui.payment.model.Card

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@HiltViewModel
class ExtendCysafenTimePaymentViewModel @Inject constructor(
    private val billingCachedDataService: BillingCachedDataService,
    private val paymentCardsCachedDataService: PaymentCardsCachedDataService,
    private val cardsDetailsRepository: CardsDetailsRepository,
    private val analyticsEventDataCachedService: AnalyticsEventDataCachedService,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Set from init or selectPaymentCard; only used to decide pay button enablement, while the pay
     * calls take card data as arguments.
     */
    private var selectedCard: Card? = null
    /**
     * Replaced on every getCachedBillingData call; its id becomes billingDataId in the request,
     * and a null value makes both pay methods return without doing anything.
     */
    private var currentBillingData: BillingData? = null

    private val _loading = SingleLiveEvent<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _error = SingleLiveEvent<AppException>()
    val error: LiveData<AppException> = _error

    private val _paymentMethodState = MutableLiveData<OrderPaymentState>()
    val paymentMethodState: LiveData<OrderPaymentState> = _paymentMethodState

    private val _billingDataState = MutableLiveData<BillingDataState>()
    val billingDataState: LiveData<BillingDataState> = _billingDataState

    private val _payButtonEnabled = MutableLiveData<Boolean>()
    val payButtonEnabled: LiveData<Boolean> = _payButtonEnabled

    private val _navigate = SingleLiveEvent<NavExtendCysafenTimePayment>()
    val navigate: LiveData<NavExtendCysafenTimePayment> = _navigate

    private val _analyticsEvent = SingleLiveEvent<AnalyticsEvent>()
    val analyticsEvent: LiveData<AnalyticsEvent> = _analyticsEvent

    /**
     * Carries the payment event cached on success, plus an ADD_CARD event when applicable, once
     * payment is complete without a further redirect.
     */
    private val _completePaymentAndRedirectWithEvents = SingleLiveEvent<List<AnalyticsEvent>>()
    val completePaymentAndRedirectWithEvents: LiveData<List<AnalyticsEvent>> =
        _completePaymentAndRedirectWithEvents

    // region Init

    init {
        // With exactly one cached card, a NewCard is preselected and EmptyCards is reported; with
        // zero or two or more cards, the whole list is posted as HasData.
        val cachedCards = paymentCardsCachedDataService.getPaymentCardsData()
        if (cachedCards.size == 1) {
            selectedCard = Card.NewCard()
            _paymentMethodState.postValue(OrderPaymentState.EmptyCards)
        } else {
            _paymentMethodState.postValue(OrderPaymentState.HasData(cardsData = cachedCards))
        }

        // Passing false means no CHANGE_BILLING_DATA event on first load; with true, any non-null
        // billing data would differ from the still-null current value and post one.
        getCachedBillingData(false)
    }

    // endregion


    // region Public fun

    fun selectPaymentCard(card: Card) {
        selectedCard = card
        // The button also needs billing data, so selecting a card before billing exists keeps it
        // disabled until getCachedBillingData finds some.
        _payButtonEnabled.postValue(card != null && currentBillingData != null)
    }

    fun navigateToSetBillingData() {
        _navigate.postValue(NavExtendCysafenTimePayment.ToSetBillingData)
    }

    fun payBySavedCard(
        cysafenId: Long,
        term: Int,
        price: Double,
        cardId: Int,
        deviceCapabilities: DeviceCapabilities
    ) {
        // Without billing data this returns silently: no loading flag, no error and no request.
        val billingId = currentBillingData?.id ?: return
        // Work runs on the injected IO dispatcher, which is why every LiveData update inside uses
        // postValue instead of setValue.
        viewModelScope.launch(ioDispatcher) {
            _loading.postValue(true)
            // The saved-card request sends cardId and deviceCapabilities and leaves
            // saveCardAfterPayment null; payByNewCard sends the opposite combination.
            val body = CysafenTermExtensionRequestBody(
                cysafenId = cysafenId,
                terms = term,
                price = price,
                billingDataId = billingId,
                cardId = cardId,
                saveCardAfterPayment = null,
                deviceCapabilities = deviceCapabilities,
            )
            val result = cardsDetailsRepository.payCysafenTermExtensionByCard(body)
            if (result is Resource.Success) {
                // The event is cached rather than posted so that verifyPaymentCompletionEvents can
                // read it later, either right away or after the browser step.
                analyticsEventDataCachedService.setCachedEvent(
                    AnalyticsEvent(
                        eventName = EventName.EXTEND_CYSAFEN_TIME_PAYMENT,
                        stringValuesMap = mutableMapOf(
                            ParamKey.CARD_STATE to ParamStringValue.SAVED.value
                        ),
                    )
                )

                val url = result.data.redirectUrl
                // A null or blank redirect URL means no external step is needed, so completion
                // events are emitted immediately; otherwise the view is sent to the browser.
                if (url.isNullOrBlank()) {
                    verifyPaymentCompletionEvents()
                } else {
                    _navigate.postValue(NavExtendCysafenTimePayment.ToBrowser(url = url))
                }
            } else if (result is Resource.Error) {
                _error.postValue(result.data)
            }
            // Reached after both Success and Error, so loading is cleared whatever the result
            // type.
            _loading.postValue(false)
        }
    }

    fun payByNewCard(cysafenId: Long, term: Int, price: Double, saveCard: Boolean) {
        val billingId = currentBillingData?.id ?: return
        viewModelScope.launch(ioDispatcher) {
            _loading.postValue(true)
            val body = CysafenTermExtensionRequestBody(
                cysafenId = cysafenId,
                terms = term,
                price = price,
                billingDataId = billingId,
                cardId = null,
                saveCardAfterPayment = saveCard,
                deviceCapabilities = null,
            )
            val result = cardsDetailsRepository.payCysafenTermExtensionByCard(body)
            if (result is Resource.Success) {
                // The card state records whether the new card is kept, and
                // verifyPaymentCompletionEvents later keys the extra ADD_CARD event on NEW_SAVED.
                val cardStateStringValue = if (saveCard) {
                    ParamStringValue.NEW_SAVED
                } else {
                    ParamStringValue.NEW_NOT_SAVED
                }
                analyticsEventDataCachedService.setCachedEvent(
                    AnalyticsEvent(
                        eventName = EventName.EXTEND_CYSAFEN_TIME_PAYMENT,
                        stringValuesMap = mutableMapOf(
                            ParamKey.CARD_STATE to cardStateStringValue.value
                        ),
                    )
                )

                val url = result.data.redirectUrl
                if (url.isNullOrBlank()) {
                    verifyPaymentCompletionEvents()
                } else {
                    _navigate.postValue(NavExtendCysafenTimePayment.ToBrowser(url = url))
                }
            } else if (result is Resource.Error) {
                _error.postValue(result.data)
            }
            _loading.postValue(false)
        }
    }

    /**
     * Builds the list from the cached event: a NEW_SAVED event gives two entries (the payment
     * event, then ADD_CARD with location EXTEND_PAYMENT), SAVED or NEW_NOT_SAVED gives one, and no
     * cached event still posts an empty list.
     */
    fun verifyPaymentCompletionEvents() {
        val completePaymentAndRedirectWithEvents = mutableListOf<AnalyticsEvent>()

        // Add the payment event if available
        analyticsEventDataCachedService.getCachedEvent()?.let { analyticsEvent ->
            completePaymentAndRedirectWithEvents.add(analyticsEvent)

            // Check for "NEW_SAVED" in the event and add "AddCard"
            if (analyticsEvent.stringValuesMap[ParamKey.CARD_STATE] == ParamStringValue.NEW_SAVED.value) {
                val addCardEvent = AnalyticsEvent(
                    eventName = EventName.ADD_CARD,
                    stringValuesMap = mutableMapOf(
                        ParamKey.LOCATION to ParamStringValue.EXTEND_PAYMENT.value
                    ),
                )
                completePaymentAndRedirectWithEvents.add(addCardEvent)
            }
        }

        _completePaymentAndRedirectWithEvents.postValue(completePaymentAndRedirectWithEvents)
    }

    fun navigateToHomeLogged() {
        _navigate.postValue(NavExtendCysafenTimePayment.ToHomeLogged)
    }

    /**
     * Re-reads the primary billing data from cache; the view calls it with true after billing may
     * have changed, so that a change can be reported.
     */
    fun getCachedBillingData(checkChangeBillingEvent: Boolean = false) {
        val newBillingData = billingCachedDataService.getPrimaryBillingData()

        if (checkChangeBillingEvent && newBillingData != null) {
            // For example, current id 5 and new id 7 post the event, while equal ids do not; when
            // the current data is null, any non-null new data counts as a change.
            val shouldRegisterChangeBillingEvent = currentBillingData?.id != newBillingData.id

            if (shouldRegisterChangeBillingEvent) {
                val event = AnalyticsEvent(
                    eventName = EventName.CHANGE_BILLING_DATA,
                    stringValuesMap = mutableMapOf(
                        ParamKey.LOCATION to ParamStringValue.CYSAFEN_EXTEND.value
                    )
                )
                _analyticsEvent.postValue(event)
            }
        }

        // Assigned even when the new value is null, which disables payment until billing data
        // exists again.
        currentBillingData = newBillingData
        // Individual and Business map to their own states; null or any other subtype falls through
        // to EmptyData.
        val billingDataState = when (newBillingData) {
            is BillingData.Individual -> BillingDataState.HasIndividualBilling(individualBillingData = newBillingData)
            is BillingData.Business -> BillingDataState.HasBusinessBilling(businessBillingData = newBillingData)
            else -> BillingDataState.EmptyData
        }

        _billingDataState.postValue(billingDataState)
        // Recomputed here so the button reflects billing data loaded after the card was chosen,
        // for example on return from the set-billing screen.
        _payButtonEnabled.postValue(selectedCard != null && currentBillingData != null)
    }

    public override fun onCleared() {
        super.onCleared()
        // Drops the payment event cached by the pay methods so that it does not stay in the cache
        // service after this ViewModel ends.
        analyticsEventDataCachedService.clearCachedEvent()
    }

    // endregion
}
