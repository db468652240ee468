/*
 * Contract for C2C shipment operations that are driven by request bodies and typed API responses.
 * Every call suspends and returns its result wrapped in a Resource.
 */
package com.raldano.client.mobile.datasource.repositories.c2c

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apirequestbody.EstimateCostRequestBody
import com.raldano.client.mobile.datasource.models.apirequestbody.EstimatePickUpDeliveryDatesRequestBody
import com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody.CreateAwbRequestBody
import com.raldano.client.mobile.datasource.models.apiresponses.C2CAwbService
import com.raldano.client.mobile.datasource.models.apiresponses.CreateC2CAwbResponse
import com.raldano.client.mobile.datasource.models.apiresponses.EstimateCostResponse
import com.raldano.client.mobile.datasource.models.apiresponses.EstimatePickUpDeliveryDatesResponse

interface C2CRepository {
    /**
     * Submits an AWB creation request and yields the created AWB response.
     */
    suspend fun createAwb(
        requestBody: CreateAwbRequestBody,
    ): Resource<CreateC2CAwbResponse>

    /**
     * Takes no input and yields the list of available C2C AWB services.
     */
    suspend fun getLogisticServices(): Resource<List<C2CAwbService>>
    /**
     * Estimates cost for the supplied request body and yields an EstimateCostResponse.
     */
    suspend fun estimateComponentCost(
        requestBody: EstimateCostRequestBody,
    ): Resource<EstimateCostResponse>

    /**
     * Returns estimated pick-up and delivery dates for the supplied request body.
     */
    suspend fun estimatePickUpAndDeliveryDates(
        requestBody: EstimatePickUpDeliveryDatesRequestBody,
    ): Resource<EstimatePickUpDeliveryDatesResponse>

}
