/*
 * Fetches the PayU merchant code from the remote API for a payment account type and wraps the
 * outcome in a Resource through handleRequest.
 */
package com.raldano.client.mobile.datasource.repositories.payumerchantcode

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody.PaymentAccountType
import com.raldano.client.mobile.datasource.services.remote.ApiService
import com.raldano.client.mobile.tools.handleRequest
import javax.inject.Inject

class PayUMerchantCodeRepositoryImpl @Inject constructor(
    private val apiService: ApiService
): PayUMerchantCodeRepository {
    override suspend fun getPayUMerchantCode(paymentAccountType: PaymentAccountType): Resource<String> = handleRequest({
        // Only the accountType property of the argument reaches the API.
        apiService.getPayUMerchantCode(paymentAccountType.accountType)
    }){
        // Identity mapping: the value handleRequest passes in becomes the String result unchanged.
        it
    }
}
