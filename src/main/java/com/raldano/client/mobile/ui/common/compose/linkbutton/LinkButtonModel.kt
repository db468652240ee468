/*
 * Holds the label and the drawable resource id that LinkButton shows side by side.
 */
package com.raldano.client.mobile.ui.common.compose.linkbutton

import androidx.annotation.DrawableRes

data class LinkButtonModel(
    val text: String,
    @DrawableRes val iconResId: Int
)
