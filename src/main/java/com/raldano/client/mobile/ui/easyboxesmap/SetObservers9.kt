/*
 * Passes each observed location text straight to the fragment's setLocationView.
 */
package com.raldano.client.mobile.ui.easyboxesmap

internal class SetObservers9
    (private val sFragment: EasyboxesMapFragment) : Function1<String, Unit> {
        override fun invoke(text: String) {
            sFragment.setLocationView(text)
        }
    }
