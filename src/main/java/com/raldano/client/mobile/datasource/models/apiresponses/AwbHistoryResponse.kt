/*
 * Wraps one Gson-read page of HistoryItem entries together with a hasNext flag for paging.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName
import com.raldano.client.mobile.datasource.models.local.HistoryItem

data class AwbHistoryResponse (
    @SerializedName("hasNext") val hasNext: Boolean,
    @SerializedName("items") val items: List<HistoryItem>,
)
