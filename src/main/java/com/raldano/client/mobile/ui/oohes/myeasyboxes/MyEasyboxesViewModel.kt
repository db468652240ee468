/*
 * Backs a screen that lists the user's saved lockers and pickup points. It uses Orbit intents that
 * update MyPickupPointsUiState and post MyEasyboxesScreenSideEffects. On creation it loads the
 * locations and caches them in the repository, then enables map navigation once a county list is
 * stored locally or has just been fetched. Toggling a favorite and confirming a removal each call
 * the repository and then reload through the same fetch helper; removal is two-step, with the
 * chosen item held in state between the click and the confirmation. Each intent that calls a
 * repository posts Loading(true) before its work and Loading(false) after it.
 */
package com.raldano.client.mobile.ui.oohes.myeasyboxes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apirequestbody.OohIdRequestBody
import com.raldano.client.mobile.datasource.models.apiresponses.enums.OohTypeResponse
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
import com.raldano.client.mobile.ui.oohes.mypickuppoints.MyPickupPointsUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class MyEasyboxesViewModel @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val pickupPointRepository: PickupPointRepository,
    private val geolocationRepository: GeolocationRepository,
    clarityService: ClarityService
) : ViewModel(), ContainerHost<MyPickupPointsUiState, MyEasyboxesScreenSideEffects> {
    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this runs before
     * container is assigned.
     */
    init {
        clarityService.setScreenName(this)
    }

    override val container: Container<MyPickupPointsUiState, MyEasyboxesScreenSideEffects> =
        container(MyPickupPointsUiState.default())

    /**
     * This block comes after container, so the intent started by initialize finds the container
     * already assigned.
     */
    init {
        viewModelScope.launch(ioDispatcher) {
            initialize()
        }
    }

    /**
     * The list is fetched before the county check. Both helpers report a Resource.Error as an
     * Error side effect, so the closing Loading(false) is still posted on those paths.
     */
    private fun initialize() =
        intent {
            postSideEffect(
                MyEasyboxesScreenSideEffects.Loading(
                    true
                )
            )

            fetchEasyboxesAndUpdateList()

            val hasCountyListStoredLocally =
                withContext(ioDispatcher) { geolocationRepository.hasCountyListStoredLocally() }

            // With no stored counties they are downloaded first, and map navigation is enabled
            // only if that download succeeds; otherwise the flag keeps its current value.
            if (!hasCountyListStoredLocally) {
                getCounties()
            } else {
                reduce { state.copy(isNavigationToEasyboxesMapAvailable = true) }
            }

            postSideEffect(
                MyEasyboxesScreenSideEffects.Loading(
                    false
                )
            )
        }

    /**
     * Only reloads the locations; unlike initialize, it does not check or fetch counties.
     */
    fun refreshEasyboxesData() =
        intent {
            postSideEffect(
                MyEasyboxesScreenSideEffects.Loading(
                    true
                )
            )

            fetchEasyboxesAndUpdateList()

            postSideEffect(
                MyEasyboxesScreenSideEffects.Loading(
                    false
                )
            )
        }

    /**
     * The repository call runs on ioDispatcher. On success the whole result is cached before
     * mapping, and both state lists are replaced at once. On error the lists already in state are
     * kept unchanged.
     */
    private suspend fun Syntax<MyPickupPointsUiState, MyEasyboxesScreenSideEffects>.fetchEasyboxesAndUpdateList() {
        when (val result = withContext(ioDispatcher) { pickupPointRepository.getOohLocations() }) {
            is Resource.Success -> {
                val oohLocationDetails = result.data
                pickupPointRepository.setCachedOohLocations(oohLocationDetails)

                // isFavorite is true only when the state equals FAVORITE; any other state maps to
                // false.
                val easyboxes = oohLocationDetails.getAllLockers().map { ooh ->
                    OohItemModel(
                        id = ooh.id,
                        name = ooh.name,
                        address = ooh.address,
                        isFavorite = ooh.state == OohLocationState.FAVORITE,
                        type = ooh.type
                    )
                }
                val pudos = oohLocationDetails.getAllPudos().map { pudo ->
                    OohItemModel(
                        id = pudo.id,
                        name = pudo.name,
                        address = pudo.address,
                        isFavorite = pudo.state == OohLocationState.FAVORITE,
                        type = pudo.type
                    )
                }
                reduce { state.copy(lockers = easyboxes, pudos = pudos) }
            }
            is Resource.Error -> {
                postSideEffect(
                    MyEasyboxesScreenSideEffects.Error(
                        result.data
                    )
                )
            }
        }
    }

    /**
     * Downloads and stores counties on ioDispatcher, then either posts the error or marks map
     * navigation as available.
     */
    private suspend fun Syntax<MyPickupPointsUiState, MyEasyboxesScreenSideEffects>.getCounties() {
        val result = withContext(ioDispatcher) { geolocationRepository.getAndStoreCounties() }
        if (result is Resource.Error) {
            postSideEffect(MyEasyboxesScreenSideEffects.Error(result.data))
        } else {
            reduce { state.copy(isNavigationToEasyboxesMapAvailable = true) }
        }
    }

    /**
     * Posts the navigation effect without checking isNavigationToEasyboxesMapAvailable.
     */
    fun navigateToEasyboxesMap() =
        intent {
            postSideEffect(MyEasyboxesScreenSideEffects.Navigation.ToEasyboxesMapFragment)
        }

    /**
     * Clears the repository's cached locations, so the cache lasts only as long as this ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        pickupPointRepository.clearCachedOohLocations()
    }

    /**
     * Handles both CYSAFEN and PUDO items, and only the type decides the request body. The Loading
     * pair brackets the request and the reload that follows it.
     */
    fun onFavoriteCysafenClick(locker: OohItemModel) =
        intent {
            postSideEffect(
                MyEasyboxesScreenSideEffects.Loading(
                    true
                )
            )

            when (val result = withContext(ioDispatcher) {
                // The request body depends on the type. An cysafen id goes in the first argument,
                // and a pudo id goes in the third with the first two null.
                val bodyToPass = when (locker.type) {
                    OohTypeResponse.CYSAFEN -> OohIdRequestBody(locker.id)
                    OohTypeResponse.PUDO -> OohIdRequestBody(null, null, locker.id)
                }
                pickupPointRepository.updateFavoriteOohLocation(bodyToPass)
            }) {
                is Resource.Success -> {
                    // isFavorite holds the value from before this toggle, so false means this call
                    // made the item a favorite; only that case logs an event, carrying the item
                    // name.
                    if (!locker.isFavorite) {
                        logAnalyticsEvent(
                            FirebaseCustomEventName.NEW_FAVORITE_CYSAFEN,
                            FirebaseCustomParamKey.NAME,
                            locker.name
                        )
                    }

                    // Reloading is what updates isFavorite on screen, because the item itself is
                    // never changed locally.
                    fetchEasyboxesAndUpdateList()
                }
                is Resource.Error -> {
                    postSideEffect(MyEasyboxesScreenSideEffects.Error(result.data))
                }
            }

            // Posted after both the success and the error branch.
            postSideEffect(MyEasyboxesScreenSideEffects.Loading(false))
        }

    /**
     * Only records the pending item and sends no request; it stays in state until it is confirmed
     * or dismissed.
     */
    fun onRemoveOohClicked(oohToBeDeleted: OohItemModel) =
        intent {
            reduce { state.copy(oohToBeDeleted = oohToBeDeleted) }
        }

    fun onConfirmOohRemovalClick() =
        intent {
            postSideEffect(
                MyEasyboxesScreenSideEffects.Loading(
                    true
                )
            )

            // If nothing is pending, for example after a dismiss, no request is made and only the
            // Loading pair is posted.
            val oohToBeDeleted = state.oohToBeDeleted
            if (oohToBeDeleted != null) {
                val result = withContext(ioDispatcher) {
                    val bodyToPass = when (oohToBeDeleted.type) {
                        OohTypeResponse.CYSAFEN -> OohIdRequestBody(
                            oohToBeDeleted.id
                        )
                        OohTypeResponse.PUDO -> OohIdRequestBody(
                            null,
                            null,
                            oohToBeDeleted.id
                        )
                    }

                    pickupPointRepository.deleteOohLocation(bodyToPass)
                }

                when (result) {
                    is Resource.Success -> {
                        // Logged with just the LOCATION parameter, because no key or value is
                        // passed.
                        logAnalyticsEvent(FirebaseCustomEventName.DELETE_CYSAFEN)

                        // The deletion state is applied before the reload. If the reload then
                        // fails, its error is posted.
                        reduce { state.copy(oohToBeDeleted = null) }

                        fetchEasyboxesAndUpdateList()
                    }
                    is Resource.Error -> {
                        // On failure oohToBeDeleted is left in state, so a later confirmation
                        // retries the same item.
                        postSideEffect(MyEasyboxesScreenSideEffects.Error(result.data))
                    }
                }
            }

            postSideEffect(MyEasyboxesScreenSideEffects.Loading(false))
        }

    /**
     * Drops the pending item without any request.
     */
    fun onDismissDialogButtonClicked() =
        intent {
            reduce { state.copy(oohToBeDeleted = null) }
        }

    /**
     * Always sets LOCATION to the MENU value, and adds key to value only when both are non-null.
     * For example, NEW_FAVORITE_CYSAFEN with NAME and a locker name gives two entries, while
     * DELETE_CYSAFEN with no extras gives one.
     */
    private suspend fun Syntax<MyPickupPointsUiState, MyEasyboxesScreenSideEffects>.logAnalyticsEvent(
        name: FirebaseCustomEventName,
        key: FirebaseCustomParamKey? = null,
        value: String? = null
    ) {
        postSideEffect(
            MyEasyboxesScreenSideEffects.LogAnalyticEvent(
                FirebaseAnalyticsEvent.Custom(
                    name,
                    if (key != null && value != null) {
                        mutableMapOf(
                            FirebaseCustomParamKey.LOCATION to FirebaseParamStringValue.MENU.value,
                            key to value
                        )
                    } else {
                        mutableMapOf(
                            FirebaseCustomParamKey.LOCATION to FirebaseParamStringValue.MENU.value
                        )
                    }
                )
            )
        )
    }
}
