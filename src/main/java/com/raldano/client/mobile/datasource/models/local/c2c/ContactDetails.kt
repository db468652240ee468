/*
 * Parcelable contact record for one party; every text field defaults to an empty string, so only
 * the type is required.
 */
package com.raldano.client.mobile.datasource.models.local.c2c

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactDetails(
    val firstName: String = "",
    val lastName: String = "",
    val phoneNumber: String = "",
    val phoneCountryCode: String = "",
    val phoneNumberInternationalFormat: String = "",
    val email: String = "",
    val type: Type
) : Parcelable {
    /**
     * Marks whether these details belong to the sender or the recipient.
     */
    enum class Type { Sender, Recipient }
}
