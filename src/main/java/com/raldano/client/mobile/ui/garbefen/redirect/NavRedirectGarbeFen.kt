/*
 * Closed set of navigation targets for the redirect, with one singleton object per destination
 * screen.
 */
package com.raldano.client.mobile.ui.garbefen.redirect

sealed class NavRedirectGarbeFen {

    object ToDetailsAwbActive : NavRedirectGarbeFen()

    object ToDetailsAwbInDelivery : NavRedirectGarbeFen()

    object ToDetailsAwbCysafen : NavRedirectGarbeFen()

    object ToDetailsAwbC2C : NavRedirectGarbeFen()
}
