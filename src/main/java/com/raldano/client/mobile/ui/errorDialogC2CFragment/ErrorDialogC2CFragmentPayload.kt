/*
 * Parcelable payload for a dialog: an optional icon, a title, up to two optional button labels as
 * resource ids, and whether tapping outside dismisses it (default true).
 */
package com.raldano.client.mobile.ui.errorDialogC2CFragment

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class ErrorDialogC2CFragmentPayload(
    @DrawableRes val iconRes: Int?,
    val title: String,
    @StringRes val optionButton1TextRes: Int?,
    @StringRes val optionButton2TextRes: Int?,
    val isDismissibleOnClickOutside: Boolean = true
) : Parcelable
