/*
 * Turns each C2CThankYouSideEffect into a call on one of six callbacks supplied by the caller,
 * passing on whatever value the side effect carries, so the handler itself keeps no state and
 * shows no UI.
 */
package com.raldano.client.mobile.ui.c2c.thankyou

import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent

/**
 * Dispatches each thank-you screen side effect to its matching callback.
 */
internal class C2CThankYouSideEffectHandler(
    private val onNavigateToCysafen: () -> Unit,
    private val onNavigateToHome: () -> Unit,
    private val onAwbCopiedToClipboard: (String) -> Unit,
    private val onLogAnalyticEvent: (AnalyticsEvent) -> Unit,
    private val onLoading: (Boolean) -> Unit,
    private val onError: (AppException) -> Unit,
) {
    /**
     * Declared suspend, yet it awaits nothing, since each callback it calls is a plain
     * non-suspending function.
     */
    suspend operator fun invoke(sideEffect: C2CThankYouSideEffect) {
        when (sideEffect) {
            is C2CThankYouSideEffect.Navigation.ToCysafenScreen -> {
                onNavigateToCysafen()
            }

            is C2CThankYouSideEffect.Navigation.ToHome -> {
                onNavigateToHome()
            }

            is C2CThankYouSideEffect.AwbCopiedToClipboard -> {
                // Only the awb number string is handed on, not the side effect itself.
                onAwbCopiedToClipboard(sideEffect.awbNumber)
            }

            is C2CThankYouSideEffect.LogAnalyticEvent -> {
                onLogAnalyticEvent(sideEffect.event)
            }

            is C2CThankYouSideEffect.Loading -> {
                onLoading(sideEffect.isVisible)
            }

            is C2CThankYouSideEffect.Error -> {
                onError(sideEffect.data)
            }
        }
    }
}
