/*
 * Keeps the user's saved pickup points, both lockers and pudos, as one list in Orbit state, and
 * lets the screen favorite or remove them. Creating the ViewModel starts `initialize`, which loads
 * the list and fetches counties if none are stored. Each user action runs as an intent: it posts
 * Loading(true), calls a repository on the IO dispatcher, reloads the list through
 * `fetchEasyboxesAndUpdateList`, then posts Loading(false). Removal takes two steps that share
 * `oohToBeDeleted`: `onRemoveOohClicked` sets it, and confirming or dismissing clears it.
 */
package com.raldano.client.mobile.ui.oohes.mypickuppoints

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apirequestbody.OohIdRequestBody
import com.raldano.client.mobile.datasource.models.local.OohLocationState
import com.raldano.client.mobile.datasource.repositories.GeolocationRepository
import com.raldano.client.mobile.datasource.repositories.pickupawb.PickupPointRepository
import com.raldano.client.mobile.datasource.services.clarity.ClarityService
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseParamStringValue
import com.raldano.client.mobile.ui.oohes.OohItemModel
import com.raldano.client.mobile.datasource.models.apiresponses.enums.OohTypeResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class MyPickupPointsViewModel @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val pickupPointRepository: PickupPointRepository,
    private val geolocationRepository: GeolocationRepository,
    clarityService: ClarityService
) : ViewModel(), ContainerHost<MyPickupPointsUiState, MyPickupPointsScreenSideEffects> {
    /**
     * State begins as `MyPickupPointsUiState.default()`, and every `reduce` below replaces it with
     * a copy.
     */
    override val container =
        container<MyPickupPointsUiState, MyPickupPointsScreenSideEffects>(MyPickupPointsUiState.default())

    init {
        clarityService.setScreenName(this)
        // Loading starts as soon as the ViewModel is created, before the screen calls anything.
        viewModelScope.launch(ioDispatcher) {
            initialize()
        }
    }

    /**
     * Posts the event as a side effect, so the screen does the actual logging. The map always
     * holds LOCATION = MENU. The extra pair is added only when both key and value are non-null, so
     * passing only one of them drops it.
     */
    private suspend fun Syntax<MyPickupPointsUiState, MyPickupPointsScreenSideEffects>.logAnalyticsEvent(
        eventName: FirebaseCustomEventName,
        addParamKey: FirebaseCustomParamKey? = null,
        addParamValue: String? = null
    ) {
        postSideEffect(
            MyPickupPointsScreenSideEffects.LogAnalyticEvent(
                FirebaseAnalyticsEvent.Custom(
                    name = eventName,
                    stringValuesMap = if (addParamKey != null && addParamValue != null) {
                        mutableMapOf(
                            FirebaseCustomParamKey.LOCATION to FirebaseParamStringValue.MENU.value,
                            addParamKey to addParamValue
                        )
                    } else {
                        mutableMapOf(FirebaseCustomParamKey.LOCATION to FirebaseParamStringValue.MENU.value)
                    }
                )
            )
        )
    }

    /**
     * On success it caches the raw response, then rebuilds the whole list. On error it posts the
     * error payload and leaves the list as it was, so stale entries stay visible.
     */
    private suspend fun Syntax<MyPickupPointsUiState, MyPickupPointsScreenSideEffects>.fetchEasyboxesAndUpdateList() {
        when (val response = withContext(ioDispatcher) { pickupPointRepository.getOohLocations() }) {
            is Resource.Success -> {
                pickupPointRepository.setCachedOohLocations(response.data)

                // An item counts as favorite only when its state is exactly FAVORITE. Any other
                // state maps to false.
                val lockersAsOohModels = response.data.getAllLockers().map { lockerDomain ->
                    OohItemModel(
                        id = lockerDomain.id,
                        name = lockerDomain.name,
                        address = lockerDomain.address,
                        isFavorite = lockerDomain.state == OohLocationState.FAVORITE,
                        type = lockerDomain.type
                    )
                }
                val pudosAsOohModels = response.data.getAllPudos().map { pudoDomain ->
                    OohItemModel(
                        id = pudoDomain.id,
                        name = pudoDomain.name,
                        address = pudoDomain.address,
                        isFavorite = pudoDomain.state == OohLocationState.FAVORITE,
                        type = pudoDomain.type
                    )
                }
                reduce {
                    // Lockers come before pudos. For example, 2 lockers and 1 pudo give a 3-item
                    // list with the pudo at index 2.
                    state.copy(lockers = lockersAsOohModels + pudosAsOohModels)
                }
            }
            is Resource.Error -> {
                postSideEffect(
                    MyPickupPointsScreenSideEffects.Error(response.data)
                )
                // This reduce returns the same state, so on error nothing on screen changes.
                reduce {
                    state
                }
            }
        }
    }

    /**
     * The repository stores the counties. On success this ViewModel keeps nothing and its state is
     * unchanged. On error it only posts the error payload.
     */
    private suspend fun Syntax<MyPickupPointsUiState, MyPickupPointsScreenSideEffects>.getCounties() {
        when (val countiesResponse =
            withContext(ioDispatcher) { geolocationRepository.getAndStoreCounties() }) {
            is Resource.Success -> {
                reduce {
                    state
                }
            }
            is Resource.Error -> {
                postSideEffect(
                    MyPickupPointsScreenSideEffects.Error(countiesResponse.data)
                )
                reduce {
                    state
                }
            }
        }
    }

    /**
     * The list is fetched first and counties second. Each step handles its own Resource.Error, so
     * the final Loading(false) is still posted after an error result.
     */
    private fun initialize() = intent {
        postSideEffect(MyPickupPointsScreenSideEffects.Loading(true))

        fetchEasyboxesAndUpdateList()

        // Counties are only fetched when no list is stored locally yet
        when (withContext(ioDispatcher) { geolocationRepository.hasCountyListStoredLocally() }) {
            false -> getCounties()
            true -> {
                reduce {
                    state
                }
            }
        }
        // Returns the state unchanged and so alters nothing.
        reduce {
            state
        }
        postSideEffect(MyPickupPointsScreenSideEffects.Loading(false))
    }

    /**
     * Only posts navigation and leaves state untouched.
     */
    fun navigateToEasyboxesMap() = intent {
        postSideEffect(
            MyPickupPointsScreenSideEffects.Navigation.ToEasyboxesMapFragment
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Clears the cached locations so they are dropped along with this ViewModel.
        pickupPointRepository.clearCachedOohLocations()
    }

    /**
     * If `oohToBeDeleted` is null, no request is sent, but Loading(true) and Loading(false) are
     * still posted as a pair.
     */
    fun onConfirmOohRemovalClick() = intent {
        postSideEffect(MyPickupPointsScreenSideEffects.Loading(true))
        state.oohToBeDeleted?.let { oohItemModel ->
            val response = withContext(ioDispatcher) {
                // Lockers are identified by `lockerId` and pudos by `pudoId`, so the body carries
                // exactly one id that matches the item's type.
                val oohLocation = when (oohItemModel.type) {
                    OohTypeResponse.CYSAFEN -> OohIdRequestBody(lockerId = oohItemModel.id)
                    OohTypeResponse.PUDO -> OohIdRequestBody(pudoId = oohItemModel.id)
                }
                pickupPointRepository.deleteOohLocation(oohLocation)
            }

            when (response) {
                is Resource.Success -> {
                    // Only the default LOCATION parameter is attached, because no extra key is
                    // passed.
                    logAnalyticsEvent(FirebaseCustomEventName.DELETE_CYSAFEN)
                    // The deletion is done: the confirmation sheet closes.
                    reduce {
                        state.copy(oohToBeDeleted = null)
                    }
                    // The list is reloaded after the pending item is cleared, so the removed entry
                    // disappears from the server's current data.
                    fetchEasyboxesAndUpdateList()
                }
                is Resource.Error -> {
                    // On error `oohToBeDeleted` is kept, so the item is still pending and the user
                    // can confirm again.
                    postSideEffect(
                        MyPickupPointsScreenSideEffects.Error(response.data)
                    )
                }
            }
        }
        postSideEffect(MyPickupPointsScreenSideEffects.Loading(false))
    }

    fun onDismissDialogButtonClicked() = intent {
        reduce {
            state.copy(oohToBeDeleted = null)
        }
    }

    /**
     * Sends the same update request whether or not the item is already a favorite. The shown list
     * changes only through the reload that follows, never by flipping `isFavorite` locally.
     */
    fun onFavoriteCysafenClick(locker: OohItemModel) = intent {
        postSideEffect(MyPickupPointsScreenSideEffects.Loading(true))

        val response = withContext(ioDispatcher) {
            val oohLocation = when (locker.type) {
                OohTypeResponse.CYSAFEN -> {
                    OohIdRequestBody(lockerId = locker.id)
                }
                OohTypeResponse.PUDO -> {
                    OohIdRequestBody(pudoId = locker.id)
                }
            }
            pickupPointRepository.updateFavoriteOohLocation(oohLocation)
        }
        when (response) {
            is Resource.Success -> {
                // `isFavorite` is the value at click time. The NEW_FAVORITE event, carrying the
                // item's name as NAME, is logged only when the item was not a favorite before the
                // request.
                if (!locker.isFavorite) {
                    logAnalyticsEvent(
                        eventName = FirebaseCustomEventName.NEW_FAVORITE_CYSAFEN,
                        addParamKey = FirebaseCustomParamKey.NAME,
                        addParamValue = locker.name
                    )
                }
                fetchEasyboxesAndUpdateList()
            }
            is Resource.Error -> {
                // On error the list is not reloaded, so the item keeps its previous favorite mark.
                postSideEffect(
                    MyPickupPointsScreenSideEffects.Error(response.data)
                )
            }
        }
        postSideEffect(MyPickupPointsScreenSideEffects.Loading(false))
    }

    /**
     * Remembers which item awaits confirmation. `onConfirmOohRemovalClick` reads it, and
     * `onDismissDialogButtonClicked` clears it without calling the server.
     */
    fun onRemoveOohClicked(oohToBeDeleted: OohItemModel) = intent {
        reduce {
            state.copy(
                oohToBeDeleted = oohToBeDeleted
            )
        }
    }

    /**
     * Reloads only the list. The county check from `initialize` does not run again.
     */
    fun refreshEasyboxesData() = intent {
        postSideEffect(MyPickupPointsScreenSideEffects.Loading(true))

        fetchEasyboxesAndUpdateList()

        postSideEffect(MyPickupPointsScreenSideEffects.Loading(false))
    }
}
