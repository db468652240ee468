/*
 * Pairs a delivery type with its selection flag; the derived checkbox model receives that flag
 * plus a constant true.
 */
package com.raldano.client.mobile.ui.c2c.stepone.deliverylocation

import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType
import com.raldano.client.mobile.ui.c2c.common.checkbox.CheckboxModel

data class DeliveryMethodModel(
    val type: DeliveryType,
    val isSelected: Boolean
) {

    val checkboxModel: CheckboxModel = CheckboxModel(isSelected, true)
}
