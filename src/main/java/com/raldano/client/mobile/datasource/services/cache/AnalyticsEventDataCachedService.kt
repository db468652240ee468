/*
 * Declares a holder for one pending analytics event. The event can be set, read, cleared, or given
 * string parameters, either from predefined values or from custom text.
 */
package com.raldano.client.mobile.datasource.services.cache

import com.raldano.client.mobile.tools.AnalyticsEvent
import com.raldano.client.mobile.tools.ParamKey
import com.raldano.client.mobile.tools.ParamStringValue

interface AnalyticsEventDataCachedService {

    fun setCachedEvent(event: AnalyticsEvent)

    /**
     * Returns null when no event is held.
     */
    fun getCachedEvent(): AnalyticsEvent?

    fun addParamStringValueToCachedEvent(paramKey: ParamKey, paramStringValue: ParamStringValue)

    fun addCustomParamStringValueToCachedEvent(paramKey: ParamKey, customParamStringValue: String)

    fun clearCachedEvent()
}
