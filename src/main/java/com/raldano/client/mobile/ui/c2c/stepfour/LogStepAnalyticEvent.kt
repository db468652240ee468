/*
 * Emits the analytics event for the billing and payment details step, tagged with a logged-in user
 * type and with the delivery type as the service type.
 */
package com.raldano.client.mobile.ui.c2c.stepfour

import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseParamStringValue
import com.raldano.client.mobile.tools.toAnalyticEventParamString
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<C2CStepFourUIState, C2CStepFourSideEffect>.logStepAnalyticEvent(
  deliveryType: DeliveryType
) {
  // The event is posted as a side effect rather than logged here, so the collector of side effects
  // does the actual sending.
  postSideEffect(
    C2CStepFourSideEffect.LogAnalyticEvent(
      event = FirebaseAnalyticsEvent.Custom(
        name = FirebaseCustomEventName.C2C_BILLING_AND_PAYMENT_DETAILS,
        stringValuesMap = mutableMapOf(
          FirebaseCustomParamKey.USER_TYPE to FirebaseParamStringValue.LOGGED.value,
          FirebaseCustomParamKey.C2C_SERVICE_TYPE to deliveryType.toAnalyticEventParamString().value
        )
      )
    )
  )
}
