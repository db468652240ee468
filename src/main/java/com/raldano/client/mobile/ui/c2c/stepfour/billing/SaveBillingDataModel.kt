/*
 * Wraps the single isChecked flag, which default() sets to false.
 */
package com.raldano.client.mobile.ui.c2c.stepfour.billing

data class SaveBillingDataModel(
    val isChecked: Boolean
) {
    companion object {
        fun default() = SaveBillingDataModel(
            isChecked = false
        )
    }
}
