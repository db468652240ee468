/*
 * Account update body: first and last name may be sent as null, but email is always required
 * non-null.
 */
package com.raldano.client.mobile.datasource.models.apirequests

import com.google.gson.annotations.SerializedName

data class UpdateAccountInformation(
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("email") val email: String
)
