/*
 * Routes the error dialog's fragment result to the step-three view model: option 1 sets the result
 * for a campaign change, and any other option sets the result for popping.
 */
package com.raldano.client.mobile.ui.c2c.stepthree

import android.os.Bundle
import com.raldano.client.mobile.tools.getErrorDialogOption
import com.raldano.client.mobile.ui.stylishdialog.DialogOption

// Listener for fragment result from error dialog
class ErrorDialogResultListener(private val viewModel: C2CStepThreeViewModel) :
    (String, Bundle) -> Unit {
    override fun invoke(listenerKey: String, result: Bundle) {
        // Results under any other key are ignored and leave the view model untouched.
        if (listenerKey != "ERROR_DIALOG_RESPONSE_KEY") return

        when (result.getErrorDialogOption()) {
            DialogOption.OPTION_1 -> viewModel.intent {
                setFragmentResultForCampaignChange()
            }

            else -> viewModel.intent {
                setFragmentResultForPop()
            }
        }
    }
}
