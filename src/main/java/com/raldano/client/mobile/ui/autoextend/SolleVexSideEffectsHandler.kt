/*
 * Sends each SolleVexSideEffects case to exactly one of four callbacks. OnError, OnLoading and
 * LogAnalyticEvent pass only their unwrapped payload: the error, the visibility flag or the event.
 * Navigation passes the side effect itself, so the navigation callback can inspect the subtype.
 */
package com.raldano.client.mobile.ui.autoextend

import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent

fun handleSideEffects(
    sideEffects: SolleVexSideEffects,
    onNavigation: (SolleVexSideEffects.Navigation) -> Unit,
    onError: (AppException) -> Unit,
    onLoading: (Boolean) -> Unit,
    onLogAnalyticEvent: (AnalyticsEvent) -> Unit
) {
    when (sideEffects) {
        is SolleVexSideEffects.Navigation -> onNavigation(sideEffects)
        is SolleVexSideEffects.OnError -> onError(sideEffects.error)
        is SolleVexSideEffects.OnLoading -> onLoading(sideEffects.isVisible)
        is SolleVexSideEffects.LogAnalyticEvent -> onLogAnalyticEvent(sideEffects.event)
    }
}
