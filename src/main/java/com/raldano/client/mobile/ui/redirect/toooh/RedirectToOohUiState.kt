/*
 * Holds the screen state: the locker and pudo rows plus the details bottom sheet model. default()
 * starts both lists empty and uses the sheet model's own default.
 */
package com.raldano.client.mobile.ui.redirect.toooh

data class RedirectToOohUiState(
    val lockers: List<OohRedirectItem>,
    val pudos: List<OohRedirectItem>,
    val oohDetailsBottomSheetContentModel: OohDetailsBottomSheetContentModel,
) {
    companion object {
        fun default(): RedirectToOohUiState = RedirectToOohUiState(
            lockers = emptyList(),
            pudos = emptyList(),
            oohDetailsBottomSheetContentModel = OohDetailsBottomSheetContentModel.default()
        )
    }
}
