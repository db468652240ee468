/*
 * Holds the screen's UI state and the reducers that build the next state inside an Orbit intent
 * context. Most reducers return a copy of the current state. `resolveDefault` instead starts from
 * the default state, so it also resets the address details and `hasPostalCodeFeature`. The two
 * `resolveInitialAddresses` overloads are chosen by argument type: a list leads to the empty
 * state, and a single address leads to its details.
 */
package com.raldano.client.mobile.ui.redirect.toaddress

import com.raldano.client.mobile.datasource.models.apiresponses.AddressResponse
import com.raldano.client.mobile.datasource.models.local.AddressDetails
import com.raldano.client.mobile.ui.common.compose.emptystate.ScreenEmptyState
import org.orbitmvi.orbit.syntax.IntentContext
import com.raldano.client.mobile.ui.common.compose.emptystate.EmptyStateModel

data class RedirectToAddressUiState(
  val emptyStateModel: EmptyStateModel?,
  val addressDetails: AddressDetails,
  val showConfirmationDialog: Boolean,
  val hasPostalCodeFeature: Boolean,
  val isLoading: Boolean
) {
  companion object {
    /**
     * Starts with `isLoading` true, so the screen shows loading until a reducer sets it to false.
     */
    fun default() = RedirectToAddressUiState(
      emptyStateModel = null,
      addressDetails = AddressDetails.default(),
      hasPostalCodeFeature = false,
      showConfirmationDialog = false,
      isLoading = true
    )
  }
}

private typealias Reducer = IntentContext<RedirectToAddressUiState>

/** No saved address: the empty state offers to add one. */
internal fun Reducer.resolveInitialAddresses(addresses: List<AddressResponse>) =
    state.copy(emptyStateModel = EmptyStateModel(ScreenEmptyState.RedirectAddress, false), isLoading = false)

internal fun Reducer.resolveInitialAddresses(address: AddressResponse) = resolveSelectAddress(address)

internal fun Reducer.resolveSelectAddress(address: AddressResponse) =
    state.copy(emptyStateModel = null, addressDetails = AddressDetails.fromResponse(address), isLoading = false)

/** The addresses could not be loaded: the empty state shows with its error line. */
internal fun Reducer.resolveDefault() = RedirectToAddressUiState.default()
    .copy(emptyStateModel = EmptyStateModel(ScreenEmptyState.RedirectAddress, true), isLoading = false)

/**
 * Submit success and error both only hide the confirmation dialog, leaving the address details and
 * loading flag as they were.
 */
internal fun Reducer.resolveDisplaySubmitRedirect() = state.copy(showConfirmationDialog = true)
internal fun Reducer.resolveHideSubmitRedirect() = state.copy(showConfirmationDialog = false)
internal fun Reducer.resolveSubmitRedirectSuccess() = state.copy(showConfirmationDialog = false)
internal fun Reducer.resolveSubmitRedirectError() = state.copy(showConfirmationDialog = false)
