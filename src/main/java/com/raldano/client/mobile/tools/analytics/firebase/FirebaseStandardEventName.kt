package com.raldano.client.mobile.tools.analytics.firebase

import kotlinx.parcelize.Parcelize

/**
 * Names the analytics library predefines; the strings must match them exactly.
 */
@Parcelize
enum class FirebaseStandardEventName(val eventName: String) : FirebaseEventName {
    PURCHASE(eventName = "purchase")
}
