/*
 * Holds the state and one-shot events for a screen that lists saved payment cards, built on an
 * Orbit MVI container. Each public action runs as an intent: it posts Loading(true), calls the
 * repository on the IO dispatcher, then either reduces state or posts an Error or navigation side
 * effect, and posts Loading(false) at the end. State carries the card list, an optional
 * empty-state model, and the delete bottom sheet's visibility together with its selected card.
 * Analytics events are not sent here; they leave as side effects for the UI layer to log.
 */
package com.raldano.client.mobile.ui.mycards

import com.raldano.client.mobile.datasource.models.apiresponses.CardDetailsResponse
import com.raldano.client.mobile.tools.isCardExpired
import com.raldano.client.mobile.ui.common.compose.emptystate.EmptyStateModel
import com.raldano.client.mobile.ui.common.compose.emptystate.ScreenEmptyState
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import androidx.lifecycle.ViewModel
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.repositories.CardsDetailsRepository
import com.raldano.client.mobile.datasource.services.clarity.ClarityService
import com.raldano.client.mobile.datasource.services.fragmentresulthandler.FragmentResultListenerService
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseParamStringValue
import com.raldano.client.mobile.tools.services.LocaleProviderService
import com.raldano.client.mobile.tools.services.LocalizedResourceService
import com.raldano.client.mobile.ui.mycards.components.CardItemModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class MyCardsScreenViewModel @Inject constructor(
    private val repository: CardsDetailsRepository,
    fragmentResultListenerService: FragmentResultListenerService,
    private val localeProvider: LocaleProviderService,
    private val localizedResources: LocalizedResourceService,
    @param:IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    clarityService: ClarityService
) : ViewModel(),
    ContainerHost<MyCardsUiState, MyCardsSideEffects> {

    init {
        // This runs before the container below is built, because Kotlin runs init blocks and
        // property initializers in the order they are declared.
        clarityService.setScreenName(this)
    }

    /**
     * The container starts from MyCardsUiState.default(), and its create block requests the first
     * card load.
     */
    override val container = container<MyCardsUiState, MyCardsSideEffects>(MyCardsUiState.default()) {
        getCards()
    }

    init {
        fragmentResultListenerService.setListener { key, bundle ->
            // A successful card registration reloads the list and plays the success animation.
            PaymentResultListener(this).invoke(key, bundle)
            // The ADD_CARD event with location MENU is posted for every callback this listener
            // receives, whatever its key or bundle.
            intent {
                logAnalyticsEvent(
                    event = FirebaseAnalyticsEvent.Custom(
                        name = FirebaseCustomEventName.ADD_CARD,
                        stringValuesMap = mutableMapOf(
                            FirebaseCustomParamKey.LOCATION to FirebaseParamStringValue.MENU.value
                        )
                    )
                )
            }
        }
    }

    fun onNavigateBack() = intent {
        postSideEffect(MyCardsSideEffects.Navigation.GoBack)
    }

    fun addNewCard() = intent {
        postLoading(true)
        // Only the repository call moves to the IO dispatcher, and the result is handled back in
        // the intent's own context.
        val response = withContext(ioDispatcher) { repository.addNewCard() }
        when(response) {
            is Resource.Error -> {
                postError(response.data)
            }
            is Resource.Success -> {
                val redirectUrl = response.data.redirectUrl
                // A successful response with a null or empty redirectUrl is reported as a general
                // network error, so the browser is never opened without an address.
                if (redirectUrl.isNullOrEmpty())
                    postError(AppException.NetworkException.GeneralNetworkException())
                else
                    postSideEffect(
                        MyCardsSideEffects.Navigation.ToBrowser(redirectUrl)
                    )
            }
        }
        // Neither branch throws or returns early, so loading is cleared after both an error and a
        // redirect.
        postLoading(false)
    }

    /**
     * The selected card is kept in state while the sheet is open. Dismissing the sheet or
     * reloading the list clears it again.
     */
    fun displayDeleteConfirmationBottomSheet(selectedCard: CardItemModel) = intent {
        reduce {
            state.copy(isDeleteCardBottomSheetVisible = true, selectedCard = selectedCard)
        }
    }

    fun dismissDeleteConfirmationBottomSheet() = intent {
        reduce {
            state.copy(isDeleteCardBottomSheetVisible = false, selectedCard = null)
        }
    }

    fun deleteCard(id: Int) = intent {
        postLoading(true)
        // The whole result handling, including the reload and the reduce, runs inside the IO
        // context.
        withContext(ioDispatcher) {
            when (val response = repository.deleteCard(id)) {
                is Resource.Success -> {
                    // getCards launches its own intent, so this intent does not wait for the
                    // reload. The reload posts its own Loading pair and closes the sheet through
                    // handleSuccess.
                    getCards()
                    logAnalyticsEvent(
                        event = FirebaseAnalyticsEvent.Custom(
                            name = FirebaseCustomEventName.DELETE_CARD,
                            stringValuesMap = mutableMapOf(
                                FirebaseCustomParamKey.LOCATION to FirebaseParamStringValue.MENU.value
                            )
                        )
                    )
                }

                is Resource.Error -> {
                    // On failure no reload happens, so the sheet has to be closed and the
                    // selection cleared here.
                    reduce { state.copy(isDeleteCardBottomSheetVisible = false, selectedCard = null) }
                    postError(response.data)
                }
            }
        }
        postLoading(false)
    }

    internal fun getCards() = intent {
        postLoading(true)
        when (val response = withContext(ioDispatcher) { repository.getCards() }) {
            is Resource.Error -> {
                postError(response.data)
            }
            is Resource.Success -> {
                // Each response is mapped with toCardItemModel. An expiry that LocalDate.parse
                // accepts as an ISO date is shown as month and two-digit year. A string it rejects
                // is shown unchanged, and a null expiry becomes empty. If isCardExpired throws,
                // the card counts as not expired.
                handleSuccess(response.data.map { it.toCardItemModel() })
            }
        }
        postLoading(false)
    }

    private suspend fun Syntax<MyCardsUiState, MyCardsSideEffects>.logAnalyticsEvent(
        event: FirebaseAnalyticsEvent
    ) {
        // Analytics go out as a side effect, so the UI that collects side effects is what logs
        // them.
        postSideEffect(MyCardsSideEffects.LogAnalyticsEvent(event))
    }

    private suspend fun Syntax<MyCardsUiState, MyCardsSideEffects>.handleSuccess(cards: List<CardItemModel>) {
        // An empty list switches to the empty state instead of showing an empty card list.
        // A reload also closes the delete sheet.
        reduce {
            // cards is replaced as a whole. For example, zero cards gives an empty list plus the
            // Cards empty state, and three cards give those items with emptyStateModel set to
            // null.
            state.copy(
                cards = cards,
                emptyStateModel = if (cards.isEmpty()) EmptyStateModel(ScreenEmptyState.Cards, false) else null,
                isDeleteCardBottomSheetVisible = false,
                selectedCard = null
            )
        }
    }

    private suspend fun Syntax<MyCardsUiState, MyCardsSideEffects>.postLoading(isLoading: Boolean) {
        // Loading is a side effect, not part of state, so each true needs a matching false from
        // the same intent.
        postSideEffect(MyCardsSideEffects.Loading(isLoading))
    }

    private suspend fun Syntax<MyCardsUiState, MyCardsSideEffects>.postError(error: AppException) {
        // Errors are posted as side effects and do not change the card list already in state.
        postSideEffect(MyCardsSideEffects.Error(error))
    }
}

/** The card as the list shows it: last four digits, expiry as MM/yy, expired when its month has passed. */
private fun CardDetailsResponse.toCardItemModel() = CardItemModel(
    cardId = id,
    cardNumber = cardLastFourDigits.orEmpty(),
    cardExpirationDate = runCatching { LocalDate.parse(cardExpirationDate).format(DateTimeFormatter.ofPattern("MM/yy")) }
        .getOrDefault(cardExpirationDate.orEmpty()),
    isExpired = runCatching { isCardExpired() }.getOrDefault(false),
    cardType = cardType
)
