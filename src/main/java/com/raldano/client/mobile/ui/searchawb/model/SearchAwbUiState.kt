/*
 * Holds the AWB search input, error text and readiness flag; default() starts with both texts
 * empty and the UI not ready.
 */
package com.raldano.client.mobile.ui.searchawb.model

data class SearchAwbUiState(
    val awbToSearch: String,
    val errorMessage: String,
    val isUiReady: Boolean
) {

    companion object {
        fun default() : SearchAwbUiState {
            return SearchAwbUiState("","",false)
        }
    }
}
