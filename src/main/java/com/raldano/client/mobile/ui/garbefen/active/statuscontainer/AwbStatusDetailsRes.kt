/*
 * Pairs a drawable resource ID with title and description strings.
 */
package com.raldano.client.mobile.ui.garbefen.active.statuscontainer

import androidx.annotation.DrawableRes

data class AwbStatusDetailsRes(
    @DrawableRes
    val imageResId: Int,
    val title: String,
    val description: String
)
