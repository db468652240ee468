/*
 * Payment states a card response can report, which Gson matches against the JSON strings named
 * below.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName

enum class CardPaymentStatus  {
    @SerializedName("Paid")
    PAID,
    @SerializedName("Unpaid")
    UNPAID,
    @SerializedName("PendingPayment")
    PENDING_PAYMENT,
    @SerializedName("Refund")
    REFUND,
    /**
     * This constant has no annotation, so Gson matches it only by its own name.
     */
    BLOCKED,
}
