package com.raldano.client.mobile.ui.redirect.toaddress

import com.raldano.client.mobile.datasource.models.local.AddressDetails
import com.raldano.client.mobile.ui.common.compose.emptystate.EmptyStateModel

internal data class RedirectToAddressUiState(
  val emptyStateModel: EmptyStateModel?,
  val addressDetails: AddressDetails,
  val showConfirmationDialog: Boolean,
  val hasPostalCodeFeature: Boolean,
  val isLoading: Boolean
) {
  companion object {
    /**
     * The initial state starts as loading, with no empty-state model, the dialog hidden and the
     * postal code feature off.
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
