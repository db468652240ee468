/*
 * Holds one drawable resource id and one string resource id together, with annotations that let
 * lint check each id's resource type.
 */
package com.raldano.client.mobile.ui.history.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class HistoryAwbCardResId(
    @DrawableRes val iconResId: Int,
    @StringRes val textResId: Int
)
