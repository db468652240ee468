/*
 * Holds the state of a saved-cards screen: the card list, a loading flag, errors, a redirect link
 * for adding a card and a delete-card analytics event. Each public action launches a coroutine on
 * the injected IO dispatcher. It sets loading to true and then false around its repository call,
 * and publishes results with postValue because the work runs off the main thread. The card list
 * loads once at construction and again after each successful delete.
 */
package com.raldano.client.mobile.ui.mycards

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apiresponses.CardDetailsResponse
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.repositories.CardsDetailsRepository
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.AnalyticsEvent
import com.raldano.client.mobile.tools.EventName
import com.raldano.client.mobile.tools.ParamKey
import com.raldano.client.mobile.tools.ParamStringValue
import com.raldano.client.mobile.tools.SingleLiveEvent

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@HiltViewModel
class MyCardsViewModel @Inject constructor(
    private val cardsRepository: CardsDetailsRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) :
    ViewModel() {

    private val mutableLoading = SingleLiveEvent<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    private val mutableError = SingleLiveEvent<AppException>()
    val error: LiveData<AppException> = mutableError

    /**
     * Holds the latest list, which each successful load replaces in full.
     */
    private val mutableCardDetails = MutableLiveData<List<CardDetailsResponse>>()
    val cardDetails: LiveData<List<CardDetailsResponse>> = mutableCardDetails

    private val mutableLink = SingleLiveEvent<String>()
    val link: LiveData<String> = mutableLink

    private val mutableDeleteCardAnalyticsEvent = SingleLiveEvent<AnalyticsEvent>()
    val deleteCardAnalyticsEvent: LiveData<AnalyticsEvent> = mutableDeleteCardAnalyticsEvent

    var deleteCardId: Int? = null

    init {
        refreshCardList()
    }

    /**
     * Shared by refresh and delete, this leaves the loading flag to its callers. A result that is
     * neither Success nor Error posts nothing, so the previous list stays.
     */
    private suspend fun getCardsDetails() {
        val resultCard = cardsRepository.getCards()
        if (resultCard is Resource.Success) {
            mutableCardDetails.postValue(resultCard.data)
        } else if (resultCard is Resource.Error) {
            mutableError.postValue(resultCard.data)
        }
    }

    fun addNewCard() {
        viewModelScope.launch(ioDispatcher) {
            mutableLoading.postValue(true)
            val result = cardsRepository.addNewCard()
            if (result is Resource.Success) {
                // Only the redirect URL of a successful response reaches observers, through link.
                mutableLink.postValue(result.data.redirectUrl)
            } else if (result is Resource.Error) {
                mutableError.postValue(result.data)
            }
            mutableLoading.postValue(false)
        }
    }

    fun deleteCard(cardId: Int) {
        viewModelScope.launch(ioDispatcher) {
            mutableLoading.postValue(true)
            val resultDeleteCard = cardsRepository.deleteCard(cardId)

            if (resultDeleteCard is Resource.Success) {
                // Tagged with the menu as its location, and posted only after the repository
                // reports success.
                mutableDeleteCardAnalyticsEvent.postValue(
                    AnalyticsEvent(
                        EventName.DELETE_CARD, mutableMapOf(
                            ParamKey.LOCATION to ParamStringValue.MENU.value
                        )
                    )
                )
                // Reloads in the same coroutine, so loading stays true until the refreshed list is
                // posted. A failed delete leaves the list untouched.
                getCardsDetails()
            } else if (resultDeleteCard is Resource.Error) {
                mutableError.postValue(resultDeleteCard.data)
            }
            mutableLoading.postValue(false)
        }
    }

    fun refreshCardList() {
        viewModelScope.launch(ioDispatcher) {
            mutableLoading.postValue(true)
            getCardsDetails()
            mutableLoading.postValue(false)
        }
    }
}
