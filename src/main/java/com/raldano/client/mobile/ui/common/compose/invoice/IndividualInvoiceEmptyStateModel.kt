/*
 * Holds the error-visibility flag; default() starts with the error hidden.
 */
package com.raldano.client.mobile.ui.common.compose.invoice

data class IndividualInvoiceEmptyStateModel(
    val isErrorVisible: Boolean
) {
    companion object {
        fun default() = IndividualInvoiceEmptyStateModel(isErrorVisible = false)
    }
}
