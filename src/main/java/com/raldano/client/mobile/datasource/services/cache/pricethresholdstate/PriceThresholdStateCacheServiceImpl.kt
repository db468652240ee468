/*
 * Holds the price-threshold flag in one field that starts as true and goes back to true on clear.
 */
package com.raldano.client.mobile.datasource.services.cache.pricethresholdstate

import javax.inject.Inject

class PriceThresholdStateCacheServiceImpl @Inject constructor(): PriceThresholdStateCacheService {

    /**
     * Defaults to true, so isExceeded reports true until the flag is set to false.
     */
    private var priceThresholdExceeded: Boolean = true

    override fun setPriceThresholdState(isPriceThresholdExceeded: Boolean){
        priceThresholdExceeded = isPriceThresholdExceeded
    }

    override fun isExceeded(): Boolean{
        return priceThresholdExceeded
    }

    override fun clearPriceThresholdState(){
        priceThresholdExceeded = true
    }


}
