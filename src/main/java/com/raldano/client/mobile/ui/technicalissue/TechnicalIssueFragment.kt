/*
 * Hosts the technical-issue screen in a fragment. The screen type from the navigation arguments
 * picks the theme padding, and a ComposeView renders TechnicalIssueScreen inside SamedayAppTheme.
 * The screen reports user actions through four callbacks, which the fragment turns into a
 * back-stack pop, a logout through mainViewModel, loading updates through feedbackRequestListener,
 * or a fragment result followed by a pop.
 */
package com.raldano.client.mobile.ui.technicalissue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.raldano.client.mobile.tools.setComposableContent
import com.raldano.client.mobile.ui.utils.theme.PaddingType
import com.raldano.client.mobile.ui.utils.theme.SamedayAppTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TechnicalIssueFragment : Hilt_TechnicalIssueFragment() {

    /**
     * The navArgs delegate builds this lazily from the fragment's arguments bundle through
     * TechnicalIssueFragmentArgs.fromBundle on first access. If the type argument is absent, that
     * first read throws.
     */
    private val navArgs by navArgs<TechnicalIssueFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The no-internet screen draws edge to edge; the others keep clear of the system bars
        val paddingType = if (navArgs.technicalIssueTypeNavArgs == TechnicalIssueType.NoInternet) {
            PaddingType.NoPaddings
        } else {
            PaddingType.SystemBarsPaddings
        }

        val view = ComposeView(requireContext())
        view.setComposableContent {
            SamedayAppTheme(paddings = paddingType) {
                TechnicalIssueScreen(
                    onLogout = ::onLogout,
                    onDismiss = ::onDismiss,
                    onLoading = ::handleLoading,
                    onRefreshLocalError = ::onRefreshLocalError
                )
            }
        }
        return view
    }

    private fun handleLoading(isLoading: Boolean) {
        // The loading state is not shown by this fragment; the flag is only passed on to the
        // listener.
        feedbackRequestListener.handleLoading(isLoading)
    }

    private fun onDismiss() {
        findNavController().popBackStack()
    }

    private fun onLogout() {
        mainViewModel.onLogout()
    }

    // Tells the previous screen to refresh its local error state, then closes this one
    private fun onRefreshLocalError() {
        // The receiving screen must listen on exactly this key. The empty bundle carries no data,
        // because the result arriving is the whole signal. The result is set before the pop, so it
        // is already waiting when the previous screen becomes active again.
        setFragmentResult("FRAGMENT_RESULT_LISTENER_REFRESH_LOCAL_ERROR", bundleOf())
        findNavController().popBackStack()
    }
}
