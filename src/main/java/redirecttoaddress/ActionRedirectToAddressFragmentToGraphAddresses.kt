package redirecttoaddress

import androidx.navigation.NavDirections
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.enums.ToAddressNavIntention
import com.raldano.client.mobile.ui.addresses.AddressesFragmentArgs

/** Route from the redirect-to-address screen to the address list; its arguments are the list's own. */
data class ActionRedirectToAddressFragmentToGraphAddresses(
    val toAddressNavIntention: ToAddressNavIntention,
    val awbId: Long,
    val redirectAddressId: Int = 0,
) : NavDirections {
    override val actionId: Int get() = R.id.action_redirectToAddressFragment_to_graph_addresses
    override val arguments get() = AddressesFragmentArgs(toAddressNavIntention, awbId, redirectAddressId).toBundle()
}
