/*
 * Wraps the C2C AWB calls to ApiService. Each public method runs its call through handleRequest
 * and may convert the response. Most then pass the Resource through mapCampaignException. Cost
 * estimation also stores the price-threshold flag and may re-mark individual billing as selected.
 * The logistics service list is sorted and cached, then checked for at least one service active
 * for logged users.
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
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.services.cache.BillingCachedDataService
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CAwbServicesCachedDataService
import com.raldano.client.mobile.datasource.services.cache.pricethresholdstate.PriceThresholdStateCacheService
import com.raldano.client.mobile.datasource.services.remote.ApiService
import com.raldano.client.mobile.tools.handleRequest
import javax.inject.Inject

class C2CRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val c2cAwbServicesCachedDataService: C2CAwbServicesCachedDataService,
    private val priceThresholdStateCacheService: PriceThresholdStateCacheService,
    private val billingCachedDataService: BillingCachedDataService
) : C2CRepository {

    // A 409 response is turned into a campaign error carrying the server's description
    private fun <T> mapCampaignException(resource: Resource<T>): Resource<T> {
        // Only Error results are inspected, and the exception is read from the Error's data field;
        // Success and any other result are returned unchanged.
        if (resource is Resource.Error<*>) {
            val error = resource.data
            if (error is AppException.NetworkException.GeneralNetworkException
                && error.status == 409
            ) {
                // A null description becomes an empty string, so the campaign exception is always
                // built with a non-null message.
                return Resource.Error(AppException.NetworkException.C2CCampaignException(error.description ?: ""))
            }
        }
        return resource
    }

    private fun savePriceThresholdStateOnCache(newState: Boolean) {
        // The old state is read before the write on the next line, because reading after it would
        // make the comparison always see equal values.
        val currentState = priceThresholdStateCacheService.isExceeded()
        priceThresholdStateCacheService.setPriceThresholdState(newState)
        if (currentState != newState) {
            // Individual billing is re-marked as selected only when the flag flipped (false to
            // true or true to false) and individual billing data is cached; an unchanged flag
            // leaves the billing choice alone.
            val billingSelected = billingCachedDataService.getIndividualBillingData() != null
            if (billingSelected) {
                billingCachedDataService.setIsIndividualBillingSelected(true)
            }
        }
    }

    override suspend fun createAwb(createAwbRequestBody: CreateAwbRequestBody): Resource<CreateC2CAwbResponse> {
        val result = handleRequest({ apiService.createAwb(createAwbRequestBody) }) { it }
        return mapCampaignException(result)
    }

    override suspend fun estimateComponentCost(body: EstimateCostRequestBody): Resource<EstimateCostResponse> {
        // The threshold flag is cached inside the conversion, so it is stored only for responses
        // that reach conversion. Each tax takes its final value when non-null and otherwise keeps
        // the original; for example, a null finalInsuredValueTax keeps insuredValueTax.
        // totalPriceWithVat is taken from finalTotalPriceWithVat with no fallback.
        val result = handleRequest(
            apiCall = { apiService.estimateComponentCost(body) },
            convertApiCall = { estimateCostResponse ->
                savePriceThresholdStateOnCache(estimateCostResponse.isPriceThresholdExceeded)
                estimateCostResponse.copy(
                    cashOnDeliveryTax = estimateCostResponse.finalCashOnDeliveryTax
                        ?: estimateCostResponse.cashOnDeliveryTax,
                    insuredValueTax = estimateCostResponse.finalInsuredValueTax
                        ?: estimateCostResponse.insuredValueTax,
                    totalPriceWithVat = estimateCostResponse.finalTotalPriceWithVat,
                    deliveryCircleTax = estimateCostResponse.finalDeliveryCircleTax
                        ?: estimateCostResponse.deliveryCircleTax
                )
            })
        return mapCampaignException(result)
    }

    override suspend fun estimatePickUpAndDeliveryDates(estimatePickUpDeliveryDatesRequestBody: EstimatePickUpDeliveryDatesRequestBody): Resource<EstimatePickUpDeliveryDatesResponse> {
        val result = handleRequest({ apiService.estimatePickupDeliveryDates(estimatePickUpDeliveryDatesRequestBody) }) { it }
        return mapCampaignException(result)
    }

    override suspend fun getLogisticServices(): Resource<List<C2CAwbService>> {
        val result = handleRequest(
            apiCall = { apiService.getC2CAwbServices() },
            convertApiCall = { services ->
                services.sortedBy { it.awbServiceType.ordinal }.also {
                    c2cAwbServicesCachedDataService.setCachedC2CAwbServicesData(it)
                }
            })
        if (result is Resource.Success) {
            // An empty list, or one with no service active for logged users, becomes
            // NoLogisticServicesException, while the cache set during conversion still holds that
            // list.
            if (result.data.isEmpty() || result.data.firstOrNull { it.isActiveForLogged } == null) {
                return Resource.Error(
                    AppException.NetworkException.NoLogisticServicesException
                )
            }
        }
        // Results here, errors included, are returned as handleRequest produced them, with no 409
        // campaign mapping.
        return result
    }
}
