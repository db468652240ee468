/*
 * Holds whether a button-row sheet may be dismissed; default() permits dismissal.
 */
package com.raldano.client.mobile.ui.drawer.components

data class BottomSheetWithButtonsInRowModel(
    val isDismissible: Boolean
) {

    companion object {
        fun default() = BottomSheetWithButtonsInRowModel(
            true
        )
    }
}
