/*
 * Issues the C2C AWB payment through the view model's paymentRepository.
 */
package com.raldano.client.mobile.ui.payment.compose

import com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody.AwbC2CIssuePaymentRequestBody
import kotlinx.coroutines.CoroutineScope

class OrderPaymentViewModelPerformC2CAwbPaymentResponse(
    private val viewModel: OrderPaymentViewModel,
    private val awbC2CIssueBody: AwbC2CIssuePaymentRequestBody
) {
    /**
     * Returns the payAwbC2CIssue result unchanged. The scope argument is not read here.
     */
    suspend operator fun invoke(scope: CoroutineScope) =
        viewModel.paymentRepository.payAwbC2CIssue(awbC2CIssueBody)
}
