/*
 * Holds a dialog title as two text parts with separate bold flags, parcelable within the dialog
 * payload.
 */
package com.raldano.client.mobile.ui.stylishdialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StylishDialogTitle(
    val component1: String,
    val component2: String = "",
    val component1IsBold: Boolean = false,
    val component2IsBold: Boolean = false
) : Parcelable {
}
