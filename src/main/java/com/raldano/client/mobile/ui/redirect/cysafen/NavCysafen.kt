/*
 * Holds the two destinations that the view model posts to its navigate event.
 */
package com.raldano.client.mobile.ui.redirect.cysafen

/**
 * Targets sent through RedirectCysafenViewModel.navigate.
 */
sealed class NavCysafen {
    object ToEasyboxesMap : NavCysafen()
    object ToHomeLogged : NavCysafen()
}
