/*
 * Closed set of detail screens a search result can open; SearchAwbFragment maps each object to one
 * navigation action.
 */
package com.raldano.client.mobile.ui.searchawb

sealed class NavSearchAwb {

    data object ToDetailsAwbActive : NavSearchAwb()

    data object ToDetailsAwbC2C : NavSearchAwb()

    data object ToDetailsAwbCysafen : NavSearchAwb()

    data object ToDetailsAwbInDelivery : NavSearchAwb()

    data object ToDetailsAwbPudo : NavSearchAwb()
}
