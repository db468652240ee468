/*
 * Builds the navigation directions that leave the redirect-to-address screen. One leads to the
 * addresses graph carrying an intention, the awb id and a redirect address id; the other is an
 * argument-free action to the address details graph.
 */
package com.raldano.client.mobile.ui.redirect.toaddress

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.enums.ToAddressNavIntention
import redirecttoaddress.ActionRedirectToAddressFragmentToGraphAddresses

class RedirectToAddressFragmentDirections {
    companion object {
        /**
         * redirectAddressId defaults to 0 when the caller has no address to pass.
         */
        fun actionRedirectToAddressFragmentToGraphAddresses(
            toAddressNavIntention: ToAddressNavIntention,
            awbId: Long,
            redirectAddressId: Int = 0,
        ): NavDirections = ActionRedirectToAddressFragmentToGraphAddresses(
            toAddressNavIntention,
            awbId,
            redirectAddressId,
        )

        fun actionRedirectToOtherAddressToGraphAddressDetails(): NavDirections = ActionOnlyNavDirections(R.id.action_redirectToOtherAddress_to_graphAddressDetails)
    }
}
