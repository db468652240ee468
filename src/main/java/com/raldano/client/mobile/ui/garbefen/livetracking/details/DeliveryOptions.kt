/*
 * Lists the delivery changes a shipment can offer, and Gson maps each constant to and from the
 * wire name in its annotation rather than its Kotlin name.
 */
package com.raldano.client.mobile.ui.garbefen.livetracking.details

import com.google.gson.annotations.SerializedName

enum class DeliveryOptions {
    @SerializedName("RedirectToAddress")
    REDIRECT_TO_ADDRESS,

    @SerializedName("PostponeHomeDelivery")
    POSTPONE_HOME_DELIVERY,

    @SerializedName("RedirectToLocker")
    REDIRECT_TO_LOCKER,

    @SerializedName("RedirectToPudo")
    REDIRECT_TO_PUDO,

    @SerializedName("RedirectToNeighbour")
    REDIRECT_TO_NEIGHBOUR,

    /**
     * The serialized name is spelled with one l, so incoming JSON must use exactly that spelling
     * to map here.
     */
    @SerializedName("CancelationOfReceiving")
    CANCELLATION_OF_RECEIVING,

    @SerializedName("RedirectToAgency")
    REDIRECT_TO_AGENCY,

    @SerializedName("PostponeLockerDischargeDate")
    POSTPONE_LOCKER_DISCHARGE_DATE,
}
