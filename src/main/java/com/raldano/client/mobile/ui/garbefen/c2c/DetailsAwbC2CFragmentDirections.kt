/*
 * Builds the NavDirections for the three routes out of the details screen. The map and PDF routes
 * wrap their argument in direction classes from app.garbefen.lambdas. The payment route is a bare
 * action id.
 */
package com.raldano.client.mobile.ui.garbefen.c2c

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import app.garbefen.lambdas.AwbC2CToEasyboxesMapDirections
import app.garbefen.lambdas.AwbC2CToPdfViewerDirections

import com.raldano.client.mobile.R
import com.raldano.client.mobile.ui.oohes.map.OohMapPayload

class DetailsAwbC2CFragmentDirections {

    companion object {
        /**
         * The payload is passed through unchanged; the fragment builds it with the C2C "see
         * nearby" intention.
         */
        fun actionDetailsAwbC2CFragmentToEasyboxesMapGraph(oohMapPayload: OohMapPayload): NavDirections =
            AwbC2CToEasyboxesMapDirections(oohMapPayload)

        fun actionDetailsAwbC2CFragmentToGraphPayment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_detailsAwbC2CFragment_to_graph_payment)

        /**
         * The file path is wrapped as it is; the fragment passes the downloaded invoice's path.
         */
        fun actionDetailsAwbC2CFragmentToPdfFileViewerFragment(filePath: String): NavDirections =
            AwbC2CToPdfViewerDirections(filePath)
    }
}
