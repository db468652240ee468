/*
 * Gson options object with one required saveCard flag and no default.
 */
package com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody

import com.google.gson.annotations.SerializedName

data class PayUNewCardOptions(
    @SerializedName("saveCard")
    val saveCard: Boolean
)
