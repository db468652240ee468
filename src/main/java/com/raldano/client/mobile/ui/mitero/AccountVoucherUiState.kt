/*
 * Holds the state the voucher screen renders: the saved vouchers, two bottom-sheet dialogs for
 * adding or using a voucher, and the selected voucher.
 */
package com.raldano.client.mobile.ui.mitero

import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputFieldModel
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitleModel
import com.raldano.client.mobile.ui.voucher.VoucherModel

/**
 * Each dialog's content model is a separate field from its shown flag, so a dialog can be hidden
 * without clearing its content.
 */
data class AccountVoucherUiState(
    val savedVouchers: List<VoucherModel>,
    val isDataLoaded: Boolean,
    val addNewVoucherDialogModel: BottomSheetDialogWithTitleAndSubtitleModel,
    val isAddNewVoucherDialogShown: Boolean,
    val addNewVoucherInputFieldModel: BasicInputFieldModel,
    val useVoucherDialogModel: BottomSheetDialogWithTitleAndSubtitleModel,
    val isUseVoucherDialogShown: Boolean,
    val selectedVoucherModel: VoucherModel?,
) {
    companion object {
        /**
         * This is the starting state: no vouchers, data not yet loaded, both dialogs hidden and no
         * voucher selected. Here isDataLoaded false tells it apart from a loaded but empty list.
         */
        fun default() =
            AccountVoucherUiState(
                savedVouchers = emptyList(),
                isDataLoaded = false,
                addNewVoucherDialogModel = BottomSheetDialogWithTitleAndSubtitleModel.default(),
                isAddNewVoucherDialogShown = false,
                addNewVoucherInputFieldModel = BasicInputFieldModel.default(),
                useVoucherDialogModel = BottomSheetDialogWithTitleAndSubtitleModel.default(),
                isUseVoucherDialogShown = false,
                selectedVoucherModel = null,
            )
    }
}
