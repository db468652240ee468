/*
 * Lists the navigation targets, currently only the easyboxes map.
 */
package com.raldano.client.mobile.ui.myeasyboxes

sealed class NavMyEasyboxes {
    object ToEasyboxesMap : NavMyEasyboxes()
}
