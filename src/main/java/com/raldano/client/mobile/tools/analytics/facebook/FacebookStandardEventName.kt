package com.raldano.client.mobile.tools.analytics.facebook

import kotlinx.parcelize.Parcelize

/**
 * Facebook's standard event names; eventName is the literal name sent (purchases go through
 * logPurchase instead).
 */
@Parcelize
enum class FacebookStandardEventName(val eventName: String) : FacebookEventName {
    PURCHASE(eventName = "fb_mobile_purchase")
}
