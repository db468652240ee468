/*
 * Holds the icon, its background colour and the description text used together in an air waybill
 * card header.
 */
package com.raldano.client.mobile.ui.home.awbcards

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

data class AwbCardHeaderUiElements(
    @DrawableRes val iconResId: Int,
    val iconBackgroundColor: Color,
    val description: String
)
