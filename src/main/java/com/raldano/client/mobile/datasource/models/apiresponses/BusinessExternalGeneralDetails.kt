/*
 * Nested object of BusinessExternalDetails; Gson maps the JSON keys cui, denumire, adresa and
 * nrRegCom onto English property names.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName

data class BusinessExternalGeneralDetails(
    @SerializedName("cui") val identifier: String,
    @SerializedName("denumire") val name: String,
    @SerializedName("adresa") val address: String,
    @SerializedName("nrRegCom") val regComNo: String
)
