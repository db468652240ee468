/*
 * Hosts the postpone-delivery screen in a ComposeView inside the app theme. Its callbacks are
 * wired to the fragment's navigation, loading and error handling, and analytics logging. When the
 * screen reports success, a success snackbar is queued and the home screen is asked to refresh.
 * The back stack is then popped to the main tabs.
 */
package com.raldano.client.mobile.ui.postponedeivery

import com.raldano.client.mobile.ui.utils.theme.SamedayAppTheme
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.setComposableContent
import com.raldano.client.mobile.ui.common.customsnackbar.CustomisedSnackbarContent
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment that hosts the postpone delivery compose screen.
 */
@AndroidEntryPoint
class PostponeDeliveryFragment : Hilt_PostponeDeliveryFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // A new ComposeView is built on every onCreateView. The callbacks are lambdas and
        // references, so they reach the fragment's members only when they fire.
        return ComposeView(requireContext()).apply {
            setComposableContent(this) {
                SamedayAppTheme {
                    PostponeDeliveryScreen(
                        onNavigateBack = { findNavController().navigateUp() },
                        onLoading = feedbackRequestListener::handleLoading,
                        onError = { handleError(it) },
                        onLogEvent = analyticsEventLogger::logEvent,
                        onPostponedSuccessfully = ::onPostponedSuccessfully,
                    )
                }
            }
        }
    }

    private fun onPostponedSuccessfully() {
        // The snackbar is handed to the feedback listener before any navigation happens.
        feedbackRequestListener.setSnackbarOnLoading(
            CustomisedSnackbarContent(
                R.string.delayOrder_successTitle,
                R.string.delayOrder_toastChangesWillAppearSoon,
                feedbackType = CustomisedSnackbarContent.FeedbackType.SUCCESS,
            )
        )
        requestRefreshDataOnHomeScreen()
        // Passing inclusive = false keeps mainTabsFragment on the stack and removes every
        // destination above it, including this fragment.
        findNavController().popBackStack(R.id.mainTabsFragment, false)
    }
}
