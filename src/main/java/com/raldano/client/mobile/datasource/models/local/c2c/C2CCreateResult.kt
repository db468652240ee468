/*
 * Bundles a navigation target with the analytics events to report, so both come back as one value.
 */
package com.raldano.client.mobile.datasource.models.local.c2c

import com.raldano.client.mobile.tools.analytics.AnalyticsEvent

data class C2CCreateResult(
    val navigation: C2CCreateAwbNavigation,
    val events: List<AnalyticsEvent>,
)
