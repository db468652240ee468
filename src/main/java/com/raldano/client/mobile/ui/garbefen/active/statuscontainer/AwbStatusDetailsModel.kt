/*
 * Holds one AWB status: the status enum, return-related extras, the delivery location and the
 * date. The optional flags and labels default to false or empty strings, so callers only need to
 * pass the first four values.
 */
package com.raldano.client.mobile.ui.garbefen.active.statuscontainer

import com.raldano.client.mobile.datasource.models.apiresponses.AwbStatus
import com.raldano.client.mobile.datasource.models.local.awbstatus.DeliveryLocation
import java.util.Date

data class AwbStatusDetailsModel(
    val stateId: AwbStatus,
    val extras: Extras,
    val deliveryLocation: DeliveryLocation,
    val statusDate: Date,
    val isC2CSenderAwb: Boolean = false,
    val isPickupFromAgency: Boolean = false,
    val statusStateName: String = "",
    val publicLabel: String = "",
    val keepStateDescriptionByStateId: Boolean = false
) {
    data class Extras(
        val isReturn: Boolean,
        val extraId: ExtraId?
    ) {
        enum class ExtraId(val value: Int) {
            /**
             * Each constant carries an Int value, and PaymentUnfinishedHome uses -1, the only
             * negative one.
             */
            Returned(46), DeniedByRecipient(74), PaymentUnfinishedHome(-1)
        }
    }
}
