/*
 * Builds the navigation action that opens the browser fragment with the given URL.
 */
package com.raldano.client.mobile.ui.payment

import androidx.navigation.NavDirections
import directions.ActionToBrowserFragment

class OrderPaymentFragmentDirections {

    companion object {

        fun actionOrderPaymentFragmentToBrowserFragment(url: String): NavDirections {
            return ActionToBrowserFragment(url)
        }
    }
}
