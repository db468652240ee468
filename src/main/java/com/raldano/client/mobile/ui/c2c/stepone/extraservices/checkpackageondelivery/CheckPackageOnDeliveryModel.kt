/*
 * Holds the state for the check-on-delivery card: toggle selection and clickability, plus an
 * optional fee.
 */
package com.raldano.client.mobile.ui.c2c.stepone.extraservices.checkpackageondelivery

import com.raldano.client.mobile.ui.c2c.common.togglebutton.ToggleButtonModel

data class CheckPackageOnDeliveryModel(
    val isAvailable: Boolean,
    val toggleButtonModel: ToggleButtonModel,
    val fee: Double? = null,
) {
    companion object {
        /**
         * Starts with an unselected, clickable toggle and no fee, so the cost row stays hidden.
         */
        fun default() = CheckPackageOnDeliveryModel(
            isAvailable = true,
            toggleButtonModel = ToggleButtonModel(
                isSelected = false,
                isClickable = true
            ),
            fee = null,
        )
    }
}
