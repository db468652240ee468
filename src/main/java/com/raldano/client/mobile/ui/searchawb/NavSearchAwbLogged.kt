/*
 * Closed set of destinations the search view model can post through its navigation event.
 */
package com.raldano.client.mobile.ui.searchawb

sealed class NavSearchAwbLogged {
    object ToDetailsAwbActive : NavSearchAwbLogged()
    object ToDetailsAwbInDelivery : NavSearchAwbLogged()
    object ToDetailsAwbC2C : NavSearchAwbLogged()
    object ToDetailsAwbCysafen : NavSearchAwbLogged()
}
