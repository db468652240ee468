/*
 * Gson-mapped request body with optional first and last names and a required, non-null email
 * string.
 */
package com.raldano.client.mobile.datasource.models.apirequestbody

import com.google.gson.annotations.SerializedName

data class UpdateAccountInformationRequestBody(
    @SerializedName("firstName")
    val firstName: String?,

    @SerializedName("lastName")
    val lastName: String?,

    @SerializedName("email")
    val email: String
)
