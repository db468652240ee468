/*
 * Routes one map side effect to the matching caller-supplied callback, unwrapping its payload
 * first: error data, the loading visibility flag, the analytics event or the cysafen selection
 * result. Navigation effects go through whole, so the caller inspects their subtype, while the
 * snackbar effect carries nothing to forward.
 */
package com.raldano.client.mobile.ui.oohes.map

import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.ui.oohes.map.models.CysafenSelectionResult

/**
 * Marked suspend but awaits nothing; the chosen callback runs synchronously, and at most one runs
 * per call.
 */
suspend fun handleOohMapSideEffect(
    sideEffect: OohMapSideEffects,
    onError: (data: AppException) -> Unit,
    onLoading: (boolean: Boolean) -> Unit,
    onNavigation: (OohMapSideEffects) -> Unit,
    onLogAnalyticsEvent: (analyticsEvent: AnalyticsEvent) -> Unit,
    onCysafenRecipientSelected: ((cysafenSelectionResult: CysafenSelectionResult?) -> Unit)?,
    onShowNoPickupPointsInAreaSnackbar: () -> Unit,
) {
    // When onCysafenRecipientSelected is null, an cysafen selection effect is dropped with no
    // other callback run.
    when (sideEffect) {
        is OohMapSideEffects.OnError -> onError(sideEffect.data)
        is OohMapSideEffects.OnLoading -> onLoading(sideEffect.isVisible)
        is OohMapSideEffects.Navigation -> onNavigation(sideEffect)
        is OohMapSideEffects.LogAnalyticsEvent -> onLogAnalyticsEvent(sideEffect.analyticsEvent)
        is OohMapSideEffects.OnCysafenRecipientSelected ->
            onCysafenRecipientSelected?.invoke(sideEffect.cysafenSelectionResult)
        is OohMapSideEffects.ShowNoPickupPointsInAreaSnackbar -> onShowNoPickupPointsInAreaSnackbar()
    }
}
