/*
 * Builds the NavDirections for the five routes that leave the delivery options screen. The three
 * parcel routes take only the awb id and pass it to direction classes imported from another
 * package. The two locker routes wrap an OohMapPayload in local data classes. Each of these
 * supplies its action id and a one-entry argument bundle under the key the destination reads.
 */
package com.raldano.client.mobile.ui.deliveryoptions

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.raldano.client.mobile.R
import com.raldano.client.mobile.ui.oohes.map.OohMapPayload
import app.deliveryoptions.FragmentRedirectToNeighbourDirections
import app.deliveryoptions.PostponeDeliveryDirections
import app.deliveryoptions.RedirectToOtherAddressDirections

/**
 * Holds no instance state; callers use only the companion factories.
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
     * The same payload type goes to two different actions: one reaches a single fragment, the
     * other reaches a whole nested graph.
     */
    public fun actionDeliveryOptionsToRedirectToOohFragment(oohMapPayload: OohMapPayload):
        NavDirections =
        RedirectToOohFragmentAction(oohMapPayload)

    public fun actionDeliveryOptionsToGraphEasyboxes(oohMapPayload: OohMapPayload): NavDirections =
        EasyboxesGraphAction(oohMapPayload)
  }
}

/** Route from the delivery options to the redirect-to-locker screen; the destination reads "oohMapPayload". */
data class RedirectToOohFragmentAction(val oohMapPayload: OohMapPayload) : NavDirections {
    override val actionId: Int get() = R.id.action_deliveryOptions_to_redirect_to_oohFragment
    /**
     * bundleOf picks the put method from the payload's run-time type and throws
     * IllegalArgumentException if the type is unsupported. The getter builds a new Bundle on every
     * read.
     */
    override val arguments get() = bundleOf("oohMapPayload" to oohMapPayload)
}

/** Route from the delivery options to the locker map graph; its start destination reads "oohMapPayload". */
data class EasyboxesGraphAction(val oohMapPayload: OohMapPayload) : NavDirections {
    /**
     * The action must exist in the navigation graph from the delivery options destination, or
     * navigating with it throws.
     */
    override val actionId: Int get() = R.id.action_deliveryOptions_to_graph_easyboxes
    override val arguments get() = bundleOf("oohMapPayload" to oohMapPayload)
}
