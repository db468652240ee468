/*
 * Describes one rating reason: its id, its display name and whether it counts as negative.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RateCourierReason(
    @SerializedName("reasonId") val reasonId: Int,
    @SerializedName("reasonName") val reasonName: String?,
    @SerializedName("isNegativeReason") val isNegativeReason: Boolean
) : Parcelable
