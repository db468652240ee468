/*
 * Declares three suspending payment operations: an AWB C2C issue, an AWB discharge-date extension
 * and cash on delivery. Each takes its own request body and returns a Resource carrying a
 * RedirectUrlResponse.
 */
package com.raldano.client.mobile.datasource.repositories.newpayment

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody.AwbC2CIssuePaymentRequestBody
import com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody.CashOnDeliveryRequestBody
import com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody.ExtendAwbDischargeDateRequestBody
import com.raldano.client.mobile.datasource.models.apiresponses.RedirectUrlResponse

interface PaymentRepository {

    suspend fun payAwbC2CIssue(requestBody: AwbC2CIssuePaymentRequestBody): Resource<RedirectUrlResponse>

    suspend fun payExtendAwbDischargeDate(requestBody: ExtendAwbDischargeDateRequestBody): Resource<RedirectUrlResponse>

    suspend fun payCashOnDelivery(requestBody: CashOnDeliveryRequestBody): Resource<RedirectUrlResponse>
}
