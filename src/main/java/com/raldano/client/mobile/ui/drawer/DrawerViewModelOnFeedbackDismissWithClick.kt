/*
 * Records that a feedback prompt was dismissed by a click, by posting an analytics event as a side
 * effect.
 */
package com.raldano.client.mobile.ui.drawer

import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseParamStringValue

import org.orbitmvi.orbit.syntax.Syntax

suspend fun Syntax<DrawerUiState, DrawerSideEffects>.onFeedbackDismissWithClick() = postSideEffect(
    DrawerSideEffects.LogAnalyticsEvent(
        FirebaseAnalyticsEvent.Custom(
            name = FirebaseCustomEventName.APP_EVALUATE,
            stringValuesMap = mutableMapOf(
                FirebaseCustomParamKey.METHOD to FirebaseParamStringValue.NO.value
            )
        )
    )
)
