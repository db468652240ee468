/*
 * Runs the redirect-to-address screen on an Orbit container: state changes go through reduce, and
 * one-off events such as the loading flag, errors, navigation and analytics go out as side
 * effects. Each repository call runs on the injected IO dispatcher inside withContext, and its
 * result is handled back in the intent. On creation the addresses load. The user then picks an
 * address, confirms, and submits, which sends the navigation argument awbId with the selected
 * address id.
 */
package com.raldano.client.mobile.ui.redirect.toaddress

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.repositories.AddressRepository
import com.raldano.client.mobile.datasource.services.clarity.ClarityService
import com.raldano.client.mobile.datasource.services.fragmentresulthandler.FragmentResultListenerService
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseParamStringValue
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import javax.inject.Inject

@HiltViewModel
class RedirectToAddressViewModel @Inject constructor(
    private val fragmentResultListenerService: FragmentResultListenerService,
    private val addressRepository: AddressRepository,
    @param:IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val savedStateHandle: SavedStateHandle,
    clarityService: ClarityService
) : ViewModel(),
    ContainerHost<RedirectToAddressUiState, RedirectToAddressSideEffects> {

    init {
        clarityService.setScreenName(this)
    }

    override val container: Container<RedirectToAddressUiState, RedirectToAddressSideEffects> =
        container(RedirectToAddressUiState.default())

    /**
     * This block must stay below the container property, because init blocks and property
     * initializers run in source order and intent needs the container.
     */
    init {
        // Load the user's addresses and preselect the first one
        intent { loadAddresses() }
    }

    /**
     * This is an extension on Syntax, so any intent can run it. It is internal so
     * getAddressesAction can call it through with(viewModel).
     */
    internal suspend fun Syntax<RedirectToAddressUiState, RedirectToAddressSideEffects>.loadAddresses() {
        run {
            postSideEffect(RedirectToAddressSideEffects.Loading(true))
            when (val response = withContext(ioDispatcher) { addressRepository.getAddresses() }) {
                is Resource.Success -> {
                    // For example, if the list holds addresses with ids 3 and 7, address 3 is
                    // preselected. An empty list still goes through resolveInitialAddresses, with
                    // no address.
                    if (response.data.isEmpty())
                        reduce { resolveInitialAddresses(emptyList()) }
                    else {
                        val defaultAddress = response.data.first()
                        reduce { resolveInitialAddresses(defaultAddress) }
                    }
                }

                is Resource.Error -> {
                    // The error is posted before the state falls back to its default.
                    postSideEffect(RedirectToAddressSideEffects.Error(response.data))
                    reduce { resolveDefault() }
                }
            }
            // Both branches reach this line, so the loading flag is cleared after success and
            // after failure.
            postSideEffect(RedirectToAddressSideEffects.Loading(false))
        }
    }

    /** Selects the saved address with this id, when the user still has it. */
    fun onSelectAddressId(addressId: Int) = intent {
        // This fetches the list again instead of reading state. If the fetch fails or the id is no
        // longer present, nothing changes and no error is shown.
        val response = withContext(ioDispatcher) { addressRepository.getAddresses() }
        if (response is Resource.Success) response.data.firstOrNull { it.addressId == addressId }?.let { selectAddress(it) }
    }

    fun hideConfirmationDialog() = intent { reduce { resolveHideSubmitRedirect() } }

    fun navigateToAddNewAddress() = intent {
        postSideEffect(RedirectToAddressSideEffects.Navigation.ToAddNewAddress)
    }

    fun navigateToAddressDetails() = intent {
        // This passes the id of the address currently held in state.
        postSideEffect(
            RedirectToAddressSideEffects.Navigation.ToAddresses(
                state.addressDetails.addressId
            )
        )
    }

    fun redirectToAddress() = intent {
        postSideEffect(RedirectToAddressSideEffects.Loading(true))
        // The awb id comes from the screen's navigation arguments, read from savedStateHandle at
        // submit time.
        val args = RedirectToAddressFragmentArgs.fromSavedStateHandle(savedStateHandle)
        val response = withContext(ioDispatcher) {
            addressRepository.redirectToAddress(
                args.awbId,
                state.addressDetails.addressId
            )
        }
        // Only the error branch clears the loading flag. The success branch logs the analytics
        // event, updates state, then navigates home.
        when (response) {
            is Resource.Success -> {
                postSideEffect(
                    RedirectToAddressSideEffects.LogAnalyticEvent(
                        FirebaseAnalyticsEvent.Custom(
                            FirebaseCustomEventName.REDIRECT_NEIGHBOUR,
                            mutableMapOf(
                                FirebaseCustomParamKey.LOCATION to FirebaseParamStringValue.OPTION_DELIVER.value
                            )
                        )
                    )
                )
                reduce { resolveSubmitRedirectSuccess() }
                postSideEffect(RedirectToAddressSideEffects.Navigation.ToHome)
            }

            is Resource.Error -> {
                reduce { resolveSubmitRedirectError() }
                postSideEffect(RedirectToAddressSideEffects.Loading(false))
                postSideEffect(RedirectToAddressSideEffects.Error(response.data))
            }
        }
    }

    fun refreshFragmentResultListener() {
        // Each call registers a new listener that wraps this ViewModel, so results from other
        // screens reach it.
        fragmentResultListenerService.setListener(RedirectToAddressResultListener(this))
    }

    fun showConfirmationDialog() = intent { reduce { resolveDisplaySubmitRedirect() } }
}
