/*
 * Destinations the welcome screen can navigate to, as singleton cases.
 */
package com.raldano.client.mobile.ui.welcome

sealed class NavWelcome {
    data object ToRegister: NavWelcome()
    data object ToHomeGuest: NavWelcome()
}
