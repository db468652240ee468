/*
 * Pairs a drawable resource id with a description string.
 */
package com.raldano.client.mobile.ui.history.data

import androidx.annotation.DrawableRes

data class HistoryAwbCardRes(
    @DrawableRes val iconResId: Int,
    val description: String
)
