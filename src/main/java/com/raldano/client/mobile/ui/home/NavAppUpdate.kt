/*
 * Two singleton navigation cases; a when over them needs no else branch.
 */
package com.raldano.client.mobile.ui.home

sealed class NavAppUpdate {
    data object NavFromHomeLogged: NavAppUpdate()
    data object NavFromHomeGuest: NavAppUpdate()
}
