/*
 * Passes fragment results to the view model. When the courier-rating result arrives with its flag
 * set, the view model refreshes the AWB.
 */
package com.raldano.client.mobile.ui.garbefen.active

import android.os.Bundle

internal class CourierRatingResultListener(
	private val viewModel: DetailsActiveAwbViewModel
) : (String, Bundle) -> Unit {

	override fun invoke(requestKey: String, bundle: Bundle) {
		when (requestKey) {
			"FRAGMENT_RESULT_KEY_LISTENER_COURIER_RATING_SUCCESSFULLY_SENT" -> {
				// A missing flag reads as false, so no refresh happens. Other request keys fall
				// through the when and are ignored.
				if (bundle.getBoolean("FRAGMENT_RESULT_KEY_LISTENER_COURIER_RATING_SUCCESSFULLY_SENT")) {
					viewModel.onRefreshAwb()
				}
			}
		}
	}
}
