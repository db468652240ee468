/*
 * Lists the one-off events the technical-issue view model emits for the screen to route to its
 * caller's callbacks.
 */
package com.raldano.client.mobile.ui.technicalissue

sealed class TechnicalIssueSideEffects {
    data class Loading(val isVisible: Boolean) : TechnicalIssueSideEffects()
    data object OnLogout : TechnicalIssueSideEffects()
    data object OnDismiss : TechnicalIssueSideEffects()
    data object OnRefreshLocalError : TechnicalIssueSideEffects()
}
