/*
 * Fetches payment-method data from the remote API and writes each result into a local repository
 * before returning the original Resource to the caller. Each method runs the call through
 * handleRequest with an identity conversion. It then stores the fetched data on success or a
 * fallback otherwise, so the local copy is refreshed on every call.
 */
package com.raldano.client.mobile.datasource.repositories.newpayment

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apiresponses.ActivePaymentMethodsResponse
import com.raldano.client.mobile.datasource.models.apiresponses.LastUsedPaymentMethodResponse
import com.raldano.client.mobile.datasource.models.apiresponses.PaymentMethodType
import com.raldano.client.mobile.datasource.repositories.activepaymentmethods.ActivePaymentMethodsRepository
import com.raldano.client.mobile.datasource.repositories.lastusedpaymentmethod.LastUsedPaymentMethodRepository
import com.raldano.client.mobile.datasource.services.remote.ApiService
import com.raldano.client.mobile.tools.handleRequest

import javax.inject.Inject

class PaymentMethodsRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val activePaymentMethodsRepository: ActivePaymentMethodsRepository,
    private val lastUsedPaymentMethodRepository: LastUsedPaymentMethodRepository,
) : PaymentMethodsRepository {

    override suspend fun getActivePaymentMethods(): Resource<ActivePaymentMethodsResponse> {
        val response = handleRequest(
            apiCall = { apiService.getActivePaymentMethods() },
            convertApiCall = { it }
        )
        // Any non-success result stores ActivePaymentMethodsResponse.defaultNotActive(), so a
        // failed fetch replaces the earlier stored value instead of leaving it in place.
        activePaymentMethodsRepository.setActivePaymentMethods(
            if (response is Resource.Success) response.data else ActivePaymentMethodsResponse.defaultNotActive()
        )
        return response
    }

    override suspend fun getLastUsedPaymentMethod(): Resource<LastUsedPaymentMethodResponse> {
        val response = handleRequest(
            apiCall = { apiService.getLastUsedPaymentMethod() },
            convertApiCall = { it }
        )
        // Null, which clears the saved method, is stored on failure, when methodType is null, or
        // when it is APPLE_PAY. For example, a successful APPLE_PAY response is returned to the
        // caller but not saved.
        lastUsedPaymentMethodRepository.setLastUsedPaymentMethod(
            if (response is Resource.Success && response.data.methodType != null &&
                response.data.methodType != PaymentMethodType.APPLE_PAY
            ) response.data else null
        )
        return response
    }
}
