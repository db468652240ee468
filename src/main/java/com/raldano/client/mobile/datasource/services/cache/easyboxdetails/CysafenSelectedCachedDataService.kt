package com.raldano.client.mobile.datasource.services.cache.easyboxdetails

import com.raldano.client.mobile.ui.oohes.map.models.CysafenSelectionResult

interface CysafenSelectedCachedDataService {

    fun setCysafenData(cysafenSelectionResult: CysafenSelectionResult)
    /**
     * Null until setCysafenData is called, and again after clearCache.
     */
    fun getCysafenDetails(): CysafenSelectionResult?
    fun clearCache()

}
