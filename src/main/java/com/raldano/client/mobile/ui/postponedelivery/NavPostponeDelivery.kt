/*
 * A closed set of navigation events, and ToHomeLogged is its only case.
 */
package com.raldano.client.mobile.ui.postponedelivery

sealed class NavPostponeDelivery {
    object ToHomeLogged : NavPostponeDelivery()
}
