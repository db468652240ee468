package com.raldano.client.mobile.ui.settings.bottomsheetdialogwithbuttonicons

/**
 * Defines whether the dialog was dismissed on clicking the dismiss icon or
 * via the default dialog dismiss.
 */
enum class DismissMethod {
    /**
     * The user tapped the dismiss icon rather than closing the dialog some other way.
     */
    CLICK_ON_DISMISS_ICON,
    DEFAULT_DIALOG_DISMISS
}
