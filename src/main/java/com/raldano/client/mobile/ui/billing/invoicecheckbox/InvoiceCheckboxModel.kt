/*
 * Pairs a checkbox's state with business billing data, which may be null, for one invoice
 * checkbox.
 */
package com.raldano.client.mobile.ui.billing.invoicecheckbox

import com.raldano.client.mobile.ui.billing.model.BillingData
import com.raldano.client.mobile.ui.c2c.common.checkbox.CheckboxModel

data class InvoiceCheckboxModel(
	val checkboxModel: CheckboxModel,
	val billingData: BillingData.Business?,
)
