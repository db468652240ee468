/*
 * Drives the delivery options screen as an Orbit MVI container host. Construction reads the
 * navigation arguments from the SavedStateHandle. Its init intent then builds the first UI state
 * from the payload and the stored postpone day limit. Each button handler opens an intent that
 * calls repositories and reports back through side effects. Loading(true) and Loading(false) side
 * effects bracket the cancel, postpone and locker flows. Navigation is posted as Navigation side
 * effects for the screen to perform. The payload is fixed for the ViewModel's lifetime and is read
 * by every handler for its awb id or filter type.
 */
package com.raldano.client.mobile.ui.deliveryoptions

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.local.DeliveryOptionsPayload
import com.raldano.client.mobile.datasource.models.local.cysafen.OohLocationsCollection
import com.raldano.client.mobile.datasource.repositories.CancelOrderRepository
import com.raldano.client.mobile.datasource.repositories.DaysOffRepository
import com.raldano.client.mobile.datasource.repositories.GeolocationRepository
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository
import com.raldano.client.mobile.datasource.repositories.pickupawb.PickupPointRepository
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitleModel
import com.raldano.client.mobile.ui.garbefen.livetracking.details.DeliveryOptions
import com.raldano.client.mobile.ui.deliveryoptions.model.DeliveryOptionsSideEffects
import com.raldano.client.mobile.ui.deliveryoptions.model.DeliveryOptionsUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class DeliveryOptionsViewModel @Inject constructor(
    private val pickupPointRepository: PickupPointRepository,
    private val daysOffRepository: DaysOffRepository,
    private val cancelOrderRepository: CancelOrderRepository,
    private val parcelRepository: ParcelRepository,
    private val geolocationRepository: GeolocationRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle
) :
    ContainerHost<DeliveryOptionsUiState, DeliveryOptionsSideEffects>, ViewModel() {

    /**
     * Starts from the default state; the init intent replaces it after the database read, so
     * collectors first see the default.
     */
    override val container: Container<DeliveryOptionsUiState, DeliveryOptionsSideEffects> =
        container(DeliveryOptionsUiState.default())

    /**
     * Assigned in init before the first intent is launched, so every handler can read it.
     */
    val deliveryOptionsPayload: DeliveryOptionsPayload

    init {
        // Throws if either argument is missing or null, which makes construction of the ViewModel
        // fail.
        val args = DeliveryOptionsFragmentArgs.fromSavedStateHandle(savedStateHandle)
        deliveryOptionsPayload = args.garbeFenPayload
        val title = args.title
        intent {
            val daysForPostpone = withContext(ioDispatcher) {
                parcelRepository.getMaxNumbOfDaysForPostponeFromDatabase()
            }
            reduce {
                // A null day limit becomes 0. With 0 days, isPostponeHomeDeliveryDisplayed is
                // false and the postpone option is hidden.
                deliveryOptionsUiState(title, daysForPostpone ?: 0, deliveryOptionsPayload)
            }
        }
    }

    private suspend fun showLoading(intent: Syntax<DeliveryOptionsUiState, DeliveryOptionsSideEffects>) {
        intent.postSideEffect(DeliveryOptionsSideEffects.Loading(true))
    }

    private suspend fun hideLoading(intent: Syntax<DeliveryOptionsUiState, DeliveryOptionsSideEffects>) {
        intent.postSideEffect(DeliveryOptionsSideEffects.Loading(false))
    }

    private suspend fun navigateTo(
        intent: Syntax<DeliveryOptionsUiState, DeliveryOptionsSideEffects>,
        navigation: DeliveryOptionsSideEffects.Navigation
    ) {
        intent.postSideEffect(navigation)
    }

    private suspend fun navigateBack(intent: Syntax<DeliveryOptionsUiState, DeliveryOptionsSideEffects>) {
        navigateTo(intent, DeliveryOptionsSideEffects.Navigation.GoBack)
    }

    private suspend fun navigateToMainTabs(intent: Syntax<DeliveryOptionsUiState, DeliveryOptionsSideEffects>) {
        navigateTo(intent, DeliveryOptionsSideEffects.Navigation.ToMainTabs)
    }

    /**
     * If oohFilterType is null, nothing is posted and the press ends without navigation; the same
     * holds for navigateToCysafenRedirect.
     */
    private suspend fun navigateToCysafenMap(intent: Syntax<DeliveryOptionsUiState, DeliveryOptionsSideEffects>) {
        deliveryOptionsPayload.oohFilterType?.let {
            navigateTo(
                intent,
                DeliveryOptionsSideEffects.Navigation.ToCysafenMap(it)
            )
        }
    }

    private suspend fun navigateToCysafenRedirect(intent: Syntax<DeliveryOptionsUiState, DeliveryOptionsSideEffects>) {
        deliveryOptionsPayload.oohFilterType?.let {
            navigateTo(
                intent,
                DeliveryOptionsSideEffects.Navigation.ToCysafenRedirect(
                    it
                )
            )
        }
    }

    /**
     * Routes on whether any location came back. An empty combined list goes to the map; one or
     * more locations go to the redirect screen.
     */
    private suspend fun handleSuccessResponse(
        intent: Syntax<DeliveryOptionsUiState, DeliveryOptionsSideEffects>,
        cysafenLocations: OohLocationsCollection
    ) {
        if (cysafenLocations.concatenateLists().isEmpty()) {
            navigateToCysafenMap(intent)
        } else {
            navigateToCysafenRedirect(intent)
        }
    }

    /**
     * Makes a network call only when no county list is stored. Success posts nothing; only an
     * error is reported, and the caller continues either way.
     */
    private suspend fun fetchCountiesIfLocalCacheIsEmpty(intent: Syntax<DeliveryOptionsUiState, DeliveryOptionsSideEffects>) {
        if (geolocationRepository.hasCountyListStoredLocally()) {
            return
        }
        val counties = geolocationRepository.getAndStoreCounties()
        if (counties is Resource.Error) {
            intent.postSideEffect(DeliveryOptionsSideEffects.Error(counties.data))
        }
    }

    // Fetches the awb details and stores them; returns whether the request succeeded
    private suspend fun getGarbeFen(intent: Syntax<DeliveryOptionsUiState, DeliveryOptionsSideEffects>): Boolean {
        val dbResponse = withContext(ioDispatcher) {
            parcelRepository.getGarbeFenById(deliveryOptionsPayload.awbId, false)
        }
        when (dbResponse) {
            is Resource.Success -> {
                withContext(ioDispatcher) {
                    parcelRepository.saveGarbeFenToDatabase(dbResponse.data)
                }
            }
            is Resource.Error -> {
                intent.postSideEffect(DeliveryOptionsSideEffects.Error(dbResponse.data))
            }
        }
        // Returns true only for Success, so a caller can stop after the error has already been
        // posted.
        return dbResponse is Resource.Success
    }

    fun onCancelOrderClick() = intent {
        // The dialog is driven by state, not a side effect; onCancelOrderDismiss resets the model
        // to null.
        reduce { state.copy(cancelAwbDialogModel = BottomSheetDialogWithTitleAndSubtitleModel.default()) }
    }

    fun onCancelOrderConfirm() = intent {
        showLoading(this)
        when (
            val apiResponse = withContext(ioDispatcher) {
                cancelOrderRepository.cancelOrder(deliveryOptionsPayload.awbId)
            }
        ) {
            is Resource.Success -> {
                // On success the main tabs navigation is posted before ShowCancelDialog, so both
                // reach the screen in that order. The dialog model is not cleared on this path.
                navigateToMainTabs(this)
                postSideEffect(DeliveryOptionsSideEffects.ShowCancelDialog)
            }
            is Resource.Error -> {
                postSideEffect(DeliveryOptionsSideEffects.Error(apiResponse.data))
            }
        }
        // Runs after either branch, so the loading indicator is hidden whether the cancellation
        // succeeded or failed.
        hideLoading(this)
    }

    fun onCancelOrderDismiss() = intent {
        // Clearing the model before navigating back leaves no dialog in state if the screen is
        // shown again.
        reduce { state.copy(cancelAwbDialogModel = null) }
        navigateBack(this)
    }

    fun onPostponeDeliveryClick() = intent {
        showLoading(this)
        val daysOffApiResponse = withContext(ioDispatcher) { daysOffRepository.getLegalDaysOff() }
        when (daysOffApiResponse) {
            is Resource.Success -> {
                // The days off are stored before the navigation is posted. On Error, nothing is
                // stored and the user stays on this screen with the error shown.
                daysOffRepository.addLegalDaysOffToDatabase(daysOffApiResponse.data)
                navigateTo(
                    this, DeliveryOptionsSideEffects.Navigation.ToPostponeDelivery(
                        awbId = deliveryOptionsPayload.awbId
                    )
                )
            }
            is Resource.Error -> {
                postSideEffect(DeliveryOptionsSideEffects.Error(daysOffApiResponse.data))
            }
        }
        hideLoading(this)
    }

    fun onRedirectToAddressClick() = intent {
        navigateTo(
            this,
            DeliveryOptionsSideEffects.Navigation.ToRedirectToOtherAddress(deliveryOptionsPayload.awbId)
        )
    }

    fun onRedirectToLockerClick() = intent {
        showLoading(this)
        // if the active awb is already in the database, its details are not fetched again
        val dbParcelFilters = parcelRepository.getAwbsDetailsFromDatabase()
        // The details are fetched only when no active awb is stored. If that fetch fails, the
        // loading indicator is hidden here because the early return skips the final hideLoading.
        // getGarbeFen has already posted the error.
        if (dbParcelFilters?.activeAwb == null) {
            if (!getGarbeFen(this)) {
                hideLoading(this)
                return@intent
            }
        }
        val cysafenApiResponse = withContext(ioDispatcher) {
            pickupPointRepository.getOohLocations()
        }
        // A failed location fetch still opens the map, unlike a failed awb fetch above, which
        // stops the flow.
        when (cysafenApiResponse) {
            is Resource.Success -> {
                // A county fetch error is posted but does not stop the flow; the locations are
                // still cached and navigation still happens.
                fetchCountiesIfLocalCacheIsEmpty(this)
                pickupPointRepository.setCachedOohLocations(cysafenApiResponse.data)
                // Called after caching, so the cache already holds these locations when the
                // navigation is posted.
                handleSuccessResponse(this, cysafenApiResponse.data)
            }
            is Resource.Error -> {
                navigateToCysafenMap(this)
            }
        }
        hideLoading(this)
    }

    fun onRedirectToNeighbourClick() = intent {
        // Needs no loading or network step; only the awb id is passed on.
        navigateTo(
            this,
            DeliveryOptionsSideEffects.Navigation.ToRedirectToNeighbour(deliveryOptionsPayload.awbId)
        )
    }
}

