/*
 * Builds the summary-step custom analytics event and posts it as a side effect for the UI layer to
 * log, without reducing any state.
 */
package com.raldano.client.mobile.ui.c2c.stepfive

import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseParamStringValue
import com.raldano.client.mobile.tools.toAnalyticEventParamString
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<C2CStepFiveState, C2CStepFiveSideEffect>.logStepAnalyticEvent(
    deliveryType: DeliveryType,
) {
    // The user type is fixed to the logged value on every call. Only the service type parameter
    // varies, taken from the given delivery type's analytic string.
    val event = C2CStepFiveSideEffect.LogAnalyticEvent(
        FirebaseAnalyticsEvent.Custom(
            name = FirebaseCustomEventName.C2C_SUMMARY,
            stringValuesMap = mutableMapOf(
                FirebaseCustomParamKey.USER_TYPE to FirebaseParamStringValue.LOGGED.value,
                FirebaseCustomParamKey.C2C_SERVICE_TYPE to deliveryType.toAnalyticEventParamString().value,
            ),
        ),
    )

    // post side effect
    postSideEffect(event)
}
