/*
 * Fixed string values for Facebook event parameters, such as a currency code, each holding the
 * string it carries and parcelable through @Parcelize.
 */
package com.raldano.client.mobile.tools.analytics.facebook

import android.os.Parcelable
import com.raldano.client.mobile.tools.analytics.EventParamValue
import kotlinx.parcelize.Parcelize

@Parcelize
enum class FacebookParamStringValue(val value: String) : EventParamValue, Parcelable {
    CURRENCY_RON(value = "RON"),
    C2C(value = "C2C")
}
