/*
 * Lists the deeplink destinations, each with the path string it carries. All are lowercase except
 * "pickupPoint".
 */
package com.raldano.client.mobile.tools

enum class SchemaDeeplinkDestination(val destination: String) {
    C2C("c2c"),
    H2H("h2h"),
    H2L("h2l"),
    L2H("l2h"),
    L2L("l2l"),
    ADDRESSES("addresses"),
    CARDS("cards"),
    PICKUP_POINT("pickupPoint"),
    VOUCHERS("vouchers")
}
