/*
 * Enum of in-app navigation targets that Gson maps from short JSON strings.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName

enum class InAppTarget {
    @SerializedName("H2H")
    TARGET_EMIT_H2H_C2C,
    @SerializedName("H2L")
    TARGET_EMIT_H2L_C2C,
    @SerializedName("L2H")
    TARGET_EMIT_L2H_C2C,
    @SerializedName("L2L")
    TARGET_EMIT_L2L_C2C,
    @SerializedName("cards")
    TARGET_CARDS,
    @SerializedName("addresses")
    TARGET_ADDRESSES,
    @SerializedName("pickupPoint")
    TARGET_PICKUP_POINT,
    @SerializedName("vouchers")
    TARGET_VOUCHERS,
    @SerializedName("autoextend")
    TARGET_AUTOEXTEND,
    /**
     * This constant has no serialized name, so Gson matches it only by its own name, and an
     * unknown string becomes null rather than this value.
     */
    DEFAULT_TARGET_EMIT_C2C
}
