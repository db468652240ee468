/*
 * Base type for analytics events; each subclass supplies its EventName.
 */
package com.raldano.client.mobile.tools.analytics

abstract class AnalyticsEvent {
    abstract val name: EventName
}
