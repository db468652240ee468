/*
 * Immutable data for one billing row; checkboxModel is built once from isSelected and isSelectable
 * at construction.
 */
package com.raldano.client.mobile.ui.billing.tabs.individual

import com.raldano.client.mobile.ui.c2c.common.checkbox.CheckboxModel

data class IndividualBillingDataModel(
    val id: Int,
    val fullName: String,
    val address: String,
    val isSelectable: Boolean,
    val isSelected: Boolean,
) {
    val checkboxModel = CheckboxModel(isSelected, isSelectable)
}
