/*
 * Drives the AWB search screen through an Orbit container. The typed number and the error text are
 * state, while loading, analytics, errors and navigation go to the view as side effects. On
 * creation, a cached number is replayed once through the same search path that onSearch and
 * pasteAndSearch use. That path validates the input, fetches the record on the IO dispatcher,
 * saves it locally and chooses a details screen from the kind of record in the response.
 */
package com.raldano.client.mobile.ui.searchawb

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apiresponses.AwbActiveDetailsResponse
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository
import com.raldano.client.mobile.datasource.services.cache.ParcelCachedDataService
import com.raldano.client.mobile.datasource.services.clarity.ClarityService
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.analytics.facebook.FacebookAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.facebook.FacebookCustomEventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseParamStringValue
import com.raldano.client.mobile.tools.services.LocalizedResourceService
import com.raldano.client.mobile.ui.common.validation.TextInputValidationService
import com.raldano.client.mobile.ui.common.validation.validateAwbNumber
import com.raldano.client.mobile.ui.searchawb.model.SearchAwbSideEffects
import com.raldano.client.mobile.ui.searchawb.model.SearchAwbUiState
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
 * Hilt supplies every constructor argument; savedStateHandle also carries the fragment arguments
 * that are read each time a search is logged.
 */
@HiltViewModel
class SearchAwbViewModel @Inject constructor(
    private val parcelRepository: ParcelRepository,
    private val parcelCachedDataService: ParcelCachedDataService,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val stringResourceProviderService: LocalizedResourceService,
    private val textInputValidationService: TextInputValidationService,
    private val savedStateHandle: SavedStateHandle,
    clarityService: ClarityService,
) : ViewModel(), ContainerHost<SearchAwbUiState, SearchAwbSideEffects> {

    init {
        // clarityService is a bare constructor parameter, not a property, so it can only be used
        // during initialisation.
        clarityService.setScreenName(this)
    }

    override val container: Container<SearchAwbUiState, SearchAwbSideEffects> =
        container<SearchAwbUiState, SearchAwbSideEffects>(SearchAwbUiState.default())

    /**
     * This block must stay below the container property, because initialisers run top to bottom
     * and intent needs the container already assigned.
     */
    init {
        verifyCachedAwbNumber()
    }

    private fun verifyCachedAwbNumber() = intent {
        val cachedAwbNumber = parcelCachedDataService.getCachedAwbNumber()
        if (cachedAwbNumber == null) {
            // With nothing cached, the field starts empty and the screen becomes ready without
            // running a search.
            reduce { state.copy(awbToSearch = "", isUiReady = true) }
            return@intent
        }

        reduce { state.copy(awbToSearch = cachedAwbNumber, isUiReady = true) }
        // The cached number is used only once
        parcelCachedDataService.clearCachedAwbNumber()

        // The cached number runs in this same intent, so it gets the same validation, loading
        // signals and analytics as a manual search.
        onSearchInternal()
    }

    /**
     * Blank or invalid input returns before Loading(true) is posted, so those paths need no
     * Loading(false). Every path after that point, including repository errors and an empty or
     * unmatched record, reaches the final Loading(false).
     */
    private suspend fun Syntax<SearchAwbUiState, SearchAwbSideEffects>.onSearchInternal() {
        if (state.awbToSearch.isBlank()) {
            reduce { state.copy(errorMessage = stringResourceProviderService.getError(FieldError.Empty)) }
            return
        }

        val searchAwbError = validateAwbNumber(state.awbToSearch, textInputValidationService)
        if (searchAwbError != null) {
            reduce { state.copy(errorMessage = searchAwbError) }
            return
        }

        postSideEffect(SearchAwbSideEffects.Loading(true))

        postSearchLogEvents()

        // The validated value is copied before the dispatcher switch, so that exact number is the
        // one sent to the repository.
        val awbToSearch = state.awbToSearch
        val response = withContext(ioDispatcher) {
            parcelRepository.getGarbeFen(awbToSearch)
        }

        when (response) {
            is Resource.Success -> {
                val garbeFen = response.data
                // An empty record posts an error effect and stores nothing; Loading(false) still
                // follows.
                if (garbeFen.hasNoData()) {
                    postSideEffect(SearchAwbSideEffects.Error(AppException.NullGarbeFenException))
                } else {
                    with(garbeFen) {
                        // Branch order sets priority: active, then cysafen, then pudo, then C2C.
                        // Only the first non-null kind is handled. If none is set, no navigation
                        // or error is posted, and only Loading(false) follows.
                        when {
                            activeAwb != null -> {
                                // In each matched branch the record is saved before its navigation
                                // effect is posted.
                                parcelRepository.saveGarbeFenToDatabase(garbeFen)
                                checkAwb(activeAwb)
                            }
                            cysafenAwb != null -> {
                                parcelRepository.saveGarbeFenToDatabase(garbeFen)
                                checkPickUpAwb(cysafenAwb.pin, PickUpCategory.LOCKER)
                            }
                            pudoAwb != null -> {
                                parcelRepository.saveGarbeFenToDatabase(garbeFen)
                                checkPickUpAwb(pudoAwb.pin, PickUpCategory.PUDO)
                            }
                            c2cAwb != null -> {
                                // A C2C record with missing data is not saved and is shown as an
                                // invalid number.
                                if (!c2cAwb.hasMissingData()) {
                                    parcelRepository.saveGarbeFenToDatabase(garbeFen)
                                    postSideEffect(SearchAwbSideEffects.Navigation.ToGarbeFen(NavSearchAwb.ToDetailsAwbC2C))
                                } else {
                                    reduce { state.copy(errorMessage = stringResourceProviderService.getError(FieldError.InvalidAwbNumber)) }
                                }
                            }
                        }
                    }
                }
            }

            is Resource.Error -> {
                // Any repository error is shown to the user as an invalid number, whatever its
                // cause.
                reduce { state.copy(errorMessage = stringResourceProviderService.getError(FieldError.InvalidAwbNumber)) }
            }
        }

        postSideEffect(SearchAwbSideEffects.Loading(false))
    }

    /**
     * Example: isUserAwb true, isReturn null, isServiceLocker 0 and status 33 lead to the
     * in-delivery screen, because a null isReturn passes the != true test. With isUserAwb null the
     * == true test fails, and navigateToAwbC2CDetails is used instead.
     */
    private suspend fun Syntax<SearchAwbUiState, SearchAwbSideEffects>.checkAwb(awb: AwbActiveDetailsResponse) {
        // Public status 33 opens the in-delivery details
        val canGoToUpdateAwb = awb.isUserAwb == true && awb.isReturn != true && awb.isServiceLocker == 0 && awb.currentPublicStatus?.id == 33
        if (canGoToUpdateAwb) {
            postSideEffect(SearchAwbSideEffects.Navigation.ToGarbeFen(NavSearchAwb.ToDetailsAwbInDelivery))
        } else {
            navigateToAwbC2CDetails()
        }
    }

    private suspend fun Syntax<SearchAwbUiState, SearchAwbSideEffects>.checkPickUpAwb(
        cysafenPin: String?,
        category: PickUpCategory,
    ) {
        // A missing pin posts an error effect instead of navigating. The record is already saved
        // by this point, and the caller still posts Loading(false).
        if (cysafenPin.isNullOrBlank()) {
            postSideEffect(SearchAwbSideEffects.Error(AppException.NullCysafenPinException))
            return
        }

        when (category) {
            PickUpCategory.LOCKER -> {
                postSideEffect(SearchAwbSideEffects.Navigation.ToGarbeFen(NavSearchAwb.ToDetailsAwbCysafen))
            }

            PickUpCategory.PUDO -> {
                postSideEffect(SearchAwbSideEffects.Navigation.ToGarbeFen(NavSearchAwb.ToDetailsAwbPudo))
            }

            else -> {
                return
            }
        }
    }

    /**
     * Posts ToDetailsAwbActive for active AWBs that do not meet the in-delivery conditions.
     */
    private suspend fun Syntax<SearchAwbUiState, SearchAwbSideEffects>.navigateToAwbC2CDetails() {
        postSideEffect(SearchAwbSideEffects.Navigation.ToGarbeFen(NavSearchAwb.ToDetailsAwbActive))
    }

    /**
     * Every edit clears the error message, so a stale error disappears as soon as the user types.
     */
    fun onSearchAwbChanged(newSearchAwb: String): Job = intent {
        reduce { state.copy(awbToSearch = newSearchAwb, errorMessage = "") }
    }

    fun onSearch(): Job = intent {
        onSearchInternal()
    }

    fun pasteAndSearch(awbToSearch: String?): Job = intent {
        // A null or blank clipboard value sets a clipboard-specific error and leaves the current
        // text unchanged.
        if (awbToSearch.isNullOrBlank()) {
            reduce { state.copy(errorMessage = stringResourceProviderService.getError(FieldError.ClipboardAwbNumberError)) }
            return@intent
        }

        // The pasted text replaces the field before the search, so validation and the request use
        // the pasted value.
        reduce { state.copy(awbToSearch = awbToSearch) }
        onSearchInternal()
    }

    private suspend fun Syntax<SearchAwbUiState, SearchAwbSideEffects>.postSearchLogEvents() {
        // The fragment arguments are read again on every search. The Firebase interaction event is
        // only posted when the screen was opened with isFromHome set.
        if (SearchAwbFragmentArgs.fromSavedStateHandle(savedStateHandle).isFromHome) {
            postSideEffect(
                SearchAwbSideEffects.SendAnalyticsEvent(
                    FirebaseAnalyticsEvent.Custom(
                        FirebaseCustomEventName.AWB_INTERACTION,
                        mutableMapOf(FirebaseCustomParamKey.ACTION_TYPE to FirebaseParamStringValue.SEARCH.value)
                    )
                )
            )
        }

        // The Facebook search event is posted on every search that passes validation, wherever the
        // screen was opened from.
        postSideEffect(
            SearchAwbSideEffects.SendAnalyticsEvent(
                FacebookAnalyticsEvent.Custom(
                    FacebookCustomEventName.AWB_SEARCH
                )
            )
        )
    }
}
