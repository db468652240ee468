/*
 * Defines the closed set of side effects for address details: analytics events, loading
 * visibility, errors and navigation. Navigation is a nested sealed class with five destinations,
 * each holding the data its target needs.
 */
package com.raldano.client.mobile.ui.addresses.details

import com.raldano.client.mobile.datasource.models.apiresponses.AddressResponse
import com.raldano.client.mobile.datasource.models.local.enums.ToAddressNavIntention
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent

sealed class AddressDetailsSideEffects {
    /**
     * The event is nullable and is forwarded unchanged to the handler's analytics callback.
     */
    data class SendAnalyticsEvent(val event: AnalyticsEvent?) : AddressDetailsSideEffects()

    data class Loading(val isVisible: Boolean) : AddressDetailsSideEffects()

    data class Error(val data: AppException) : AddressDetailsSideEffects()

    sealed class Navigation : AddressDetailsSideEffects() {
        class GoBack(
            val toAddressNavIntention: ToAddressNavIntention,
        ) : Navigation()

        class ToHome : Navigation()

        /**
         * Both ids default to null, so callers pass only the one that applies, while the intention
         * is always required.
         */
        class ToAddressesList(
            val newAddressId: Int? = null,
            val selectedAddressId: Int? = null,
            val toAddressNavIntention: ToAddressNavIntention,
        ) : Navigation()

        class ToAddressesMap() : Navigation()

        class ToRedirectScreen(val addressResponse: AddressResponse) : Navigation()
    }
}
