/*
 * Declares suspending calls that cancel an order by its awbId, with a separate one for C2C orders.
 */
package com.raldano.client.mobile.datasource.repositories

import com.raldano.client.mobile.datasource.Resource

interface CancelOrderRepository {
    suspend fun cancelOrder(awbId: Long): Resource<Unit>
    suspend fun cancelC2cOrder(awbId: Long): Resource<Unit>
}
