package com.raldano.client.mobile.ui.garbefen.cysafen

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.cysafen.CysafenTermsPayload

import directions.ActionDetailsAwbEasyboxToExtendEasyboxTime

/**
 * Not instantiable; the companion functions build the NavDirections for each action leaving the
 * cysafen details screen.
 */
class DetailsAwbCysafenFragmentDirections private constructor() {
    companion object {
        fun actionDetailsAwbCysafenToDeliveryOptions(): NavDirections =
            ActionOnlyNavDirections(R.id.action_details_awb_cysafen_to_delivery_options)

        /**
         * Unlike the delivery options action, this one carries the terms payload as an argument.
         */
        fun actionDetailsAwbCysafenToExtendCysafenTime(payload: CysafenTermsPayload): NavDirections =
            ActionDetailsAwbEasyboxToExtendEasyboxTime(payload)
    }
}
