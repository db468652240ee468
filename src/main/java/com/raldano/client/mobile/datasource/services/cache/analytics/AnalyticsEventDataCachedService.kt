package com.raldano.client.mobile.datasource.services.cache.analytics

import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseParamStringValue

/**
 * Holds at most one custom event at a time. The add methods change that event, so they only take
 * effect after setCachedEvent has stored one. getCachedEvent returns null before any set and after
 * clearCachedEvent. This interface is deprecated in favour of AnalyticsEventHandlerService.
 */
@Deprecated("Use AnalyticsEventHandlerService instead.")
interface AnalyticsEventDataCachedService {
    /**
     * Adds a custom string value to the cached Firebase analytics event.
     *
     * @param firebaseCustomParamKey The key identifying the custom parameter.
     * @param customParamStringValue The string value of the custom parameter.
     */
    fun addCustomParamStringValueToCachedEvent(
        firebaseCustomParamKey: FirebaseCustomParamKey,
        customParamStringValue: String
    )

    /**
     * Adds a Firebase parameter value to the cached Firebase analytics event.
     *
     * @param firebaseCustomParamKey The key identifying the custom parameter.
     * @param firebaseParamStringValue The Firebase parameter value to add.
     */
    fun addParamStringValueToCachedEvent(
        firebaseCustomParamKey: FirebaseCustomParamKey,
        firebaseParamStringValue: FirebaseParamStringValue
    )

    /**
     * Clears the currently cached Firebase analytics event.
     */
    fun clearCachedEvent()

    /**
     * Gets the currently cached Firebase analytics event.
     *
     * @return The currently cached Firebase Custom analytics event or null if there is no cached event.
     */
    fun getCachedEvent(): FirebaseAnalyticsEvent.Custom?

    /**
     * Sets a new Firebase analytics event to be cached.
     *
     * @param event The new Firebase Custom analytics event to cache.
     */
    fun setCachedEvent(event: FirebaseAnalyticsEvent.Custom)
}
