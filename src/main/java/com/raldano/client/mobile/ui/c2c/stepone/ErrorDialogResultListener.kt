/*
 * Turns the error dialog's chosen option into an accept-or-decline flag for a campaign change and
 * hands it to the view model inside an intent block.
 */
package com.raldano.client.mobile.ui.c2c.stepone

import android.os.Bundle
import com.raldano.client.mobile.tools.getErrorDialogOption
import com.raldano.client.mobile.ui.stylishdialog.DialogOption

internal class ErrorDialogResultListener(private val viewModel: C2CStepOneViewModel) : Function2<String, Bundle, Unit> {
    override operator fun invoke(requestKey: String, result: Bundle) {
        // Results under any other request key are ignored without reading the bundle.
        if (requestKey != "ERROR_DIALOG_RESPONSE_KEY") return

        val errorDialogResponse = result.getErrorDialogOption()
        // Only OPTION_1 counts as acceptance; every other option gives false.
        val campaignChangeAccepted = errorDialogResponse == DialogOption.OPTION_1
        viewModel.intent { viewModel.handleCampaignChangeResult(this, campaignChangeAccepted) }
    }
}
