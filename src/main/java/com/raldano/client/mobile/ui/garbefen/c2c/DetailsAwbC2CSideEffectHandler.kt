/*
 * Routes one C2C details side effect to the matching callback, passing on the payload when the
 * effect has one. The screen supplies one callback per case, and this function only dispatches
 * without holding any state.
 */
package com.raldano.client.mobile.ui.garbefen.c2c

import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent

/**
 * The when is an expression body, so it must cover every case. A new side effect type fails
 * compilation until it gets a branch here.
 */
fun handleSideEffect(
    sideEffect: DetailsAwbC2CSideEffects,
    onError: (AppException) -> Unit,
    onLoading: (Boolean) -> Unit,
    onLogAnalyticEvent: (AnalyticsEvent) -> Unit,
    onCopyToClipboard: (String) -> Unit,
    onOrderCanceled: () -> Unit,
    onInvoiceDownloaded: (String) -> Unit,
    onNavigateToEasyboxes: () -> Unit,
    onNavigateToHomePage: () -> Unit,
    onNavigateToPayment: () -> Unit
) = when (sideEffect) {
    is DetailsAwbC2CSideEffects.Error -> onError(sideEffect.data)
    is DetailsAwbC2CSideEffects.Loading -> onLoading(sideEffect.isVisible)
    is DetailsAwbC2CSideEffects.LogAnalyticEvent -> onLogAnalyticEvent(sideEffect.analyticsEvent)
    is DetailsAwbC2CSideEffects.OnCopyToClipboard -> onCopyToClipboard(sideEffect.awbNumb)
    // This branch is compared by equality rather than with is, so it matches the OnOrderCanceled
    // value itself, which has no payload.
    DetailsAwbC2CSideEffects.OnOrderCanceled -> onOrderCanceled()
    is DetailsAwbC2CSideEffects.OnInvoiceDownloaded -> onInvoiceDownloaded(sideEffect.invoiceFilePath)
    is DetailsAwbC2CSideEffects.Navigation.ToEasyboxes -> onNavigateToEasyboxes()
    DetailsAwbC2CSideEffects.Navigation.ToHomePage -> onNavigateToHomePage()
    is DetailsAwbC2CSideEffects.Navigation.ToPayment -> onNavigateToPayment()
}
