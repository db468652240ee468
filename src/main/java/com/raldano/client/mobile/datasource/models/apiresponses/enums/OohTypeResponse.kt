/*
 * Gson reads the JSON string "0" as CYSAFEN and "1" as PUDO.
 */
package com.raldano.client.mobile.datasource.models.apiresponses.enums

import com.google.gson.annotations.SerializedName

enum class OohTypeResponse {

    @SerializedName("0")
    CYSAFEN,

    @SerializedName("1")
    PUDO
}
