/*
 * Declares how a C2C AWB is created from a cached C2CPayload with a chosen PaymentMethod, how a
 * successful CreateC2CAwbResponse becomes a C2CCreateResult, and which purchase AnalyticsEvent is
 * built.
 */
package com.raldano.client.mobile.datasource.services.c2c

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody.PaymentMethod
import com.raldano.client.mobile.datasource.models.apiresponses.CreateC2CAwbResponse
import com.raldano.client.mobile.datasource.models.local.c2c.C2CCreateResult
import com.raldano.client.mobile.datasource.models.local.c2c.C2CPayload
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent

interface C2CCreateAwbService {

    /**
     * The result is a nullable Resource, so callers must handle both null and each Resource state.
     */
    suspend fun createC2CAwb(cache: C2CPayload, paymentMethod: PaymentMethod): Resource<CreateC2CAwbResponse>?

    suspend fun handleSuccessfulResponse(data: CreateC2CAwbResponse): C2CCreateResult?

    fun logC2CPurchaseAnalyticsEvent(): AnalyticsEvent
}
