package com.raldano.client.mobile.ui.redirect.toaddress

import android.os.Bundle
import com.raldano.client.mobile.datasource.models.apiresponses.AddressResponse
import com.raldano.client.mobile.tools.getFromKey
import org.orbitmvi.orbit.ContainerHost

/**
 * Fragment result listener that reacts to address related results by dispatching intents
 * on the given view model.
 * @param viewModel the [ContainerHost] that receives the resulting intents
 */
internal class RedirectToAddressResultListener(
  private val viewModel: RedirectToAddressViewModel
) : (String, Bundle) -> Unit {

  override fun invoke(requestKey: String, result: Bundle) {
    // Request keys not listed here fall through and are ignored.
    when(requestKey) {
      "FRAGMENT_REQUEST_KEY_LISTENER_REFRESH_ADDRESS_LIST_WHEN_EMPTY" -> {
        // Bundle.getBoolean returns false for a missing key, so a result without this flag
        // triggers no reload.
        if (result.getBoolean("FRAGMENT_RESULT_KEY_LISTENER_REFRESH_ADDRESS_LIST_WHEN_EMPTY")) {
          viewModel.intent(transformer = getAddressesAction(viewModel))
        }
      }
      "FRAGMENT_REQUEST_KEY_LISTENER_REFRESH_ACTION_WITH_ADDRESS_ID" -> {
        // Reload the addresses shown on the current screen
        viewModel.intent(transformer = getAddressesAction(viewModel))
      }
      "FRAGMENT_RESULT_KEY_LISTENER_CHANGED_REDIRECT_ADDRESS" -> {
        // If getFromKey yields null, no intent is dispatched and the result is dropped.
        result.getFromKey(
          "FRAGMENT_RESULT_KEY_LISTENER_CHANGED_REDIRECT_ADDRESS",
          AddressResponse::class.java
        )?.let { address ->
          viewModel.intent(transformer = refreshFragmentResultListenerAction(address))
        }
      }
    }
  }
}
