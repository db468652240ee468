/*
 * Declares fetches of the active payment methods and the last-used payment method, each returned
 * wrapped in a Resource result.
 */
package com.raldano.client.mobile.datasource.repositories.newpayment

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apiresponses.ActivePaymentMethodsResponse
import com.raldano.client.mobile.datasource.models.apiresponses.LastUsedPaymentMethodResponse

interface PaymentMethodsRepository {

    suspend fun getActivePaymentMethods(): Resource<ActivePaymentMethodsResponse>

    suspend fun getLastUsedPaymentMethod(): Resource<LastUsedPaymentMethodResponse>
}
