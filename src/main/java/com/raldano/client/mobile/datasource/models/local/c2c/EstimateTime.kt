/*
 * Parcelable pairing of an optional estimated date with its display text.
 */
package com.raldano.client.mobile.datasource.models.local.c2c

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class EstimateTime(
    val time: Date?,
    val textDate: String
) : Parcelable {
    companion object {
        /**
         * Returns a null date with empty text, so callers must handle the missing time.
         */
        fun default() = EstimateTime(null, "")
    }
}
