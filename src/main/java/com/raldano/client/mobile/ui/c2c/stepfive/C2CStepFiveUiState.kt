/*
 * Holds one immutable snapshot of everything the step-five C2C screen shows: delivery type, sender
 * and recipient contacts and addresses, costs, package details, cancellation dialog state, payment
 * choice and optional amounts. As a data class, it gets structural equality and copy(), so a
 * single field can change while the rest stay the same. The companion default() supplies the
 * starting snapshot.
 */
package com.raldano.client.mobile.ui.c2c.stepfive

import com.raldano.client.mobile.datasource.models.local.c2c.Address
import com.raldano.client.mobile.datasource.models.local.c2c.C2CCysafenDetails
import com.raldano.client.mobile.datasource.models.local.c2c.CompanyContactDetails
import com.raldano.client.mobile.datasource.models.local.c2c.ContactDetails
import com.raldano.client.mobile.datasource.models.local.c2c.CostDetails
import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType
import com.raldano.client.mobile.datasource.models.local.c2c.PackageDetails
import com.raldano.client.mobile.ui.c2c.common.bottomcontainer.C2CFormBottomContainerModel
import com.raldano.client.mobile.ui.c2c.common.price.PriceComponentModel
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitleModel

/**
 * Individual and company recipient contact details are both held at once. hasCompanyDetails is a
 * separate flag, so neither set is cleared when it changes. The four nullable fields use null for
 * "not set", which is kept apart from a zero amount or an empty model.
 */
data class C2CStepFiveUiState(
    val deliveryType: DeliveryType,
    val senderContactDetails: ContactDetails,
    val senderAddress: Address,
    val individualRecipientContactDetails: ContactDetails,
    val companyRecipientContactDetails: CompanyContactDetails,
    val recipientAddress: Address,
    val hasCompanyDetails: Boolean,
    val recipientCysafenDetails: C2CCysafenDetails?,
    val costDetails: CostDetails,
    val packageDetails: PackageDetails,
    val shipmentCancellationDialogModel: BottomSheetDialogWithTitleAndSubtitleModel,
    val isShipmentCancellationDialogShown: Boolean,
    val bottomContainerModel: C2CFormBottomContainerModel?,
    val isPaymentByCardOnline: Boolean,
    val parcelInsuranceAmount: Double?,
    val cashOnDeliveryAmount: Double?,
    val hasSwitchedSteps: Boolean,
) {
    companion object {
        /**
         * Builds a new instance on every call, with new Address, ContactDetails and PackageDetails
         * objects, so no two default states share these field objects.
         */
        fun default(): C2CStepFiveUiState {
            // One orientation value is shared by both expedition and total cost. Both start with
            // zero in each of their two amounts, so the two price components start out matching.
            val orientation = PriceComponentModel.Orientation.VERTICAL
            // Starts as LockerToLocker with no cysafen chosen, no bottom container and no dialog
            // shown. Phone numbers start empty, and insurance and cash-on-delivery amounts start
            // as null rather than 0.0.
            return C2CStepFiveUiState(
                deliveryType = DeliveryType.LockerToLocker,
                senderContactDetails = ContactDetails(phoneNumber = "", type = ContactDetails.Type.Sender),
                senderAddress = Address(),
                individualRecipientContactDetails = ContactDetails(phoneNumber = "", type = ContactDetails.Type.Recipient),
                companyRecipientContactDetails = CompanyContactDetails(phoneNumber = ""),
                recipientAddress = Address(),
                hasCompanyDetails = false,
                recipientCysafenDetails = null,
                costDetails = CostDetails(
                    expeditionCost = PriceComponentModel(0.0, 0.0, orientation),
                    totalCost = PriceComponentModel(0.0, 0.0, orientation),
                ),
                packageDetails = PackageDetails(),
                shipmentCancellationDialogModel = BottomSheetDialogWithTitleAndSubtitleModel.default(),
                isShipmentCancellationDialogShown = false,
                bottomContainerModel = null,
                isPaymentByCardOnline = false,
                parcelInsuranceAmount = null,
                cashOnDeliveryAmount = null,
                hasSwitchedSteps = false,
            )
        }
    }
}
