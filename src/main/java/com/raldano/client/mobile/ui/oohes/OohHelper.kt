/*
 * Formats a whole number of meters as short display text with localized unit suffixes.
 */
package com.raldano.client.mobile.ui.oohes

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.raldano.client.mobile.R
import java.math.BigDecimal
import java.math.RoundingMode

@Composable
fun Int.getTextDistance(): String {
    // Values below 1000, including negative ones, are shown in meters as they are. 1234 shows as
    // 1.2 km, 1250 rounds up to 1.3, and 1000 shows as 1.0.
    return if (this < 1000) {
        "$this " + stringResource(R.string.label_meter_short)
    } else {
        // kilometers, rounded half up to one decimal
        BigDecimal(this.toDouble() / 1000).setScale(1, RoundingMode.HALF_UP).toDouble()
            .toString() + " " + stringResource(R.string.label_kilometer_short)
    }
}
