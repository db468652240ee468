/*
 * Sends the discharge-date extension request body to the payment repository and returns that
 * call's result unchanged.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.payment

import com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody.ExtendAwbDischargeDateRequestBody

internal suspend fun ExtendCysafenTimePaymentViewModel.paymentResponse(paymentRequestBody: ExtendAwbDischargeDateRequestBody) =
    paymentRepository.payExtendAwbDischargeDate(paymentRequestBody)
