/*
 * Closed set of two argument-free navigation destinations, each a singleton object.
 */
package com.raldano.client.mobile.ui.easyboxesmap

sealed class NavEasyboxesMap {
    object ToHomeLogged : NavEasyboxesMap()
    object ToCountyDialog : NavEasyboxesMap()
}
