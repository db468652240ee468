package com.raldano.client.mobile.ui.garbefen.active

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import app.garbefen.DetailsActiveAwbToGraphOohMapDirections
import app.garbefen.DetailsActiveAwbToRatingCourier
import app.garbefen.DetailsActiveAwbToRedirectToOohListFragmentDirections

import com.raldano.client.mobile.R
import com.raldano.client.mobile.ui.oohes.map.OohMapPayload

/**
 * There is a private constructor, so directions are built only through the companion's factories.
 */
class DetailsActiveAwbFragmentDirections private constructor() {
    companion object {
        /**
         * courierNameFromDetailsAwbResponse may be null and is passed on unchanged.
         */
        fun actionDetailsActiveAwbToRatingCourier(
            awbId: Long,
            courierNameFromDetailsAwbResponse: String?,
        ): NavDirections = DetailsActiveAwbToRatingCourier(
            awbId,
            courierNameFromDetailsAwbResponse
        )

        fun actionDetailsActiveAwbFragmentToGraphOohMap(oohMapPayload: OohMapPayload): NavDirections =
            DetailsActiveAwbToGraphOohMapDirections(oohMapPayload)

        fun actionDetailsActiveAwbFragmentToRedirectToOohListFragment(oohMapPayload: OohMapPayload): NavDirections =
            DetailsActiveAwbToRedirectToOohListFragmentDirections(oohMapPayload)

        /**
         * ActionOnlyNavDirections carries no arguments. The action id must belong to this
         * destination in the navigation graph, or navigating throws.
         */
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
