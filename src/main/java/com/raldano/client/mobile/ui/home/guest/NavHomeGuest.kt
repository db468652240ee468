/*
 * Lists the targets HomeGuestViewModel can post on navigate; each is a stateless singleton object.
 */
package com.raldano.client.mobile.ui.home.guest

sealed class NavHomeGuest {
  object ToAuthentication : NavHomeGuest()
  object ToC2C : NavHomeGuest()
  object ToC2CSplit : NavHomeGuest()
  object ToGarbeFen : NavHomeGuest()
  object ToCampaign : NavHomeGuest()
  object ToDrawerMenu : NavHomeGuest()

}
