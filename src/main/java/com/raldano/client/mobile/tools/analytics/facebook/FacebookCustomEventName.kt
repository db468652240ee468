/*
 * Fixed custom Facebook event names, each holding its event string, and parcelable through
 * @Parcelize.
 */
package com.raldano.client.mobile.tools.analytics.facebook

import kotlinx.parcelize.Parcelize

@Parcelize
enum class FacebookCustomEventName(val eventName: String) : FacebookEventName {
    C2C_PROCESS_COMPLETE(eventName = "c2c_expediere_final"),
    FIRST_PURCHASE(eventName = "firstPurchase"),
    AWB_SEARCH(eventName = "AWB_Search")
}
