/*
 * Holds one billing option's selection state and builds the checkbox model that displays it.
 */
package com.raldano.client.mobile.ui.c2c.stepfour.billing.billingtype

import com.raldano.client.mobile.ui.c2c.common.checkbox.CheckboxModel

data class BillingDataType(
    val billingDataType: BillingType,
    val isSelected: Boolean,
    val isAvailable: Boolean,
) {

    /**
     * Computed once per instance, so a copy with a new isSelected yields a fresh model.
     */
    val checkboxModel = CheckboxModel(
        isChecked = isSelected,
        isCheckable = true,
    )

}
