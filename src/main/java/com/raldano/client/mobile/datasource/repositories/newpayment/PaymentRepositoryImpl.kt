/*
 * Sends three kinds of payment request through ApiService and returns the server's
 * RedirectUrlResponse wrapped in a Resource. Each method passes handleRequest a lambda that makes
 * the network call and a converter. The converter is the identity, so the response reaches the
 * caller unchanged.
 */
package com.raldano.client.mobile.datasource.repositories.newpayment

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody.AwbC2CIssuePaymentRequestBody
import com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody.CashOnDeliveryRequestBody
import com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody.ExtendAwbDischargeDateRequestBody
import com.raldano.client.mobile.datasource.models.apiresponses.RedirectUrlResponse
import com.raldano.client.mobile.datasource.services.remote.ApiService
import com.raldano.client.mobile.tools.handleRequest
import javax.inject.Inject

class PaymentRepositoryImpl @Inject constructor(
	private val apiService: ApiService
) : PaymentRepository {

	/**
	 * The request body is forwarded as is. The `{ it }` converter only type-checks because the
	 * ApiService call already yields a RedirectUrlResponse.
	 */
	override suspend fun payAwbC2CIssue(body: AwbC2CIssuePaymentRequestBody): Resource<RedirectUrlResponse> {
		return handleRequest(
			apiCall = { apiService.awbC2CIssuePayment(body) },
			convertApiCall = { it }
		)
	}

	override suspend fun payCashOnDelivery(body: CashOnDeliveryRequestBody): Resource<RedirectUrlResponse> {
		return handleRequest(
			apiCall = { apiService.cashOnDelivery(body) },
			convertApiCall = { it }
		)
	}

	/**
	 * This follows the same pattern as the other two payments; only the ApiService endpoint and
	 * the body type differ.
	 */
	override suspend fun payExtendAwbDischargeDate(body: ExtendAwbDischargeDateRequestBody): Resource<RedirectUrlResponse> {
		return handleRequest(
			apiCall = { apiService.extendAwbDischargeDate(body) },
			convertApiCall = { it }
		)
	}
}
