/*
 * Defines the closed set of one-off effects the drawer can emit: an error, a loading flag, an
 * analytics event, or one of twelve navigation targets, some of which carry the argument their
 * destination needs.
 */
package com.raldano.client.mobile.ui.drawer

import com.raldano.client.mobile.datasource.models.local.enums.ToAddressNavIntention
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.ui.billing.ToBillingNavigatedFrom

/**
 * Being sealed, a when over these cases can be exhaustive without an else branch, so adding a case
 * makes every such when handle it.
 */
sealed class DrawerSideEffects {

    data class Error(val data: AppException) : DrawerSideEffects()
    data class OnLoading(val isVisible: Boolean) : DrawerSideEffects()
    data class LogAnalyticsEvent(val analyticsEvent: AnalyticsEvent) : DrawerSideEffects()

    /**
     * Nesting the destinations under their own sealed parent lets a handler catch all of them with
     * one Navigation check.
     */
    sealed class Navigation : DrawerSideEffects() {
        data object ToMyAccount : Navigation()
        data object ToMyCards : Navigation()
        data object ToAutoExtend : Navigation()
        data object ToVouchers : Navigation()
        data class ToMyCysafen(val isGoogleServicesAvailable: Boolean) : Navigation()
        data object ToFeedback : Navigation()
        data object ToSettings : Navigation()
        data class ToAddresses(val navigationType: ToAddressNavIntention) : Navigation()
        data object ToStore : Navigation()
        data class ToBillingData(val navigationType: ToBillingNavigatedFrom) : Navigation()
        data object ToSplash : Navigation()
        data class ToBrowser(val url: String) : Navigation()
    }
}
