/*
 * Holds the drop-off choices offered by a prompt: optional locker and home delivery types, an
 * optional selection result and a flag for international C2C availability.
 */
package com.raldano.client.mobile.ui.home.pickupmethodprompt

import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType
import com.raldano.client.mobile.ui.oohes.map.models.CysafenSelectionResult

data class DropOffMethodSelectionModel(
    val lockerDeliveryTypeOption: DeliveryType?,
    val homeDeliveryTypeOption: DeliveryType?,
    val cysafenSelectionResult: CysafenSelectionResult?,
    val isC2CInternationalAvailable: Boolean
) {
    /**
     * These flags are worked out at construction from whether each option is non-null. A copy()
     * with a changed option builds a new instance, so the flags stay in step.
     */
    val isLockerDropOffAvailable = lockerDeliveryTypeOption != null
    val isHomeDropOffAvailable = homeDeliveryTypeOption != null

    companion object {
        fun default() = DropOffMethodSelectionModel(
            lockerDeliveryTypeOption = null,
            homeDeliveryTypeOption = null,
            cysafenSelectionResult = null,
            isC2CInternationalAvailable = false
        )
    }
}
