/*
 * Defines the one-off effects this screen emits besides its UI state: loader visibility,
 * navigation targets, analytics events and errors. Being sealed, a `when` over them can cover
 * every case without an else branch.
 */
package com.raldano.client.mobile.ui.redirect.toaddress

import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent

sealed interface RedirectToAddressSideEffects {
  data class Loading(val isVisible: Boolean) : RedirectToAddressSideEffects

  sealed class Navigation : RedirectToAddressSideEffects {
    data object ToHome : Navigation()
    data class ToAddresses(val addressId: Int) : Navigation()
    data object ToAddNewAddress : Navigation()
  }

  data class LogAnalyticEvent(val event: FirebaseAnalyticsEvent.Custom) : RedirectToAddressSideEffects

  data class Error(val data: AppException) : RedirectToAddressSideEffects
}
