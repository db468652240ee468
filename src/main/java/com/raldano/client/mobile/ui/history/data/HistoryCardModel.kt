/*
 * Wraps a history entry's AWB id with details typed by the sealed Details hierarchy, so each card
 * carries either received-parcel or sent-parcel fields. The generic bound lets callers hold a
 * model whose details type is known statically.
 */
package com.raldano.client.mobile.ui.history.data

import com.raldano.client.mobile.datasource.models.apiresponses.AwbStatus
import com.raldano.client.mobile.datasource.models.apiresponses.LogisticServiceType

data class HistoryCardModel<DetailsType: HistoryCardModel.Details>(
    val awbId: Long,
    val details: DetailsType
) {
    /**
     * Sealed, so a when over Details can cover both subclasses without an else branch.
     */
    sealed class Details {
        data class ReceivedParcels(
            val awbNumber: String,
            val stateId: AwbStatus?,
            val senderName: String,
            val senderLogoUrl: String?,
            val lockerName: String?,
            val isLockerService: Boolean?,
            val isPudoService: Boolean?,
            val isDelivered: Boolean,
            val isExpired: Boolean,
            val wasEligibleForAutoExtend: Boolean,
            val isReturn: Boolean?,
            val deliveredAt: String?,
            val isPickedUpFromAgency: Boolean?,
            val statusStateName: String
        ) : Details()

        data class SentParcels(
            val awbNumber: String?,
            val serviceId: LogisticServiceType,
            val initialServiceId: LogisticServiceType?,
            val actualStateId: AwbStatus,
            val lockerFirstMileReferencePoint: String?,
            val lockerLastMileReferencePoint: String?,
            val deliveryAddress: String?,
            val deliveryCityName: String?,
            val deliveryCountyName: String?,
            val toBeReturned: Boolean,
            val statusStateName: String
        ) : Details() {
            /**
             * Joins the non-null, non-empty parts with single spaces, recomputed on each read;
             * e.g. address "Main 1", city null, county "" gives "Main 1", and all parts missing
             * gives an empty string.
             */
            val formattedDeliveryAddress: String get() = listOfNotNull(
                deliveryAddress?.takeIf { it.isNotEmpty() },
                deliveryCityName?.takeIf { it.isNotEmpty() },
                deliveryCountyName?.takeIf { it.isNotEmpty() }
            ).joinToString(" ")
        }
    }
}
