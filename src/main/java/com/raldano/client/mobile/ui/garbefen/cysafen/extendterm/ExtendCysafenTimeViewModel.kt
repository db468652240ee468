/*
 * Backs the cysafen term-extension screen and exposes loading, error, navigation and success
 * streams as read-only LiveData over private mutable sources. Every action runs in viewModelScope
 * on the injected IO dispatcher, so values are posted rather than set. The paid path checks
 * billing, then payment cards, then builds a payload from the first parcel in a locker and
 * navigates to payment-type selection. The free path sends that parcel's id to the extension
 * repository and, on success, emits a success event and a home navigation carrying an analytics
 * event.
 */
package com.raldano.client.mobile.ui.garbefen.cysafen.extendterm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.local.cysafen.CysafenTermExtensionPayload
import com.raldano.client.mobile.datasource.models.local.cysafen.ExtensionTerm
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.repositories.BillingRepository
import com.raldano.client.mobile.datasource.repositories.CardsDetailsRepository
import com.raldano.client.mobile.datasource.repositories.CysafenTermExtensionRepository
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.AnalyticsEvent
import com.raldano.client.mobile.tools.EventName
import com.raldano.client.mobile.tools.ParamKey
import com.raldano.client.mobile.tools.SingleLiveEvent

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * Drives the cysafen term-extension screen. Paid terms pass billing and card checks before a
 * payment type is chosen, while free terms are extended directly.
 */
@HiltViewModel
class ExtendCysafenTimeViewModel @Inject constructor(
    private val parcelRepository: ParcelRepository,
    private val cysafenTermExtensionRepository: CysafenTermExtensionRepository,
    private val billingRepository: BillingRepository,
    private val cardsDetailsRepository: CardsDetailsRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * The screen only sees the read-only LiveData views below; only this view model writes to the
     * private sources behind them.
     */
    private val loadingState = SingleLiveEvent<Boolean>()
    val loading: LiveData<Boolean> = loadingState

    private val errorEvent = SingleLiveEvent<AppException>()
    val error: LiveData<AppException> = errorEvent

    private val navigationEvent = SingleLiveEvent<NavExtendCysafenTime>()
    val navigate: LiveData<NavExtendCysafenTime> = navigationEvent

    private val extendedSuccessEvent = SingleLiveEvent<Unit>()
    val extendedSuccess: LiveData<Unit> = extendedSuccessEvent

    /**
     * This is a plain MutableLiveData rather than an event, so the last posted date stays
     * available to observers that subscribe later.
     */
    private val pinExpirationDateSource = MutableLiveData<Date?>()
    val pinExpirationDate: LiveData<Date?> = pinExpirationDateSource

    /**
     * Reads the PIN expiry from the local database once, when the view model is created. It is
     * null when there is no cysafen parcel.
     */
    init {
        viewModelScope.launch(ioDispatcher) {
            pinExpirationDateSource.postValue(
                parcelRepository.getAwbsDetailsFromDatabase().cysafenAwbs?.pinExpirationDate
            )
        }
    }

    /**
     * Checks stop at the first Resource.Error, whose data goes to error and clears loading. For
     * example, if billing passes but the card check fails, the error is shown and no navigation
     * happens.
     */
    fun checkPaymentData(cysafenTerm: ExtensionTerm) {
        viewModelScope.launch(ioDispatcher) {
            loadingState.postValue(true)

            val checkBillingResponse = billingRepository.checkBillingData()
            if (checkBillingResponse is Resource.Error) {
                errorEvent.postValue(checkBillingResponse.data)
                loadingState.postValue(false)
                return@launch
            }

            val checkPaymentResponse = cardsDetailsRepository.checkPaymentCards()
            if (checkPaymentResponse is Resource.Error) {
                errorEvent.postValue(checkPaymentResponse.data)
                loadingState.postValue(false)
                return@launch
            }

            // Loading is cleared before the parcel lookup, so the silent return below still leaves
            // loading false.
            loadingState.postValue(false)

            // Without an cysafen parcel there is nothing to pay for, so no navigation happens
            val cysafenTermExtensionPayload =
                parcelRepository.getAwbsDetailsFromDatabase()
                    .cysafenAwbs?.awbsInLocker?.firstOrNull()?.let {
                        // The payload pairs the first in-locker parcel's id with the term's id,
                        // hours and price; any other parcels in the locker are ignored.
                        CysafenTermExtensionPayload(
                            it.id,
                            cysafenTerm.id,
                            cysafenTerm.hours,
                            cysafenTerm.price,
                        )
                    } ?: return@launch

            navigationEvent.postValue(NavExtendCysafenTime.ToSelectPaymentType(cysafenTermExtensionPayload))
        }
    }

    /**
     * No billing or card checks run on this path; the term and the first in-locker parcel id go
     * straight to the repository.
     */
    fun extendCysafenTermForFree(extensionTerm: ExtensionTerm) {
        viewModelScope.launch(ioDispatcher) {
            loadingState.postValue(true)

            val cysafenId = parcelRepository.getAwbsDetailsFromDatabase()
                .cysafenAwbs?.awbsInLocker?.firstOrNull()?.id

            // Unlike the paid path, a missing parcel here is reported as NullGarbeFenException
            // instead of being skipped silently.
            if (cysafenId == null) {
                errorEvent.postValue(AppException.NullGarbeFenException)
                loadingState.postValue(false)
                return@launch
            }

            val result = cysafenTermExtensionRepository.extendCysafenTermForFree(
                extensionTerm,
                cysafenId
            )

            if (result is Resource.Success) {
                extendedSuccessEvent.postValue(Unit)
                // The duration is the term's hours as text, so a 24-hour term records "24". The
                // event is handed over with the home navigation rather than logged here.
                val analytics = AnalyticsEvent(
                    EventName.EXTEND_CYSAFEN_TIME,
                    mutableMapOf(ParamKey.DURATION to extensionTerm.hours.toString())
                )
                navigationEvent.postValue(NavExtendCysafenTime.ToHomeLogged(analytics))
                return@launch
            }

            if (result is Resource.Error) {
                errorEvent.postValue(result.data)
                loadingState.postValue(false)
                return@launch
            }
        }
    }
}
