package com.raldano.client.mobile.ui.tutorial

/**
 * Where the tutorial leads: the welcome screen without a stored user token, else the logged home.
 */
sealed class NavTutorial {
    data object ToWelcome : NavTutorial()
    data object ToHomeLogged : NavTutorial()
}
