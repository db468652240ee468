/*
 * Same paging shape as the history response, but items may be null when absent.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName

data class AwbHistorySentParcelsResponse(
    @SerializedName("hasNext") val hasNext: Boolean,
    @SerializedName("items") val items: List<AwbResponse.AwbC2C>?,
)
