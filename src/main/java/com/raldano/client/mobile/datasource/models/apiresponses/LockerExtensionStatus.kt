/*
 * Maps each locker extension state string from the API to a constant that carries the string
 * resource to show for it. Gson picks the constant by its @SerializedName value, so those values
 * must match the server text exactly, case included.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName
import com.raldano.client.mobile.R

enum class LockerExtensionStatus(
    @StringRes
    val stringResId: Int,
) {
    /**
     * Gson yields null for a state string matching none of these names, so readers of this enum
     * should handle null.
     */
    @SerializedName("LockerExtensionNew")
    LOCKER_EXTENSION_NEW(
        stringResId = R.string.extendDurationPayment_lockerExtensionNew,
    ),

    @SerializedName("LockerExtensionPaymentPending")
    LOCKER_EXTENSION_PAYMENT_PENDING(
        stringResId = R.string.extendDurationPayment_lockerExtensionPaymentPending,
    ),

    @SerializedName("LockerExtensionPaymentFailed")
    LOCKER_EXTENSION_PAYMENT_FAILED(
        stringResId = R.string.extendDurationPayment_lockerExtensionPaymentFailed,
    ),

    @SerializedName("LockerExtensionPaymentSuccessful")
    LOCKER_EXTENSION_PAYMENT_SUCCESSFUL(
        stringResId = R.string.extendDurationPayment_lockerExtensionPaymentSuccessful,
    ),

    @SerializedName("LockerExtensionSuccessful")
    LOCKER_EXTENSION_SUCCESSFUL(
        stringResId = R.string.extendDurationPayment_lockerExtensionSuccessful,
    ),

    @SerializedName("LockerExtensionFailed")
    LOCKER_EXTENSION_FAILED(
        stringResId = R.string.extendDurationPayment_lockerExtensionFailed,
    ),

    /**
     * Unlike the other constants, this one's resource name does not follow its state name; it
     * points to the automatic extension retry message.
     */
    @SerializedName("LockerExtensionRetryInProgress")
    LOCKER_EXTENSION_RETRY_IN_PROGRESS(
        stringResId = R.string.extendDurationPayment_lockerAutomaticExtensionRetry,
    )
}
