/*
 * Holds the titled sheet's options; with no default parameter here, default() supplies the
 * dismissible setting.
 */
package com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle

data class BottomSheetDialogWithTitleAndSubtitleModel(
    val isDismissible: Boolean,
) {
    companion object {
        fun default(): BottomSheetDialogWithTitleAndSubtitleModel = BottomSheetDialogWithTitleAndSubtitleModel(
            isDismissible = true,
        )
    }
}
