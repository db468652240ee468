/*
 * Describes one drop-off option for the card.
 */
package com.raldano.client.mobile.ui.c2c.stepone.dropofflocation

import com.raldano.client.mobile.datasource.models.local.c2c.DropOffLocationType
import com.raldano.client.mobile.ui.c2c.common.checkbox.CheckboxModel

data class DropOffLocationModel(
    val isSelected: Boolean,
    val isSelectable: Boolean,
    val type: DropOffLocationType
) {

    /**
     * This is built from the constructor values, so copy() rebuilds it, but it is left out of
     * equals.
     */
    val checkboxModel: CheckboxModel = CheckboxModel(isSelected, isSelectable)
}
