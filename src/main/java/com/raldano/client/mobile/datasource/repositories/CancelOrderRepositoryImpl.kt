/*
 * Cancels orders through the remote API, passing each call to handleRequest with a mapper that
 * drops the response body, so callers get only a Resource<Unit> outcome.
 */
package com.raldano.client.mobile.datasource.repositories

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.services.remote.ApiService
import com.raldano.client.mobile.tools.handleRequest
import javax.inject.Inject

class CancelOrderRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
) : CancelOrderRepository {

    /**
     * Same pattern as cancelOrder, but it calls the separate C2C cancel endpoint.
     */
    override suspend fun cancelC2cOrder(orderId: Long): Resource<Unit> {
        return handleRequest({ apiService.cancelC2cOrder(orderId) }, { Unit })
    }

    override suspend fun cancelOrder(orderId: Long): Resource<Unit> {
        return handleRequest({ apiService.cancelOrder(orderId) }, { Unit })
    }
}
