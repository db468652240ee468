/*
 * Holds at most one analytics event in memory. Setting an event replaces the previous one, and
 * clearing drops it. Both parameter methods forward to the held event and do nothing while none is
 * held.
 */
package com.raldano.client.mobile.datasource.services.cache

import com.raldano.client.mobile.tools.AnalyticsEvent
import com.raldano.client.mobile.tools.ParamKey
import com.raldano.client.mobile.tools.ParamStringValue
import javax.inject.Inject

class AnalyticsEventDataCachedServiceImpl @Inject constructor() : AnalyticsEventDataCachedService{

    private var cachedEvent: AnalyticsEvent? = null

    override fun setCachedEvent(event: AnalyticsEvent) {
        cachedEvent = event
    }

    override fun getCachedEvent(): AnalyticsEvent? {
        return cachedEvent
    }
    /**
     * With no event held, the parameter is silently discarded, so setCachedEvent must be called
     * first.
     */
    override fun addParamStringValueToCachedEvent(paramKey: ParamKey, paramStringValue: ParamStringValue) {
        cachedEvent?.addParamStringValue(paramKey, paramStringValue)
    }

    override fun addCustomParamStringValueToCachedEvent(paramKey: ParamKey, customParamStringValue: String) {
        cachedEvent?.addCustomParamStringValue(paramKey, customParamStringValue)
    }

    override fun clearCachedEvent() {
        cachedEvent = null
    }
}
