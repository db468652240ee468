/*
 * Holds a button's label and its icon drawable, which defaults to an arrow.
 */
package com.raldano.client.mobile.ui.common.compose.textbuttonwithicon

import androidx.annotation.DrawableRes
import com.raldano.client.mobile.R

data class TextButtonWithIconModel(
    val text: String,
    @DrawableRes val iconResId: Int = R.drawable.ic_arrow,
)
