/*
 * Lets the payment screen report which card option was selected.
 */
package com.raldano.client.mobile.ui.payment

import com.raldano.client.mobile.ui.payment.model.Card

interface PaymentSelectionCallbacks {
    fun onPaymentTypeSelect(type: Card)
}
