package com.raldano.client.mobile.ui.addresses

import com.raldano.client.mobile.datasource.models.local.enums.ToAddressNavIntention
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.ui.addresses.common.components.addressitem.AddressItemModel

/**
 * Models one-off effects of the addresses screen: a loading toggle, an error carrying an
 * AppException, and navigation grouped in its own sealed subtype so a when over Navigation can
 * cover its three targets exhaustively.
 */
sealed class AddressesSideEffects {

    data class Loading(val isVisible: Boolean): AddressesSideEffects()

    data class Error(val data: AppException): AddressesSideEffects()

    sealed class Navigation: AddressesSideEffects() {

        /**
         * selectedAddressId defaults to null, so navigation can happen without a preselected
         * address.
         */
        data class ToAddressDetails(
            val navType: ToAddressNavIntention,
            val awbId: AwbId,
            val selectedAddressId: AddressId? = null,
        ): Navigation()

        data object ToHomeLogged: Navigation()

        /**
         * Both fields default to null, so GoBack() returns without an item or intention.
         */
        data class GoBack(
            val addressItemModel: AddressItemModel? = null,
            val navType: ToAddressNavIntention? = null,
        ): Navigation()
    }
}
