/*
 * Holds a text input's state: its text, error message, enabled flag and optional focus flag.
 */
package com.raldano.client.mobile.ui.c2c.common.basicinputfield

data class BasicInputFieldModel(
    val input: String,
    val errorMessage: String = "",
    val isEnabled: Boolean = true,
    val isFocused: Boolean? = null,
) {
    companion object {
        fun default() = BasicInputFieldModel(input = "")
    }
}
