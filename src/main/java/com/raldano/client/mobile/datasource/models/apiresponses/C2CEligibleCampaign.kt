/*
 * Gson reads a campaign's integer id and integer type code from JSON into this model.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName

data class C2CEligibleCampaign(
    @SerializedName("id")
    val id: Int,
    @SerializedName("campaignType")
    val campaignType: Int // 1 for c2c
)
