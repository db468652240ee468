package com.raldano.client.mobile.ui.c2c.thankyou

import android.app.Activity
import androidx.compose.runtime.State
import com.raldano.client.mobile.datasource.services.inappreview.ShouldDisplayInAppReviewDialog
import com.raldano.client.mobile.tools.launchInAppReview

internal class InAppReviewLauncher(
    private val activity: Activity?,
    private val state: State<C2CThankYouUiState>,
    private val viewModel: C2CThankYouViewModel
) {

    suspend operator fun invoke() {
        // The state is read once per call, so the check uses whatever value is current when the
        // launcher runs. A null activity skips the launch, and the view model callback is then
        // never handed over.
        val screenState = state.value

        // Launches the in-app review only when the state asks for it and an activity is available.
        if (screenState.shouldDisplayInAppReviewDialog == ShouldDisplayInAppReviewDialog.ShouldDisplay) {
            activity?.launchInAppReview(viewModel::flowSideEffectInAppReviewLaunched)
        }
    }

}
