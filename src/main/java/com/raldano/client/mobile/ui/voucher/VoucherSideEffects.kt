/*
 * One-off events for the voucher screen: an error wrapping an AppException, a loading indicator
 * toggle, and a sealed group of navigation targets.
 */
package com.raldano.client.mobile.ui.voucher

import com.raldano.client.mobile.datasource.models.local.exception.AppException

sealed class VoucherSideEffects {

    /**
     * Error states
     */
    data class Error(val data: AppException) : VoucherSideEffects()

    /**
     * Loading state
     */
    data class Loading(val isVisible: Boolean) : VoucherSideEffects()

    /**
     * Navigation states
     */
    sealed class Navigation : VoucherSideEffects() {

        /**
         * Passes the voucher name on to step four.
         */
        data class ToStepFour(val voucherName : String) : Navigation()
    }
}
