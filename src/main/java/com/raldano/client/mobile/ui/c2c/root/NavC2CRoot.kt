/*
 * Sealed set of navigation destinations from the C2C root. Each subtype is one target: data
 * classes carry the argument that target needs, and data objects carry none, so a `when` over it
 * can be exhaustive.
 */
package com.raldano.client.mobile.ui.c2c.root

import com.raldano.client.mobile.datasource.models.local.enums.ToAddressNavIntention
import com.raldano.client.mobile.ui.oohes.map.ToOohNavigationIntention

sealed class NavC2CRoot {

    /**
     * Carries a redirect URL for payment, as a type distinct from the plain browser URL below.
     */
    data class ToPayment(val redirectUrl: String) : NavC2CRoot()

    data class ToBrowserScreen(val url: String) : NavC2CRoot()

    data object ToInvoiceBillingDataDialog : NavC2CRoot()

    data class ToBillingData(val isIndividualBillingTabAvailable: Boolean) : NavC2CRoot()

    data class ToEasyboxes(val intention: ToOohNavigationIntention) : NavC2CRoot()

    data class ToAddressDetails(val navType: ToAddressNavIntention) : NavC2CRoot()

    data object ToConditionsAndPolicies : NavC2CRoot()

    data object ToRestartC2CScreen : NavC2CRoot()

    data object ToContactsPermissionsSettings : NavC2CRoot()

    data object ToVoucherFragment : NavC2CRoot()
}
