/*
 * Pairs an event name with string and long parameters; string parameters can be added after
 * construction, overwriting any earlier value under the same key, while long parameters are fixed.
 */
package com.raldano.client.mobile.tools

data class AnalyticsEvent(
    val name: EventName,
    val stringValuesMap: MutableMap<ParamKey, String> = mutableMapOf(),
    val longValuesMap: Map<ParamKey, Long> = emptyMap(),
) {

    fun addParamStringValue(paramKey: ParamKey, paramStringValue: ParamStringValue) {
        stringValuesMap[paramKey] = paramStringValue.value
    }

    fun addCustomParamStringValue(paramKey: ParamKey, customStringValue: String) {
        stringValuesMap[paramKey] = customStringValue
    }
}
