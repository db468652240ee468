/*
 * Lists the effect types of the DradaVo screen as a sealed hierarchy: analytics logging, loading
 * visibility, a chosen cysafen recipient, errors and navigation. Because the hierarchy is sealed,
 * an exhaustive `when` over it must handle each case.
 */
package com.raldano.client.mobile.ui.oohes.dradavo

import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.ui.oohes.map.OohMapPayload
import com.raldano.client.mobile.ui.oohes.map.models.CysafenSelectionResult

sealed class DradaVoScreenSideEffects {
    data class LogAnalyticsEvent(val analyticsEvent: AnalyticsEvent) : DradaVoScreenSideEffects()
    data class OnLoading(val isVisible: Boolean): DradaVoScreenSideEffects()
    data class OnCysafenRecipientSelected(val cysafenSelectionResult: CysafenSelectionResult): DradaVoScreenSideEffects()
    data class OnError(val data: AppException) : DradaVoScreenSideEffects()


    /**
     * Grouping the back and map routes under Navigation lets a handler match every navigation case
     * with one branch.
     */
    sealed class Navigation: DradaVoScreenSideEffects() {
        data object GoBack: Navigation()
        data class ToOohMapScreen(val payload: OohMapPayload): Navigation()
    }
}
