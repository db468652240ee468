/*
 * Declares how to fetch a PayU merchant code, returned as a Resource-wrapped String, for a given
 * payment account type.
 */
package com.raldano.client.mobile.datasource.repositories.payumerchantcode

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody.PaymentAccountType

interface PayUMerchantCodeRepository {
    suspend fun getPayUMerchantCode(paymentAccountType: PaymentAccountType): Resource<String>
}
