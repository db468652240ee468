/*
 * Holds one status entry of a shipment's history, filled by Gson and passable between Android
 * components as a Parcelable.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class AwbHistory (
    @SerializedName("county") val county: String?,
    @SerializedName("statusId") val statusId: Int,
    @SerializedName("statusStateId") val statusStateId: AwbStatus?,
    @SerializedName("stateReasonId") val stateReasonId: AwbStatus?,
    @SerializedName("statusDate") val statusDate: Date,
    @SerializedName("statusState") val statusState: String?,
    var isServiceLocker: Int?,
    var isReturn: Boolean?,
    var isPudoService: Boolean?,
) : Parcelable{
    /**
     * stateReasonId wins over statusStateId, and when both are null ORDER_OF_PARCELS_PLACED is
     * returned, so callers never receive null.
     */
    fun getAwbStatus(): AwbStatus {
        return stateReasonId ?: statusStateId ?: AwbStatus.ORDER_OF_PARCELS_PLACED
    }
}
