/*
 * Holds a TextButton's label and enabled state; null colours mean TextButton uses theme defaults.
 */
package com.raldano.client.mobile.ui.common.compose.textbutton

import androidx.compose.ui.graphics.Color

data class TextButtonModel(
    val text: String,
    val isEnabled: Boolean,
    val backgroundColor: Color? = null,
    val textColor: Color? = null,
    val borderColor: Color? = null,
)
