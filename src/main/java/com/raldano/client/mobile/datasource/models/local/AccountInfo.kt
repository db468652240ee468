/*
 * Account profile data, made Parcelable by Parcelize so it can be passed between Android
 * components.
 */
package com.raldano.client.mobile.datasource.models.local

import kotlinx.parcelize.Parcelize

import android.os.Parcelable

@Parcelize
data class AccountInfo(
    val email: String,
    var firstName: String?,
    val lastName: String?,
    val phoneNumber: String,
    val external: Boolean,
    val idp: String,
    val userId: String
) : Parcelable {
    companion object {
        /**
         * Every string field is empty and external is false, so no field is null.
         */
        fun default() = AccountInfo("", "", "", "", external = false, "", "")
    }
}
