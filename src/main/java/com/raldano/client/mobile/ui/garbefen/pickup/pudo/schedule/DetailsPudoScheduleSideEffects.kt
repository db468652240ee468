/*
 * Side effects the schedule screen's view model emits: a loading indicator toggle and a
 * back-navigation request.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.pudo.schedule

sealed interface DetailsPudoScheduleSideEffects {

    data class Loading(val isVisible: Boolean) : DetailsPudoScheduleSideEffects

    sealed class Navigation : DetailsPudoScheduleSideEffects {
        data object GoBack : Navigation()
    }
}
