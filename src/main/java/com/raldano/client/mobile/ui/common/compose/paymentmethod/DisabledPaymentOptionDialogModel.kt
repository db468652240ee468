/*
 * Data holder for one nullable message string, with equality and copy from the data class.
 */
package com.raldano.client.mobile.ui.common.compose.paymentmethod

data class DisabledPaymentOptionDialogModel(val inactiveMessage: String?)
