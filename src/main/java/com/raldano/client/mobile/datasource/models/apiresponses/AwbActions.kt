/*
 * Gson model of one action recorded on a shipment. Its getActionInfo reduces the action to an
 * action name paired with optional details.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName
import com.raldano.client.mobile.tools.getPreviousDayAsDate
import com.raldano.client.mobile.ui.garbefen.livetracking.details.DeliveryOptions
import java.util.Calendar
import java.util.Date

data class AwbActions(
    @SerializedName("actionName")
    val actionName: DeliveryOptions?,
    @SerializedName("createdDate")
    val createdDate: Date,
    @SerializedName("actionDetails")
    val actionDetails: String?
) {
    // A redirect to a neighbour only counts while it is newer than the previous day
    fun getActionInfo(): Pair<DeliveryOptions?, String?> {
        val previousDay = Calendar.getInstance().getPreviousDayAsDate()
        // Only neighbour redirects carry details. Any other action, including a null one, returns
        // its name with null details.
        return if(actionName == DeliveryOptions.REDIRECT_TO_NEIGHBOUR) {
            // A redirect created at or before the previous-day date is treated as expired and
            // yields (null, null).
            if(createdDate <= previousDay) {
                Pair(null, null)
            } else {
                // Null or blank details both become null, so callers see one empty state.
                Pair(
                    actionName,
                    if(actionDetails.isNullOrBlank())
                        null
                    else
                        actionDetails
                )
            }
        } else
            Pair(actionName, null)
    }
}
