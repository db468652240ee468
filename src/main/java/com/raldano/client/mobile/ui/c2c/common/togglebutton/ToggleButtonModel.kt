/*
 * Holds the two flags from which ToggleButton draws its state and handles input.
 */
package com.raldano.client.mobile.ui.c2c.common.togglebutton

data class ToggleButtonModel(
    val isSelected: Boolean = false,
    val isClickable: Boolean = true
)
