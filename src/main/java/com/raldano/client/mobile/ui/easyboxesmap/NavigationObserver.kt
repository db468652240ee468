/*
 * Dispatches a map navigation event to the fragment: a home-logged event goes to
 * navigateToHomeLogged, and a county-dialog event goes to navigateToSelectCounty.
 */
package com.raldano.client.mobile.ui.easyboxesmap

// Observer for navigation events
internal class NavigationObserver(
    private val fragment: EasyboxesMapFragment
) : (NavEasyboxesMap) -> Unit {

    override fun invoke(value: NavEasyboxesMap) {
        when (value) {
            is NavEasyboxesMap.ToHomeLogged -> fragment.navigateToHomeLogged()
            is NavEasyboxesMap.ToCountyDialog -> fragment.navigateToSelectCounty()
        }
    }
}
