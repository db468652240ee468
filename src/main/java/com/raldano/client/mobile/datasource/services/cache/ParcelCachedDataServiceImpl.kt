/*
 * Stores one AWB number in memory; it reads as null until set and again after
 * clearCachedAwbNumber.
 */
package com.raldano.client.mobile.datasource.services.cache

import javax.inject.Inject

class ParcelCachedDataServiceImpl @Inject constructor() : ParcelCachedDataService {

    private var cachedAwbNumber: String? = null

    override fun getCachedAwbNumber(): String? = cachedAwbNumber

    override fun setCachedAwbNumber(awbNumber: String) { cachedAwbNumber = awbNumber }

    override fun clearCachedAwbNumber() { cachedAwbNumber = null }


}
