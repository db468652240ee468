/*
 * Declares suspending read, write and clear operations for a single stored last-used payment
 * method; a null read means nothing is stored.
 */
package com.raldano.client.mobile.datasource.repositories.lastusedpaymentmethod

import com.raldano.client.mobile.datasource.models.apiresponses.LastUsedPaymentMethodResponse

interface LastUsedPaymentMethodRepository {

    suspend fun getLastUsedPaymentMethod(): LastUsedPaymentMethodResponse?

    suspend fun setLastUsedPaymentMethod(lastUsedPaymentMethodResponse: LastUsedPaymentMethodResponse?)

    suspend fun clearLastUsedPaymentMethod()
}
