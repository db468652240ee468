/*
 * Lists the five splash exits that SplashScreen hands to its onNavigate callback.
 */
package com.raldano.client.mobile.ui.splash

sealed class NavSplash {
    data object ToSelectLanguage: NavSplash()
    data object ToTutorial: NavSplash()
    data object ToGraphGuest: NavSplash()
    data object ToGraphLogged: NavSplash()
    data object ToMandatoryUpdate: NavSplash()
}
