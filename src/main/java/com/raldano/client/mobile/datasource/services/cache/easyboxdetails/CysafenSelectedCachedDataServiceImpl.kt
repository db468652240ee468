package com.raldano.client.mobile.datasource.services.cache.easyboxdetails

import com.raldano.client.mobile.ui.oohes.map.models.CysafenSelectionResult
import javax.inject.Inject

class CysafenSelectedCachedDataServiceImpl @Inject constructor(): CysafenSelectedCachedDataService {

    /**
     * In memory only. setCysafenData overwrites any earlier selection, so only the latest one is
     * ever returned.
     */
    private var cysafenSelection: CysafenSelectionResult? = null

    override fun setCysafenData(cysafenSelectionResult: CysafenSelectionResult) {
        cysafenSelection = cysafenSelectionResult
    }

    override fun getCysafenDetails(): CysafenSelectionResult? {
        return cysafenSelection
    }

    override fun clearCache() {
        cysafenSelection = null
    }


}
