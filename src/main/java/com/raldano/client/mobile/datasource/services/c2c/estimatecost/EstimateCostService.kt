package com.raldano.client.mobile.datasource.services.c2c.estimatecost

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apirequestbody.EstimateCostRequestBody
import com.raldano.client.mobile.datasource.models.apiresponses.EstimateCostResponse
import com.raldano.client.mobile.datasource.models.local.c2c.C2CPayload
import com.raldano.client.mobile.datasource.models.local.c2c.CostDetails
import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType
import com.raldano.client.mobile.datasource.models.local.c2c.DropOffLocationType
import com.raldano.client.mobile.datasource.models.local.c2c.PackageDetails

/**
 * Estimates C2C delivery cost and keeps the resulting C2CPayload in cache. estimateCost may return
 * null. With the defaults it builds its own request body and saves the payload, while passing
 * false for saveC2CPayloadToCache keeps the estimate out of the cache.
 */
interface EstimateCostService {

    /**
     * Calls the estimate cost endpoint and optionally caches the payload data
     *
     * @param requestBody Can be included optionally. If not included then it is created here
     * @param saveC2CPayloadToCache Whether the payload data is saved to cache
     * @return A resource response
     */
    suspend fun estimateCost(
        requestBody: EstimateCostRequestBody? = null,
        saveC2CPayloadToCache: Boolean = true
    ): Resource<EstimateCostResponse>?

    /**
     * Initializes the [C2CPayload] and saves it to cache
     */
    fun initC2CPayloadAndSaveToCache(
        estimateCostResponse: EstimateCostResponse,
        dropOffLocationType: DropOffLocationType,
        deliveryMethodType: DeliveryType,
        packageDetails: PackageDetails
    )

    /**
     * Returns the current [CostDetails] for the given payload
     */
    fun getCostDetails(c2cPayload: C2CPayload): CostDetails
}
