/*
 * Enumerates the parameter keys for standard Facebook events, each paired with the key string it
 * sends.
 */
package com.raldano.client.mobile.tools.analytics.facebook

import kotlinx.parcelize.Parcelize

/**
 * Parameters used for standard Facebook events.
 */
@Parcelize
enum class FacebookStandardParamKey(
    val keyName: String
) : FacebookParamKey {
    CURRENCY("fb_currency"),
    CONTENT_TYPE("fb_content_type"),
    CONTENT("fb_content"),
    PRICE("price")
}
