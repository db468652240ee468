package com.raldano.client.mobile.ui.redirect.toneighbour

data class RedirectToNeighbourUiState(
    val formModel: NeighbourFormModel,
    val isLoading: Boolean,
    val isRedirectToNeighbourBottomSheetVisible: Boolean,
    val showPinInfo: Boolean,
) {
    companion object {
        /**
         * Initial state shows the pin info, with the bottom sheet hidden and loading off.
         */
        fun default() = RedirectToNeighbourUiState(
            formModel = NeighbourFormModel.default(),
            isLoading = false,
            isRedirectToNeighbourBottomSheetVisible = false,
            showPinInfo = true,
        )
    }
}
