/*
 * Lists the destinations and actions the navigation drawer can emit. Because the class is sealed,
 * a when over NavDrawer can cover every case without an else branch.
 */
package com.raldano.client.mobile.ui.drawer

import com.raldano.client.mobile.ui.guest.GuestPerkType

sealed class NavDrawer {
    /**
     * This is the only case that carries data: the perk title and type for the guest screen. Every
     * other case is a stateless singleton object.
     */
    class ToGuest(
        val guestPerkTitle: String,
        val guestPerkType: GuestPerkType,
    ) : NavDrawer()

    object ToStore : NavDrawer()
    object ToCampaign : NavDrawer()
    object ToTerms : NavDrawer()
    object ToConfidentialityPolicy : NavDrawer()
    object ToTutorial : NavDrawer()
    object ToUntoldCampaign : NavDrawer()
    object ToFeedback : NavDrawer()
    object ToFAQ : NavDrawer()
    object ToAddresses : NavDrawer()
    object ToBillingData : NavDrawer()
    object ToSettings : NavDrawer()
    object ToInstagram : NavDrawer()
    object ToFacebook : NavDrawer()
    object ToHistory : NavDrawer()
    object ToMyCysafen : NavDrawer()
    object ToMyCards : NavDrawer()
    object ToMyAccount : NavDrawer()
    object OpenAlertDialog : NavDrawer()
}
