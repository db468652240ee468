/*
 * Visual treatments an option button can take, one of which hides it.
 */
package com.raldano.client.mobile.ui.stylishdialog

enum class DialogButtonStyle {
    BUTTON_HOLLOW_DARK_WITH_BORDER,
    BUTTON_FILLED_DARK,
    BUTTON_HOLLOW_RED_WITH_BORDER,
    HIDE_BUTTON
}
