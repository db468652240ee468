/*
 * Holds the confirmation sheet's options; by default the dialog can be dismissed.
 */
package com.raldano.client.mobile.ui.common.compose.bottomsheetdialog

data class BottomSheetConfirmationDialogModel(
    val isDismissible: Boolean = true,
)
