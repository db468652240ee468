/*
 * Routes results that other screens send back to step four by key: an error-dialog choice either
 * retries the campaign or goes home, the billing, browser, payment and voucher keys each trigger
 * one view-model action, and unknown keys do nothing.
 */
package com.raldano.client.mobile.ui.c2c.stepfour

import android.os.Bundle
import com.raldano.client.mobile.tools.getErrorDialogOption
import com.raldano.client.mobile.ui.stylishdialog.DialogOption
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Handles a fragment result.
 *
 * @param resultKey Indicates the result.
 * @param resultBundle Contains data set from the fragment caller.
 */
internal suspend fun Syntax<C2CStepFourUIState, C2CStepFourSideEffect>.handleFragmentResult(
  viewModel: C2CStepFourViewModel,
  resultKey: String,
  resultBundle: Bundle,
) {
  // Cleared before any branch runs, so even an unknown key ends the wait.
  viewModel.isAwaitingResult = false

  when (resultKey) {
    "ERROR_DIALOG_RESPONSE_KEY" -> {
      // OPTION_1 retries; every other option navigates home.
      if (resultBundle.getErrorDialogOption() == DialogOption.OPTION_1) {
        viewModel.getNewCampaign(this)
      } else {
        postSideEffect(C2CStepFourSideEffect.Navigation.ToHome)
      }
    }

    "FRAGMENT_RESULT_KEY_LISTENER_PRIMARY_BILLING_DATA_SET" ->
      if (resultBundle.getBoolean("FRAGMENT_RESULT_KEY_BILLING_REFRESH_IS_REQUIRED", false)) {
        // Refreshes only when the sender set the flag; a missing flag counts as false.
        viewModel.updateBillingData(this, isSecondaryScreenUpdate = false)
      }

    "FRAGMENT_RESULT_KEY_LISTENER_USER_CLOSED_BROWSER" ->
      viewModel.intent { userClosedBrowser(resultBundle, viewModel) }

    "FRAGMENT_RESULT_KEY_LISTENER_PAYMENT_IS_SUCCESSFUL" ->
      viewModel.intent {
        postSideEffect(C2CStepFourSideEffect.PaymentSuccessful)
        viewModel.postEvent(this, viewModel.analytics.logC2CPurchaseAnalyticsEvent())
        viewModel.navigateTo(this, C2CStepFourSideEffect.Navigation.ToThankYou)
      }

    "VOUCHER_RESULT_KEY" -> viewModel.updateVoucherAndEstimateCost(this)
  }
}
