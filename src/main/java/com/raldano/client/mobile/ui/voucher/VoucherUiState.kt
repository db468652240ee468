/*
 * Immutable state for the voucher screen; default() supplies the starting value.
 */
package com.raldano.client.mobile.ui.voucher

data class VoucherUiState(
    val savedVouchers: List<VoucherModel>,
    val newVoucherModel :VoucherModel,
    val isDataLoaded: Boolean
) {
    companion object {
        /**
         * Starts with no saved vouchers, a default new voucher and data not yet loaded.
         */
        fun default() = VoucherUiState(
            savedVouchers = listOf(),
            newVoucherModel = VoucherModel.default(),
            isDataLoaded = false
        )
    }
}
