/*
 * Pairs a checkbox model with the business billing data it relates to, which may be null.
 */
package com.raldano.client.mobile.ui.common.compose.invoice

import com.raldano.client.mobile.ui.billing.model.BillingData
import com.raldano.client.mobile.ui.c2c.common.checkbox.CheckboxModel

data class BusinessInvoiceCheckboxModel(
    val checkboxModel: CheckboxModel,
    val billingData: BillingData.Business?,
)
