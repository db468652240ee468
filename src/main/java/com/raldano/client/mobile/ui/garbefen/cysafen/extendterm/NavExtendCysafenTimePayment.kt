/*
 * Navigation targets of the payment step: a payment link in a browser, billing data entry, or
 * home.
 */
package com.raldano.client.mobile.ui.garbefen.cysafen.extendterm

sealed class NavExtendCysafenTimePayment {

    class ToBrowser(val paymentLink: String) : NavExtendCysafenTimePayment()

    data object ToSetBillingData : NavExtendCysafenTimePayment()

    data object ToHomeLogged : NavExtendCysafenTimePayment()
}
