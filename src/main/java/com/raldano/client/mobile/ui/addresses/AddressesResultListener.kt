/*
 * Routes fragment results for the addresses list to the view model by request key. As a (String,
 * Bundle) -> Unit, it can be registered directly as a result callback. Any unmatched key is
 * ignored.
 */
package com.raldano.client.mobile.ui.addresses

import android.os.Bundle

/**
 * Handles the fragment results delivered to the addresses list.
 * @param viewModel the viewModel of the addresses screen.
 */
class AddressesResultListener(private val viewModel: AddressesViewModel): (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, result: Bundle) {

        when(requestKey) {
            "FRAGMENT_RESULT_KEY_LISTENER_ADDRESSES_LIST" -> {
                // getBoolean yields false when the key is absent, so the intent is sent only for
                // an explicit true.
                if (result.getBoolean("FRAGMENT_RESULT_KEY_ADDRESS_DETAILS")) {
                    viewModel.intent { onViewCreatedAddressDetails(viewModel) }
                }
            }
            "FRAGMENT_REQUEST_KEY_LISTENER_REFRESH_ACTION_WITH_ADDRESS_ID" -> {
                // getInt yields 0 for a missing key, so absent ids arrive as 0 rather than
                // failing.
                val addressId = result.getInt(
                    "FRAGMENT_RESULT_KEY_LISTENER_REFRESH_ACTION_WITH_ADDRESS_ID",
                )
                val redirectAddressId = result.getInt(
                    "FRAGMENT_RESULT_KEY_LISTENER_REFRESH_ACTION_WITH_REDIRECT_ADDRESS_ID",
                )

                // Both ids are forwarded as read, including zeros.
                viewModel.intent { refreshAddressesWithIds(viewModel, addressId, redirectAddressId) }
            }
        }
    }
}
