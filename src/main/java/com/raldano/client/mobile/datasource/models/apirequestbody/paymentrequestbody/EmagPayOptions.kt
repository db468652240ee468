/*
 * Gson options object with a single isEmagPayment flag that defaults to true when callers omit it.
 */
package com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody

import com.google.gson.annotations.SerializedName

data class EmagPayOptions(
    @SerializedName("isEmagPayment")
    val isEmagPayment: Boolean = true
)
