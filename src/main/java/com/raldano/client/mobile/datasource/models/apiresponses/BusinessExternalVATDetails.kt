/*
 * Gson fills this one-field model from the JSON boolean stored under scpTVA.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName

data class BusinessExternalVATDetails(
    @SerializedName("scpTVA")
    val scpTVA: Boolean
)
