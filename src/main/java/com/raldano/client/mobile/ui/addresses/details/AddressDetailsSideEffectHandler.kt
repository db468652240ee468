/*
 * Routes each AddressDetailsSideEffects value to the one caller-supplied callback that matches its
 * subtype, unwrapping the payload first. It keeps no state beyond the four callbacks it is given.
 */
package com.raldano.client.mobile.ui.addresses.details

import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent

class AddressDetailsSideEffectHandler(
    private val onNavigation: (data: AddressDetailsSideEffects.Navigation) -> Unit,
    private val onError: (data: AppException) -> Unit,
    private val onLoading: (isVisible: Boolean) -> Unit,
    private val onAnalyticsEvent: (data: AnalyticsEvent?) -> Unit,
) {
    /**
     * The when is an expression over a sealed class, so adding a subtype stops compilation until
     * it gets a branch here. Navigation is passed whole because its subclasses carry different
     * fields.
     */
    fun handle(sideEffect: AddressDetailsSideEffects) = when (sideEffect) {
        is AddressDetailsSideEffects.Navigation -> onNavigation(sideEffect)
        is AddressDetailsSideEffects.Error -> onError(sideEffect.data)
        is AddressDetailsSideEffects.Loading -> onLoading(sideEffect.isVisible)
        is AddressDetailsSideEffects.SendAnalyticsEvent -> {
            onAnalyticsEvent(sideEffect.event)
        }
    }
}
