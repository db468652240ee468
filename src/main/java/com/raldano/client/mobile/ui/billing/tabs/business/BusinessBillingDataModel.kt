/*
 * Holds one business billing entry's display fields and derives its checkbox state from the two
 * selection flags.
 */
package com.raldano.client.mobile.ui.billing.tabs.business

import com.raldano.client.mobile.ui.c2c.common.checkbox.CheckboxModel

data class BusinessBillingDataModel(
    val id: Int,
    val businessName: String,
    val businessId: String,
    val businessRegNo: String,
    val businessAddress: String,
    val isSelectable: Boolean,
    val isSelected: Boolean
) {
    /**
     * Declared outside the constructor, so equals and copy ignore it, and each new instance builds
     * its own from the flags.
     */
    val checkboxModel = CheckboxModel(isSelected, isSelectable)
}
