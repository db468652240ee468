/*
 * Lists the one-off events the voucher screen emits: navigation to C2C, an error that wraps an
 * AppException, and changes to loading visibility.
 */
package com.raldano.client.mobile.ui.mitero

import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType
import com.raldano.client.mobile.datasource.models.local.exception.AppException

sealed class AccountVoucherSideEffects {

    sealed class Navigation : AccountVoucherSideEffects() {

        /**
         * A null value makes the fragment open the general C2C choice.
         */
        data class ToC2C(val preferredDeliveryType: DeliveryType?) : Navigation()
    }

    data class Error(val data: AppException) : AccountVoucherSideEffects()
    data class Loading(val isVisible: Boolean) : AccountVoucherSideEffects()
}
