package com.raldano.client.mobile.ui.easyboxesmap

// Observer for county selection navigation requests
internal class CountySelectionRequestObserver(
    private val fragment: EasyboxesMapFragment
) : (Unit) -> Unit {

    /**
     * The Unit carries no data; each emission opens county selection.
     */
    override fun invoke(unit: Unit) {
        fragment.viewModel.navigateToCountySelectionDialog()
    }
}
