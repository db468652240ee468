/*
 * Sealed set of navigation outcomes whose only case is ToHomeLogged.
 */
package com.raldano.client.mobile.ui.redirect.neighbour

sealed class NavRedirectToNeighbour {
    object ToHomeLogged : NavRedirectToNeighbour()
}
