/*
 * Turns step five fragment results into view model calls: the key picks the branch, and the bundle
 * carries the dialog choice or browser URL; unknown keys do nothing.
 */
package com.raldano.client.mobile.ui.c2c.stepfive

import android.os.Bundle
import com.raldano.client.mobile.tools.getErrorDialogOption
import com.raldano.client.mobile.ui.stylishdialog.DialogOption

class C2CStepFiveResultListener(
    private val viewModel: C2CStepFiveViewModel
) : (String, Bundle) -> Unit {
    override fun invoke(
        key: String,
        bundle: Bundle
    ) {
        // Read for every key before branching; a missing URL becomes an empty string, which only
        // the closed-browser branch passes on.
        val deepLinkFromNavGraph = bundle.getString("FRAGMENT_RESULT_KEY_BROWSER_URL") ?: ""
        when (key) {
            "ERROR_DIALOG_RESPONSE_KEY" -> {
                // Only OPTION_1 calls getNewCampaign, outside intent.
                if (bundle.getErrorDialogOption() == DialogOption.OPTION_1) {
                    viewModel.getNewCampaign()
                } else {
                    viewModel.intent {
                        viewModel.errorDialogDismissed()
                    }
                }
            }
            "FRAGMENT_RESULT_KEY_LISTENER_USER_CLOSED_BROWSER" -> {
                viewModel.intent {
                    viewModel.userClosedBrowser(deepLinkFromNavGraph)
                }
            }
            "FRAGMENT_RESULT_KEY_LISTENER_PAYMENT_IS_SUCCESSFUL" -> {
                viewModel.intent {
                    viewModel.paymentSuccessful()
                }
            }
        }
    }
}
