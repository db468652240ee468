/*
 * Immutable snapshot of the account screen. It holds the models for the four input fields, whether
 * the delete confirmation sheet and the change-password option are visible, and the confirmation
 * dialog model. Updates produce changed copies of the snapshot.
 */
package com.raldano.client.mobile.ui.myaccount

import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputFieldModel
import com.raldano.client.mobile.ui.c2c.common.phoneNumberInputField.PhoneNumberInputFieldModel
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialog.BottomSheetConfirmationDialogModel

data class MyAccountUiState(
    val firstName: BasicInputFieldModel,
    val lastName: BasicInputFieldModel,
    val email: BasicInputFieldModel,
    val phoneNumber: PhoneNumberInputFieldModel,
    val isDeleteConfirmationBottomSheetVisible: Boolean,
    val showChangePassword: Boolean,
    val bottomSheetConfirmationDialogModel: BottomSheetConfirmationDialogModel,
) {

    companion object {
        /**
         * Starting state. Every field model is at its own default, and both visibility flags are
         * false, so neither the delete sheet nor the change-password option shows until the state
         * is replaced.
         */
        fun default() = MyAccountUiState(
            firstName = BasicInputFieldModel.default(),
            lastName = BasicInputFieldModel.default(),
            email = BasicInputFieldModel.default(),
            phoneNumber = PhoneNumberInputFieldModel.default(),
            isDeleteConfirmationBottomSheetVisible = false,
            showChangePassword = false,
            bottomSheetConfirmationDialogModel = BottomSheetConfirmationDialogModel(),
        )
    }
}
