/*
 * Holds everything the extend-time payment screen renders as one immutable snapshot. This covers
 * the chosen extension date and hours, the billing type with its individual and business invoice
 * models, the payment options or the error from loading them, the bottom container, a readiness
 * flag, and optional dialog and success models. A nullable field can be left empty, while the
 * individual empty-state model is never null.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.payment

import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.components.PaymentSuccessModel
import com.raldano.client.mobile.ui.c2c.common.bottomcontainer.C2CFormBottomContainerModel
import com.raldano.client.mobile.ui.common.compose.invoice.BillingType
import com.raldano.client.mobile.ui.common.compose.invoice.BusinessInvoiceCheckboxModel
import com.raldano.client.mobile.ui.common.compose.invoice.ExistingBillingDataModel
import com.raldano.client.mobile.ui.common.compose.invoice.IndividualInvoiceEmptyStateModel
import com.raldano.client.mobile.ui.common.compose.paymentmethod.DisabledPaymentOptionDialogModel
import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentMethodsError
import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentOptionModel
import java.util.Date

/**
 * As a data class, two states with equal field values compare equal, and a new state is built with
 * copy instead of by changing fields.
 */
data class ExtendCysafenTimePaymentUiState(
    val extendDateTime: Date?,
    val extensionHours: Int,
    val billingType: BillingType,
    val individualInvoiceDataModel: ExistingBillingDataModel?,
    val individualInvoiceEmptyStateModel: IndividualInvoiceEmptyStateModel,
    val businessInvoiceCheckboxModel: BusinessInvoiceCheckboxModel?,
    val paymentOptionModels: List<PaymentOptionModel>,
    val paymentMethodsError: PaymentMethodsError?,
    val bottomContainerModel: C2CFormBottomContainerModel?,
    val isUiReady: Boolean,
    val disabledPaymentOptionDialogModel: DisabledPaymentOptionDialogModel?,
    val paymentSuccessModel: PaymentSuccessModel?
) {

    companion object {
        /**
         * Returns a new blank state each time. It has no date, zero extension hours, Individual
         * billing, no invoice data, an empty list of options and isUiReady false. Every other
         * nullable model is null, and only the empty-state model comes from its own default().
         */
        fun default() = ExtendCysafenTimePaymentUiState(
            extendDateTime = null,
            extensionHours = 0,
            billingType = BillingType.Individual,
            individualInvoiceDataModel = null,
            individualInvoiceEmptyStateModel = IndividualInvoiceEmptyStateModel.default(),
            businessInvoiceCheckboxModel = null,
            paymentOptionModels = emptyList(),
            paymentMethodsError = null,
            bottomContainerModel = null,
            isUiReady = false,
            disabledPaymentOptionDialogModel = null,
            paymentSuccessModel = null
        )
    }
}