/** At most two changes per parcel: each option is offered until it, or a second change, has been applied. */
internal fun deliveryOptionsUiState(title: String, daysForPostpone: Int, payload: DeliveryOptionsPayload): DeliveryOptionsUiState {
    // For example, with applied = [REDIRECT_TO_NEIGHBOUR], size 1 keeps open true. The address,
    // locker and postpone options are enabled and neighbour is not. With any two applied, every
    // offered call returns false.
    val applied = payload.awbActionsAlreadyApplied
    val open = applied.size < 2
    // Takes several options so that one button can stand for two actions: applying either
    // REDIRECT_TO_LOCKER or REDIRECT_TO_PUDO disables the out-of-home option.
    fun offered(vararg options: DeliveryOptions) = open && options.none { it in applied }
    return DeliveryOptionsUiState(
        title = title,
        isRedirectToAddressEnabled = offered(DeliveryOptions.REDIRECT_TO_ADDRESS),
        isRedirectToOohEligible = payload.oohRedirectEligible,
        isRedirectToOohEnabled = offered(DeliveryOptions.REDIRECT_TO_LOCKER, DeliveryOptions.REDIRECT_TO_PUDO),
        isRedirectToNeighbourEnabled = offered(DeliveryOptions.REDIRECT_TO_NEIGHBOUR),
        isPostponeHomeDeliveryDisplayed = daysForPostpone > 0,
        isPostponeHomeDeliveryEnabled = offered(DeliveryOptions.POSTPONE_HOME_DELIVERY),
        isCancellationOfReceivingEnabled = DeliveryOptions.CANCELLATION_OF_RECEIVING !in applied,
        awbActionCount = applied.size,
        cancelAwbDialogModel = null,
    )
}
