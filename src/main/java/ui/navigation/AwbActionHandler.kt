/*
 * Adapts a view model to a String callback: case index 0 sends the AWB to the vendor-website
 * handler, any other index to copy.
 */
package ui.navigation

import com.raldano.client.mobile.ui.garbefen.livetracking.details.DetailsAwbInDeliveryViewModel

class AwbActionHandler(
    private val viewModel: DetailsAwbInDeliveryViewModel,
    private val caseIndex: Int,
) : (String) -> Unit {
    override fun invoke(awb: String) {
        when (caseIndex) {
            0 -> viewModel.onVendorWebsiteClick(awb)
            else -> viewModel.onCopyAwbClick(awb)
        }
    }
}
