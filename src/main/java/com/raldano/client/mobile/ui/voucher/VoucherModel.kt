/*
 * Holds the display state of one voucher row: its text input, name, description, checkbox,
 * discount and eligible services, and whether it is the row for typing a new code.
 */
package com.raldano.client.mobile.ui.voucher

import com.raldano.client.mobile.datasource.models.apiresponses.LogisticServiceType
import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputFieldModel
import com.raldano.client.mobile.ui.c2c.common.checkbox.CheckboxModel

data class VoucherModel(
    val inputFieldModel: BasicInputFieldModel,
    val voucherName: String,
    val voucherDescription: String?,
    val isNewVoucher: Boolean,
    val checkboxModel: CheckboxModel?,
    val discountPercentage: Double?,
    val eligibleC2CServices: List<LogisticServiceType>?
) {
    companion object {
        /**
         * Base for saved vouchers: the view model copies it and fills in name, description,
         * checkbox, discount and services from each server entry.
         */
        fun default() = VoucherModel(
            inputFieldModel = BasicInputFieldModel.default(),
            voucherName = "",
            voucherDescription = null,
            isNewVoucher = false,
            checkboxModel = null,
            discountPercentage = null,
            eligibleC2CServices = null
        )

        /**
         * Row for a typed code. isNewVoucher is true, which picks the branch in onVoucherSelected,
         * and its description is empty rather than null.
         */
        fun newVoucher() = VoucherModel(
            inputFieldModel = BasicInputFieldModel.default(),
            voucherName = "",
            voucherDescription = "",
            isNewVoucher = true,
            checkboxModel = null,
            discountPercentage = null,
            eligibleC2CServices = null
        )
    }
}
