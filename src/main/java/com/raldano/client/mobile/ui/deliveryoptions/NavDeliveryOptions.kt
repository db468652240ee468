/*
 * Lists the targets of the delivery options flow. Each case is a stateless singleton, so callers
 * can compare cases by identity.
 */
package com.raldano.client.mobile.ui.deliveryoptions

sealed class NavDeliveryOptions {
    object ToCysafenMap : NavDeliveryOptions()
    object ToRedirectToOtherAddress : NavDeliveryOptions()
    object ToCysafenRedirect : NavDeliveryOptions()
    object ToRedirectToNeighbour : NavDeliveryOptions()
    object ToPostponeDelivery : NavDeliveryOptions()
    object ToHomeLogged : NavDeliveryOptions()
}
