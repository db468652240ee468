package com.raldano.client.mobile.ui.deliveryoptions

import androidx.navigation.NavDirections
import com.raldano.client.mobile.ui.oohes.map.OohMapPayload
import app.deliveryoptions.EasyboxesGraphAction
import app.deliveryoptions.FragmentRedirectToNeighbourDirections
import app.deliveryoptions.PostponeDeliveryDirections
import app.deliveryoptions.RedirectToOohFragmentAction
import app.deliveryoptions.RedirectToOtherAddressDirections

/**
 * Route builders out of the delivery options screen. The postpone and redirect routes take only
 * the AWB id, and the out-of-home routes take an OohMapPayload.
 */
public class DeliveryOptionsFragmentDirections {
  public companion object {
    public fun actionDeliveryOptionsToPostponeDelivery(awbId: Long): NavDirections =
        PostponeDeliveryDirections(awbId)

    public fun actionDeliveryOptionsToFragmentRedirectToNeighbour(awbId: Long): NavDirections =
        FragmentRedirectToNeighbourDirections(awbId)

    public fun actionDeliveryOptionsToRedirectToOtherAddress(awbId: Long): NavDirections =
        RedirectToOtherAddressDirections(awbId)

    /**
     * This route and the easyboxes graph take the same payload type but lead to different
     * destinations.
     */
    public fun actionDeliveryOptionsToRedirectToOohFragment(oohMapPayload: OohMapPayload):
        NavDirections =
        RedirectToOohFragmentAction(oohMapPayload)

    public fun actionDeliveryOptionsToGraphEasyboxes(oohMapPayload: OohMapPayload): NavDirections =
        EasyboxesGraphAction(oohMapPayload)
  }
}
