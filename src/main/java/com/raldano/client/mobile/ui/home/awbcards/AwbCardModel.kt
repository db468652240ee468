/*
 * Holds the data for one AWB card: shared payment and status fields sit on AwbCardModel, while the
 * variant-specific content lives in a Details subtype chosen by the type parameter. Because the
 * parameter is declared out, a card typed with a concrete variant can be passed wherever a card of
 * the base Details type is expected, so mixed cards can share one list. The pickup-point variant
 * carries several AWBs with parallel sender lists and offers lookups that return null unless those
 * lists line up.
 */
package com.raldano.client.mobile.ui.home.awbcards

import com.raldano.client.mobile.datasource.models.apiresponses.AwbStatus
import com.raldano.client.mobile.datasource.models.apiresponses.LockerExtensionStatus
import com.raldano.client.mobile.datasource.models.local.awbstatus.DeliveryLocation
import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType
import com.raldano.client.mobile.ui.garbefen.common.paymentinfo.PaymentStatus
import com.raldano.client.mobile.ui.common.compose.info.InfoElementModel
import java.util.Date

/**
 * amountToPay is non-null while finalAmountToPay and statusDate are nullable, so any code reading
 * them must handle their absence.
 */
data class AwbCardModel<out DetailsType : AwbCardModel.Details>(
    val awbId: Long,
    val paymentStatus: PaymentStatus,
    val details: DetailsType,
    val amountToPay: Double,
    val finalAmountToPay: Double?,
    val isPaymentContainerVisible: Boolean,
    val statusDate: Date?
) {

    /**
     * Sealed, so a when used as an expression over Details must cover every subclass; adding a
     * variant makes such expressions fail to compile until they handle it.
     */
    sealed class Details {

        data class Active(
            val awbNumber: String,
            val senderLogoUrl: String?,
            val senderName: String?,
            val deliveryLocation: DeliveryLocation,
            val stateId: AwbStatus?,
            val isReturn: Boolean,
            val currentPublicStatusId: Int,
            val isToBeUpdatedAddressL2HD: Boolean,
            val deliveryIntervalStart: String?,
            val deliveryIntervalStop: String?,
            val hasPinLockerReturn: Boolean,
            val isRedirectToLockerEligible: Boolean,
            val isRedirectToPudoEligible: Boolean,
            val pickupFromAgencyDischargeDate: Date?,
            val keepStateDescriptionByStateId: Boolean,
            val statusStateName: String
        ) : Details()

        data class C2C(
            val awbNumber: String,
            val dropOffType: DeliveryType,
            val deliveryType: DeliveryType,
            val dropOffLocationName: String,
            val deliveryLocationName: String,
            val hasUnfinishedPayment: Boolean,
            val actualStateId: AwbStatus,
            val actualStatusId: Int,
            val isBackToSender: Boolean,
            val unfinishedPaymentInfoElementModel: InfoElementModel,
            val statusStateName: String,
            val hasIncident: Boolean
        ) : Details()

        data class InDelivery(
            val awbNumber: String,
            val senderLogoUrl: String?,
            val senderName: String,
            val hasDeliveryOptions: Boolean,
            val canPayCOD: Boolean,
            val deliveryIntervalStart: String?,
            val deliveryIntervalStop: String?,
            val statusStateName: String
        ) : Details()

        /**
         * Several AWBs can share one pickup location here, which is why the numbers and senders
         * are lists rather than single values.
         */
        data class InPickUpPoint(
            val awbNumberList: List<String>,
            val senderLogoUrls: List<String>,
            val senderNames: List<String>,
            val type: Type,
            val locationName: String,
            val lockerExtensionStatus: LockerExtensionStatus?,
            val hasExtendTimeBtn: Boolean,
            val hasAutoExtendActive: Boolean,
            val hasIncident: Boolean,
            val hasExpired: Boolean
        ) : Details() {

            // The sender lists run parallel to awbNumberList; look up only when the sizes line up.
            fun getSenderNameOfAwb(awbNumber: String): String? {
                // indexOf returns the first match, so a duplicated AWB number always resolves to
                // its first position; e.g. awbNumberList [A, B] with senderNames [X] fails the
                // size check and returns null even for A.
                val index = awbNumberList.indexOf(awbNumber)
                if (index != -1 && senderNames.size == awbNumberList.size) {
                    return senderNames[index]
                }

                return null
            }

            // Same rule as the name lookup, but the size check is against senderLogoUrls alone, so
            // a URL can be found while the name lookup for the same AWB returns null.
            fun getSenderUrlOfAwb(awbNumber: String): String? {
                val index = awbNumberList.indexOf(awbNumber)
                if (index != -1 && senderLogoUrls.size == awbNumberList.size) {
                    return senderLogoUrls[index]
                }

                return null
            }

            enum class Type {
                Cysafen,
                Pudo
            }
        }
    }
}
