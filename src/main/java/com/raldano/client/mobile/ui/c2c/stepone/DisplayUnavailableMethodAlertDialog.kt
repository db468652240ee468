/*
 * Inside one Orbit reduce step, sets dialogActive while unchecking the checkbox and switching off
 * isPrepayedVoucherButtonEnabled.
 */
package com.raldano.client.mobile.ui.c2c.stepone

internal fun C2CStepOneViewModel.displayUnavailableMethodAlertDialog() = intent {
    reduce {
        state.copy(
            dialogActive = true,
            isCheckBoxChecked = false,
            isPrepayedVoucherButtonEnabled = false
        )
    }
}
