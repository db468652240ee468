/*
 * Carries one message string for a rejected input; instances with equal messages are equal.
 */
package com.raldano.client.mobile.ui.common.validation

data class InvalidTextInput(
    val message: String
)
