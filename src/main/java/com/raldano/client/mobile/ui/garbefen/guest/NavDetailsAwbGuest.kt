/*
 * Navigation targets posted by DetailsAwbGuestViewModel; ToAuth is the only one.
 */
package com.raldano.client.mobile.ui.garbefen.guest

sealed class NavDetailsAwbGuest {
    object ToAuth : NavDetailsAwbGuest()
}
