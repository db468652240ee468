/*
 * String key for the guest AWB details entry in saved state.
 */
package com.raldano.client.mobile.tools

object DetailsAwbGuestSaveStateKeys {
    const val DETAILS_AWB_GUEST_KEY = "DETAILS_AWB_GUEST_KEY"
}
