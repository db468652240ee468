/*
 * Pays cash on delivery by delegating to the view model's paymentRepository.
 */
package com.raldano.client.mobile.ui.payment.compose

import com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody.CashOnDeliveryRequestBody
import kotlinx.coroutines.CoroutineScope

class OrderPaymentViewModelPerformActiveAwbPaymentResponse(
    private val viewModel: OrderPaymentViewModel,
    private val cashOnDeliveryBody: CashOnDeliveryRequestBody
) {
    /**
     * Returns the repository's payCashOnDelivery result unchanged. The scope argument is not read
     * here.
     */
    suspend operator fun invoke(scope: CoroutineScope) =
        viewModel.paymentRepository.payCashOnDelivery(cashOnDeliveryBody)
}
