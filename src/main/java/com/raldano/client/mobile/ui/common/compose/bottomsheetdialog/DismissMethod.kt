/*
 * Lists the ways a bottom sheet dialog can be dismissed.
 */
package com.raldano.client.mobile.ui.common.compose.bottomsheetdialog

enum class DismissMethod {
    CLICK_ON_DISMISS_BUTTON,
    CLICK_ON_DISMISS_ICON,
    DEFAULT_DIALOG_DISMISS,
}
