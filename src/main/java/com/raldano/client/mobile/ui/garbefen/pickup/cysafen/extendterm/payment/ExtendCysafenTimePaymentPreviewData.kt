/*
 * Supplies fixed ExtendCysafenTimePaymentUiState samples for drawing the payment screen in
 * previews. They cover individual billing (empty, empty with an error, filled) and business
 * billing (checkbox on and off). Each sample starts from ExtendCysafenTimePaymentUiState.default()
 * and overrides fields with copy. Each variant copies an earlier sample, so it differs from that
 * sample only in the fields it names.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.payment

import com.raldano.client.mobile.ui.billing.model.BillingData
import com.raldano.client.mobile.ui.c2c.common.checkbox.CheckboxModel
import com.raldano.client.mobile.ui.common.compose.invoice.BillingType
import com.raldano.client.mobile.ui.common.compose.invoice.BusinessInvoiceCheckboxModel
import com.raldano.client.mobile.ui.common.compose.invoice.ExistingBillingDataModel
import com.raldano.client.mobile.ui.common.compose.invoice.IndividualInvoiceEmptyStateModel
import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentOptionPreviewData
import java.util.Date

/**
 * Object properties are set up top to bottom on first access, so each derived sample must stay
 * below the sample it copies.
 */
object ExtendCysafenTimePaymentPreviewData {

    /**
     * Date() runs once, at setup, so every sample copied from this one shares the same
     * extendDateTime. In the payment list, Google Pay is the only option marked selected.
     */
    val individualInvoiceEmptyData = ExtendCysafenTimePaymentUiState
        .default()
        .copy(
            extendDateTime = Date(),
            extensionHours = 48,
            billingType = BillingType.Individual,
            individualInvoiceEmptyStateModel = IndividualInvoiceEmptyStateModel(
                isErrorVisible = false,
            ),
            paymentOptionModels = listOf(
                PaymentOptionPreviewData.googlePayPaymentOptionSelected,
                PaymentOptionPreviewData.emagPayPaymentOptionUnselected,
                PaymentOptionPreviewData.savedVisaSavedCardPaymentOptionUnselected,
                PaymentOptionPreviewData.newCardPaymentOptionUnselected
            ),
        )

    /**
     * Only the nested empty-state model changes, to isErrorVisible true. It is copied from the
     * base rather than rebuilt, so the model's other fields are kept.
     */
    val individualInvoiceEmptyDataWithError = individualInvoiceEmptyData
        .copy(
            individualInvoiceEmptyStateModel = individualInvoiceEmptyData.individualInvoiceEmptyStateModel.copy(
                isErrorVisible = true
            )
        )

    /**
     * The existing billing data model is added here, and the base's empty-state model stays with
     * isErrorVisible false, so this sample has both models set.
     */
    val individualInvoiceData = individualInvoiceEmptyData
        .copy(
            individualInvoiceDataModel = ExistingBillingDataModel(
                id = 1,
                name = "Popescu Ion",
                additionalDetails = "detalii extra",
            )
        )

    /**
     * Built from default() again rather than from the individual samples, so no individual invoice
     * models carry over. Its Date() is a separate call from the one the individual samples use.
     */
    val businessInvoiceChecked = ExtendCysafenTimePaymentUiState
        .default()
        .copy(
            extendDateTime = Date(),
            extensionHours = 48,
            billingType = BillingType.Business,
            businessInvoiceCheckboxModel = BusinessInvoiceCheckboxModel(
                checkboxModel = CheckboxModel(
                    isChecked = true,
                    isCheckable = true,
                ),
                billingData = BillingData.Business(
                    dataId = 5514,
                    companyName = "companyName",
                    countyName = "countyName",
                    countyId = 3003,
                    companyVat = "companyVat",
                    companyRegistrationNumber = "companyRegistrationNumber",
                    cityName = "cityName",
                    cityId = 1395,
                    address = "address",
                    postalCode = "postalCode"
                )
            ),
            paymentOptionModels = listOf(
                PaymentOptionPreviewData.googlePayPaymentOptionSelected,
                PaymentOptionPreviewData.emagPayPaymentOptionUnselected,
                PaymentOptionPreviewData.savedVisaSavedCardPaymentOptionUnselected,
                PaymentOptionPreviewData.newCardPaymentOptionUnselected
            ),
        )

    /**
     * The safe call would leave the model null if the checked sample had none. That sample does
     * set one here, so only the checkbox flips to unchecked and the business billing data is kept.
     */
    val businessInvoiceUnchecked = businessInvoiceChecked
        .copy(
            businessInvoiceCheckboxModel = businessInvoiceChecked.businessInvoiceCheckboxModel?.copy(
                checkboxModel = CheckboxModel(
                    isChecked = false,
                    isCheckable = true,
                )
            )
        )
}
