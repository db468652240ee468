/*
 * Parcelable choice reported back by the stylish dialog; cancellation is the default and the
 * outcome of a plain dismissal.
 */
package com.raldano.client.mobile.ui.stylishdialog

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
enum class DialogOption : Parcelable {
    OPTION_1,
    OPTION_2,
    OPTION_CANCELLED;

    companion object {
        fun default() = OPTION_CANCELLED
    }
}
