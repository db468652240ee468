/*
 * Holds, in one immutable data class, everything the fourth C2C step screen displays: billing
 * data, payment options and their error, voucher state, shipment cancellation dialog, bottom
 * container and cost details. Each change to the screen can be expressed through the generated
 * copy with only the altered fields.
 */
package com.raldano.client.mobile.ui.c2c.stepfour

import com.raldano.client.mobile.datasource.models.local.c2c.CostDetails
import com.raldano.client.mobile.ui.c2c.common.bottomcontainer.C2CFormBottomContainerModel
import com.raldano.client.mobile.ui.c2c.stepfour.billing.NewBillingDataModel
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitleModel
import com.raldano.client.mobile.ui.common.compose.invoice.BusinessInvoiceCheckboxModel
import com.raldano.client.mobile.ui.common.compose.invoice.ExistingBillingDataModel
import com.raldano.client.mobile.ui.common.compose.paymentmethod.DisabledPaymentOptionDialogModel
import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentMethodsError
import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentOptionModel
import com.raldano.client.mobile.ui.common.compose.selectableitem.MenuItemModel

/**
 * Most models are nullable and carry no defaults, so each must be given explicitly. Only
 * hasOnlyIndividualBillingData and selectedPaymentOptionLabelText have defaults. The shipment
 * cancellation dialog model is non-null, and its visibility is kept apart in
 * isShipmentCancellationDialogShown.
 */
data class C2CStepFourUIState(
    val existingBillingDataModel: ExistingBillingDataModel?,
    val newBillingDataModel: NewBillingDataModel?,
    val paymentOptionModels: List<PaymentOptionModel>,
    val paymentMethodsError: PaymentMethodsError?,
    val bottomContainerModel: C2CFormBottomContainerModel?,
    val shipmentCancellationDialogModel: BottomSheetDialogWithTitleAndSubtitleModel,
    val isShipmentCancellationDialogShown: Boolean,
    val voucherItemModel: MenuItemModel?,
    val voucherCode: String,
    val areVouchersAllowed: Boolean,
    val hasPostalCode: Boolean,
    val disabledPaymentOptionDialogModel: DisabledPaymentOptionDialogModel?,
    val hasOnlyIndividualBillingData: Boolean = false,
    val businessInvoiceCheckboxModel: BusinessInvoiceCheckboxModel?,
    val hasSwitchedSteps: Boolean,
    val costDetails: CostDetails?,
    val selectedPaymentOptionLabelText: String = "",
) {
    companion object {
        /**
         * Builds the initial state: every nullable model is null, the payment option list is
         * empty, all flags are false and the voucher code is empty. The cancellation dialog model
         * comes from its own default(), and selectedPaymentOptionLabelText falls back to its
         * declared default.
         */
        fun default() =
            C2CStepFourUIState(
                existingBillingDataModel = null,
                newBillingDataModel = null,
                paymentOptionModels = emptyList(),
                paymentMethodsError = null,
                bottomContainerModel = null,
                shipmentCancellationDialogModel = BottomSheetDialogWithTitleAndSubtitleModel.default(),
                isShipmentCancellationDialogShown = false,
                voucherItemModel = null,
                voucherCode = "",
                areVouchersAllowed = false,
                hasPostalCode = false,
                disabledPaymentOptionDialogModel = null,
                hasOnlyIndividualBillingData = false,
                businessInvoiceCheckboxModel = null,
                hasSwitchedSteps = false,
                costDetails = null,
            )
    }
}
