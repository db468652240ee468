/*
 * Custom Facebook parameter keys, each holding its key string, and parcelable through @Parcelize.
 */
package com.raldano.client.mobile.tools.analytics.facebook

import kotlinx.parcelize.Parcelize

@Parcelize
enum class FacebookCustomParamKey(val keyName: String) : FacebookParamKey {
    PRICE(keyName = "price"),
    USER_ID(keyName = "userId")
}
