/*
 * Lists key strings that match Firebase Analytics' predefined parameter names, such as those for
 * transactions and item lists. VALUE and PRICE share their strings with
 * FirebaseCustomParamKey.AMOUNT and FirebaseCustomParamKey.PRICE, so either constant sets the same
 * parameter.
 */
package com.raldano.client.mobile.tools.analytics.firebase

import kotlinx.parcelize.Parcelize

@Parcelize
enum class FirebaseStandardParamKey(val keyName: String) : FirebaseParamKey {
    TRANSACTION_ID(keyName = "transaction_id"),
    AFFILIATION(keyName = "affiliation"),
    CURRENCY(keyName = "currency"),
    VALUE(keyName = "value"),
    TAX(keyName = "tax"),
    SHIPPING(keyName = "shipping"),
    ITEMS(keyName = "items"),
    ITEM_ID(keyName = "item_id"),
    ITEM_NAME(keyName = "item_name"),
    ITEM_CATEGORY(keyName = "item_category"),
    ITEM_VARIANT(keyName = "item_variant"),
    ITEM_BRAND(keyName = "item_brand"),
    PRICE(keyName = "price")
}
