/*
 * Models Firebase analytics events as a sealed, parcelable hierarchy of three kinds: standard
 * events with string and bundle-array parameters, custom events with string parameters, and
 * dynamic events holding only a name. The maps are mutable, so a Custom event can start empty and
 * be filled later through its add and set methods.
 */
package com.raldano.client.mobile.tools.analytics.firebase

import android.os.Bundle
import android.os.Parcelable

import com.raldano.client.mobile.tools.analytics.AnalyticsEvent

import kotlinx.parcelize.Parcelize

@Parcelize
sealed class FirebaseAnalyticsEvent : AnalyticsEvent(), Parcelable {

    @Parcelize
    data class Standard(
        override val name: FirebaseStandardEventName,
        val stringValuesMap: MutableMap<FirebaseStandardParamKey, String> = mutableMapOf(),
        val bundlesValuesMap: MutableMap<FirebaseStandardParamKey, Array<Bundle>> = mutableMapOf()
    ) : FirebaseAnalyticsEvent()

    @Parcelize
    data class Custom(
        override val name: FirebaseCustomEventName,
        val stringValuesMap: MutableMap<FirebaseCustomParamKey, String> = mutableMapOf()
    ) : FirebaseAnalyticsEvent() {

        /**
         * Stores the value of the given parameter value under the given key.
         */
        fun addParamStringValue(
            paramKey: FirebaseCustomParamKey,
            paramValue: FirebaseParamStringValue
        ) {
            // A repeated key replaces its earlier value.
            stringValuesMap.put(paramKey, paramValue.value)
        }

        /**
         * Stores the given string under the given key.
         */
        fun addDynamicParamStringValue(paramKey: FirebaseCustomParamKey, paramValue: String) {
            // Takes a raw string instead of unwrapping a FirebaseParamStringValue.
            stringValuesMap.put(paramKey, paramValue)
        }

        /**
         * Has the same effect as addDynamicParamStringValue.
         */
        fun setParamByKey(paramKey: FirebaseCustomParamKey, paramValue: String) {
            stringValuesMap[paramKey] = paramValue
        }
    }

    @Parcelize
    data class Dynamic(
        override val name: FirebaseDynamicEventName
    ) : FirebaseAnalyticsEvent()
}
