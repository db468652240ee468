/*
 * Holds a courier rating form: the courier's name, id and the reasons on offer, Parcelable so it
 * can pass between Android components.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All three fields are nullable, so callers must handle a missing name, id or reasons list.
 */
@Parcelize
data class RateCourierForm(
    @SerializedName("deliveryCourierName") val deliveryCourierName: String?,
    @SerializedName("deliveryCourierId") val deliveryCourierId: Int?,
    @SerializedName("reasons") val reasons: List<RateCourierReason>?
) : Parcelable
