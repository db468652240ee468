/*
 * Wraps an optional campaign that carries only an id, and both levels are Parcelable.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class CampaignResponse(@SerializedName("campaign") val campaign: InnerCampaignDto?) : Parcelable {
    @Parcelize
    data class InnerCampaignDto(
        @SerializedName("id") val id: Int,
    ) : Parcelable
}
