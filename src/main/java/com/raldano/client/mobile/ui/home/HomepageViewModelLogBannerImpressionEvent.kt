/*
 * Builds a custom banner-engagement analytics event for one banner impression and posts it through
 * the Orbit syntax passed in by the caller.
 */
package com.raldano.client.mobile.ui.home

import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseParamStringValue
import kotlin.collections.mutableMapOf
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Log a banner impression; the reported position is 1-based.
 */
internal suspend fun HomepageViewModel.logBannerImpressionEvent(
    position: Int,
    syntax: Syntax<HomepageUiState, HomepageSideEffects>,
) {
    // A position of 0 is sent as the string "1" and 2 as "3"; the action type is always the
    // impression value.
    val params = mutableMapOf<FirebaseCustomParamKey, String>(
        FirebaseCustomParamKey.ACTION_TYPE to FirebaseParamStringValue.IMPRESSION.value,
        FirebaseCustomParamKey.ELEMENT_POSITION to (position + 1).toString()
    )
    val firebaseEvent: FirebaseAnalyticsEvent = FirebaseAnalyticsEvent.Custom(
        name = FirebaseCustomEventName.BANNER_ENGAGEMENT,
        stringValuesMap = params
    )
    // Posting goes through the caller's syntax, so the event is emitted from within that caller's
    // intent.
    syntax.postAnalyticsEvent(firebaseEvent)
}
