/*
 * Gathers the state for entering new billing data: one BillingDataType for each billing type, plus
 * the individual and business form models. default() builds the form models from their own
 * defaults.
 */
package com.raldano.client.mobile.ui.c2c.stepfour.billing

import com.raldano.client.mobile.ui.c2c.stepfour.billing.billingtype.BillingDataType
import com.raldano.client.mobile.ui.c2c.stepfour.billing.billingtype.BillingType

data class NewBillingDataModel(
    val individualType: BillingDataType,
    val businessType: BillingDataType,
    val individualBillingFormModel: IndividualBillingFormModel,
    val businessBillingFormModel: BusinessBillingFormModel
) {
    companion object {
        /**
         * Both types get true as the third argument, but only the individual type gets true as the
         * second, so the two defaults differ in that flag alone.
         */
        fun default() = NewBillingDataModel(
            individualType = BillingDataType(
                BillingType.INDIVIDUAL,
                true,
                true
            ),
            businessType = BillingDataType(
                BillingType.BUSINESS,
                false,
                true
            ),
            individualBillingFormModel = IndividualBillingFormModel.default(),
            businessBillingFormModel = BusinessBillingFormModel.default()
        )
    }
}
