/*
 * Gson reads three optional AWB sections into this model, and two checks run over them: whether
 * cash on delivery is still owed, and whether all sections are absent.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName

data class DetailsAwbSummaryResponse(
    @SerializedName("awbByPin")
    val cysafenAwbs: HomeSummaryDetailsResponse.LockerAwbs?,
    @SerializedName("awbActive")
    val activeAwb: AwbActiveResponse?,
    @SerializedName("c2c")
    val c2cAwb: AwbC2CDetailsResponse?
) {
    /**
     * A null activeAwb gives false; cashOnDelivery 12.5 with status neither PAID nor BLOCKED gives
     * true, while 0 gives false.
     */
    fun hasCashOnDeliveryAndNotPaid() =
        activeAwb?.let { it.cashOnDelivery > 0 && it.cardPaymentStatus != CardPaymentStatus.PAID && it.cardPaymentStatus != CardPaymentStatus.BLOCKED } ?: false

    fun hasNoData(): Boolean {
        return cysafenAwbs == null && activeAwb == null && c2cAwb == null
    }
}
