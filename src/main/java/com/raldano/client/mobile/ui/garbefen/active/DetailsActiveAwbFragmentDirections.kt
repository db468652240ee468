/*
 * Builds the navigation requests that leave the active parcel details screen. The private
 * constructor leaves only the companion factory functions usable. The two parameterless routes use
 * `ActionOnlyNavDirections`, which carry no arguments. The rating and map-related routes wrap
 * their values in data classes that implement `NavDirections`. Those classes build a new argument
 * `Bundle` on every read, so changing a returned `Bundle` does not affect the next read.
 */
package com.raldano.client.mobile.ui.garbefen.active

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import app.garbefen.DetailsActiveAwbToGraphOohMapDirections

import com.raldano.client.mobile.R
import com.raldano.client.mobile.ui.oohes.map.OohMapPayload

class DetailsActiveAwbFragmentDirections private constructor() {
    companion object {
        /**
         * `courierNameFromDetailsAwbResponse` may be null. It is passed through unchanged and
         * stored as a null string in the `Bundle`.
         */
        fun actionDetailsActiveAwbToRatingCourier(
            awbId: Long,
            courierNameFromDetailsAwbResponse: String?,
        ): NavDirections = DetailsActiveAwbToRatingCourier(
            awbId,
            courierNameFromDetailsAwbResponse
        )

        /**
         * The map route uses a directions class from `app.garbefen`, while the list route below
         * uses the class declared in this file. Both routes carry the same payload.
         */
        fun actionDetailsActiveAwbFragmentToGraphOohMap(oohMapPayload: OohMapPayload): NavDirections =
            DetailsActiveAwbToGraphOohMapDirections(oohMapPayload)

        fun actionDetailsActiveAwbFragmentToRedirectToOohListFragment(oohMapPayload: OohMapPayload): NavDirections =
            DetailsActiveAwbToRedirectToOohListFragmentDirections(oohMapPayload)

        fun actionDetailsActiveAwbToGraphAddresses(): NavDirections =
            ActionOnlyNavDirections(
                R.id.action_details_active_awb_to_graphAddresses
            )

        fun actionDetailsActiveAwbToGraphAddressDetails(): NavDirections =
            ActionOnlyNavDirections(
                R.id.action_details_active_awb_to_graphAddressDetails
            )
    }
}

/** Opens the courier rating for one parcel; the courier name may be missing. */
data class DetailsActiveAwbToRatingCourier(
    val awbId: Long,
    val courierNameFromDetailsAwbResponse: String?,
) : NavDirections {
    override val actionId: Int get() = R.id.action_detailsActive_awb_to_rating_courier
    /**
     * Each access builds and fills a new `Bundle` instead of returning a shared one.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putLong("awbId", awbId)
            // `putString` accepts null, so a missing courier name still occupies the key.
            putString("courierNameFromDetailsAwbResponse", courierNameFromDetailsAwbResponse)
        }
}

/** Opens the list of out-of-home points a parcel can be redirected to. */
data class DetailsActiveAwbToRedirectToOohListFragmentDirections(val payload: OohMapPayload) : NavDirections {
    override val actionId: Int get() = R.id.action_detailsActiveAwbFragment_to_redirect_to_oohListFragment
    /**
     * `putParcelable` compiles only because `OohMapPayload` is `Parcelable`. The payload goes into
     * the `Bundle` under a single key.
     */
    override val arguments: Bundle get() = Bundle().apply { putParcelable("oohMapPayload", payload) }
}
