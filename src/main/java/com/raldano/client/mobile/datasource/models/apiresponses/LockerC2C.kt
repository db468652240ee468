/*
 * Carries a locker-to-locker shipment's reference points, charge client code, eligibility date and
 * incident message as parsed by Gson; every field may be null.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName
import java.util.Date

data class LockerC2C(
    @SerializedName("lockerFirstMileReferencePoint")
    val lockerFirstMileReferencePoint: String?,
    @SerializedName("lockerLastMileReferencePoint")
    val lockerLastMileReferencePoint: String?,
    @SerializedName("chargeClientCode")
    val chargeClientCode: String?,
    @SerializedName("eligibilityDate")
    val eligibilityDate: Date?,
    @SerializedName("incidentMessage")
    val incidentMessage: String?
) {
    /**
     * True only when incidentMessage is non-null and has a non-whitespace character; null, empty
     * or blank messages count as no incident.
     */
    fun hasIncident(): Boolean = !incidentMessage.isNullOrBlank()
}
