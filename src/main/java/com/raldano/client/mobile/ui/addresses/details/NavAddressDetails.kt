/*
 * Navigation target that returns to the address list and says whether it must reload.
 */
package com.raldano.client.mobile.ui.addresses.details

sealed class NavAddressDetails {
    class ToAddressesList(val isRefreshListRequired: Boolean) : NavAddressDetails()
}
