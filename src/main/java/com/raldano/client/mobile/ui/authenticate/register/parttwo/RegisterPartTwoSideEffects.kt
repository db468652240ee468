/*
 * Lists the one-off events the registration step emits to its screen. Because the class is sealed,
 * a when over it must cover every case. Nesting Navigation lets a handler match both destinations
 * through one branch.
 */
package com.raldano.client.mobile.ui.authenticate.register.parttwo

import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent

sealed class RegisterPartTwoSideEffects {

  data class Loading(val isVisible: Boolean) : RegisterPartTwoSideEffects()

  data class Error(val data: AppException) : RegisterPartTwoSideEffects()

  data object ShowOtpCodeResentSuccessDialog : RegisterPartTwoSideEffects()

  data class LogAnalyticsEvent(val event: AnalyticsEvent) : RegisterPartTwoSideEffects()

  sealed class Navigation : RegisterPartTwoSideEffects() {
    data object ToHome : Navigation()

    data object GoBack : Navigation()
  }
}
