package com.raldano.client.mobile.ui.easyboxesmap

// Listener for search input from the search controls
internal class SearchTermListener(
    private val fragment: EasyboxesMapFragment
) : (String) -> Unit {

    override fun invoke(searchTerm: String) {
        // The term is passed unchanged, including an empty string.
        fragment.viewModel.searchCysafen(searchTerm)
    }
}
