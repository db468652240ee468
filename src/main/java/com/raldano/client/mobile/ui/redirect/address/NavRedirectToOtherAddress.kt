/*
 * One-off navigation targets the redirect-to-address screen can emit, one object per destination.
 */
package com.raldano.client.mobile.ui.redirect.address

sealed class NavRedirectToOtherAddress {
    object ToHomeLogged : NavRedirectToOtherAddress()
    object ToAddNewAddress : NavRedirectToOtherAddress()
    object ToStylishDialog : NavRedirectToOtherAddress()
}
