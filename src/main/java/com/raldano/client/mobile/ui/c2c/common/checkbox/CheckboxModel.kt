/*
 * Immutable checkbox state. default() gives an unchecked box the user can toggle.
 */
package com.raldano.client.mobile.ui.c2c.common.checkbox

data class CheckboxModel(val isChecked: Boolean, val isCheckable: Boolean) {
    companion object {
        fun default(): CheckboxModel = CheckboxModel(isChecked = false, isCheckable = true)
    }
}
