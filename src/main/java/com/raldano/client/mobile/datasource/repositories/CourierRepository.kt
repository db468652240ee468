/*
 * Declares the lookup of a courier's status, keyed by both a courier id and an awbId and returned
 * wrapped in a Resource.
 */
package com.raldano.client.mobile.datasource.repositories

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apiresponses.CourierStatusResponse

interface CourierRepository {

    suspend fun getCourierStatus(
        courierId: Int,
        awbId: Long
    ): Resource<CourierStatusResponse>
}
