/*
 * Enumerates the payment states of a C2C AWB issue as Gson reads them from JSON strings.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName

enum class PaymentStatusC2cAwbIssue {
    @SerializedName("C2cIssuePaymentSuccessful")
    PAID,

    @SerializedName("C2cIssueUnpaid")
    UNPAID,

    @SerializedName("C2cIssuePaymentPending")
    PENDING_PAYMENT,

    @SerializedName("C2cIssueFullyDiscounted")
    DISCOUNTED,

    @SerializedName("C2cIssuePaymentFailed")
    FAILED,

    BLOCKED
}
