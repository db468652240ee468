/*
 * Immutable state with text, error, enabled and selection fields; only text and hasSelection have
 * no defaults.
 */
package com.raldano.client.mobile.ui.c2c.common.countyandcitypicker.countyandcitybtn

data class CountyAndCityBtnModel(
    val text: String,
    val errorMessage: String = "",
    val isEnabled: Boolean = true,
    val hasSelection: Boolean
)
