/*
 * Content for the OOH details bottom sheet; default() has no selected item and isAwbInDelivery
 * false.
 */
package com.raldano.client.mobile.ui.redirect.toooh

data class OohDetailsBottomSheetContentModel(
    val selectedOoh: OohRedirectItem?,
    val isAwbInDelivery: Boolean,
) {
    companion object {
        fun default() = OohDetailsBottomSheetContentModel(
            selectedOoh = null,
            isAwbInDelivery = false,
        )
    }
}
