/*
 * Gson turns the serialized value "1" into C2C_CAMPAIGN, the only constant here.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName

enum class CampaignType {
    @SerializedName("1") C2C_CAMPAIGN
}
