/*
 * Contract for a local store of active payment methods: clear it, read it back, or replace it with
 * an ActivePaymentMethodsResponse.
 */
package com.raldano.client.mobile.datasource.repositories.activepaymentmethods

import com.raldano.client.mobile.datasource.models.apiresponses.ActivePaymentMethodsResponse

interface ActivePaymentMethodsRepository {
    suspend fun clearActivePaymentMethods()

    suspend fun getActivePaymentMethods(): ActivePaymentMethodsResponse

    suspend fun setActivePaymentMethods(
        activePaymentMethodsResponse: ActivePaymentMethodsResponse
    )
}
