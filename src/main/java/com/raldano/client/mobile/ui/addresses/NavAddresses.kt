/*
 * Navigation events from the address screen, whose only one opens address details.
 */
package com.raldano.client.mobile.ui.addresses

sealed class NavAddresses{
    object ToAddressDetails : NavAddresses()
}
