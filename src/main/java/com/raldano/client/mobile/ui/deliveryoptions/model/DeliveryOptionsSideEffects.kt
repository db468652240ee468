/*
 * Models the one-off events the delivery-options screen emits: showing or hiding a loading
 * indicator, asking to confirm cancellation, reporting an error, sending an analytics event, or
 * navigating. Five of the seven navigation targets carry the awb id or OOH filter type that their
 * destination needs.
 */
package com.raldano.client.mobile.ui.deliveryoptions.model

import com.raldano.client.mobile.datasource.models.local.enums.OohFilterType
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent

sealed class DeliveryOptionsSideEffects {

    data class Loading(val isVisible: Boolean) : DeliveryOptionsSideEffects()

    data object ShowCancelDialog : DeliveryOptionsSideEffects()

    data class Error(val data: AppException) : DeliveryOptionsSideEffects()

    data class SendAnalyticsEvent(val event: AnalyticsEvent) : DeliveryOptionsSideEffects()

    /**
     * Navigation targets are grouped under their own sealed parent, so a collector can route all
     * of them in one exhaustive `when` branch apart from the other effects.
     */
    sealed class Navigation : DeliveryOptionsSideEffects() {

        data object ToMainTabs : Navigation()

        data object GoBack : Navigation()

        data class ToRedirectToOtherAddress(val awbId: Long) : Navigation()

        data class ToCysafenMap(val oohFilterType: OohFilterType) : Navigation()

        data class ToCysafenRedirect(val oohFilterType: OohFilterType) : Navigation()

        data class ToRedirectToNeighbour(val awbId: Long) : Navigation()

        data class ToPostponeDelivery(val awbId: Long) : Navigation()

    }

}
