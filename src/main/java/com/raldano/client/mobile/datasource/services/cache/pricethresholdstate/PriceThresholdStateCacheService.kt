/*
 * Declares a holder for one flag that says whether a price threshold was exceeded.
 */
package com.raldano.client.mobile.datasource.services.cache.pricethresholdstate

interface PriceThresholdStateCacheService {

    fun setPriceThresholdState(isPriceThresholdExceeded: Boolean)
    fun isExceeded(): Boolean
    fun clearPriceThresholdState()

}
