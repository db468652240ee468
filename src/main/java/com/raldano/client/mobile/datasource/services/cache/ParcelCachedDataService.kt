package com.raldano.client.mobile.datasource.services.cache

/**
 * Holds one AWB number, which reads null until set or after clear.
 */
interface ParcelCachedDataService {
    /**
     * Returns the cached parcel awb number
     *
     * @return Cached parcel number
     */
    fun getCachedAwbNumber(): String?

    /**
     * Sets the cache parcel awb number
     */
    fun setCachedAwbNumber(awbNumber: String)

    /**
     * Clear cached parcel awb number
     */
    fun clearCachedAwbNumber()
}
