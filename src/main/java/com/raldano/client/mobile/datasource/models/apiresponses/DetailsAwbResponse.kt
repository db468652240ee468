/*
 * Gson model for AWB details in which the reply may fill any of four optional sections, with
 * checks on the active section for unpaid cash on delivery and delivery state, plus an emptiness
 * check.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName
import com.raldano.client.mobile.tools.intValue

data class DetailsAwbResponse(
    @SerializedName("awbByPin")
    val cysafenAwb: AwbResponse.ToPickUpAwb.LockerAwb?,
    @SerializedName("awbByPinPudo")
    val pudoAwb: AwbResponse.ToPickUpAwb.PudoAwb?,
    @SerializedName("awbActive")
    val activeAwb: AwbActiveDetailsResponse?,
    @SerializedName("c2c")
    val c2cAwb: AwbC2CDetailsResponse?,
) {
    /**
     * True only when activeAwb is present with a positive cash on delivery amount and a card
     * payment that is neither PAID nor BLOCKED; for example, 12.5 with PAID gives false.
     */
    fun hasCashOnDeliveryAndNotPaid(): Boolean {
        return activeAwb != null &&
                (activeAwb.cashOnDelivery > 0.0 &&
                        activeAwb.cardPaymentStatus != CardPaymentStatus.PAID &&
                        activeAwb.cardPaymentStatus != CardPaymentStatus.BLOCKED)
    }

    fun isAwbInDelivery(): Boolean {
        // If activeAwb or its currentPublicStatus is null, the run blocks are skipped and the
        // function falls through to false.
        activeAwb?.run {
            currentPublicStatus?.run {
                // Inside the nested run, id is currentPublicStatus.id, and this return exits the
                // whole function; isServiceLocker is compared with false.intValue rather than with
                // false.
                return id == 33 &&
                        isUserAwb &&
                        !isReturn &&
                        isServiceLocker == false.intValue &&
                        isPudoService == false
            }
        }
        return false
    }

    /**
     * True when the reply carried none of the four sections.
     */
    fun hasNoData(): Boolean {
        return cysafenAwb == null && pudoAwb == null && activeAwb == null && c2cAwb == null
    }
}
