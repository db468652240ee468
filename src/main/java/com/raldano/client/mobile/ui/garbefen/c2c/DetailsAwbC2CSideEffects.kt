/*
 * Defines a sealed set of effects a consumer must react to: loading visibility, errors, analytics
 * events, finished invoice, cancel and clipboard actions, and navigation, so an exhaustive `when`
 * must cover every case.
 */
package com.raldano.client.mobile.ui.garbefen.c2c

import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent

sealed interface DetailsAwbC2CSideEffects {
    data class Loading(val isVisible: Boolean) : DetailsAwbC2CSideEffects
    data class Error(val data: AppException) : DetailsAwbC2CSideEffects
    data class LogAnalyticEvent(val analyticsEvent: AnalyticsEvent) : DetailsAwbC2CSideEffects

    data class OnInvoiceDownloaded(val invoiceFilePath: String) : DetailsAwbC2CSideEffects
    data object OnOrderCanceled : DetailsAwbC2CSideEffects
    data class OnCopyToClipboard(val awbNumb: String) : DetailsAwbC2CSideEffects

    /**
     * Nesting lets a consumer match all navigation targets in one branch or handle each of the
     * three separately.
     */
    sealed interface Navigation : DetailsAwbC2CSideEffects {
        data object ToHomePage : Navigation
        data object ToEasyboxes : Navigation
        data object ToPayment : Navigation
    }
}
