/*
 * Holds at most one custom analytics event in memory and passes parameter additions on to it.
 * setCachedEvent must come first: until an event is set, or after clearCachedEvent, both add
 * methods do nothing and getCachedEvent returns null.
 */
package com.raldano.client.mobile.datasource.services.cache.analytics

import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseParamStringValue
import javax.inject.Inject

@Deprecated("Use AnalyticsEventHandlerServiceImpl instead.")
class AnalyticsEventDataCachedServiceImpl @Inject constructor() : AnalyticsEventDataCachedService {

    /**
     * Replaced whole by setCachedEvent; null means no event is cached.
     */
    private var cachedEvent: FirebaseAnalyticsEvent.Custom? = null

    override fun addCustomParamStringValueToCachedEvent(
        firebaseCustomParamKey: FirebaseCustomParamKey,
        customParamStringValue: String
    ) {
        // With no event cached this call is skipped without error, so parameters sent before
        // setCachedEvent are lost.
        cachedEvent?.addDynamicParamStringValue(firebaseCustomParamKey, customParamStringValue)
    }

    override fun addParamStringValueToCachedEvent(
        firebaseCustomParamKey: FirebaseCustomParamKey,
        firebaseParamStringValue: FirebaseParamStringValue
    ) {
        cachedEvent?.addParamStringValue(firebaseCustomParamKey, firebaseParamStringValue)
    }

    override fun clearCachedEvent() {
        cachedEvent = null
    }

    override fun getCachedEvent() = cachedEvent

    override fun setCachedEvent(event: FirebaseAnalyticsEvent.Custom) {
        cachedEvent = event
    }
}
