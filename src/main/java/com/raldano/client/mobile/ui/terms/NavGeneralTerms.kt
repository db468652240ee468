/*
 * Terms-screen destinations; only ToBrowser carries data, the URL to open.
 */
package com.raldano.client.mobile.ui.terms

sealed class NavGeneralTerms {
    object ToHomeGuest : NavGeneralTerms()
    object ToHomeLogged : NavGeneralTerms()
    class ToBrowser(val url: String) : NavGeneralTerms()
}
