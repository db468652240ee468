/*
 * Hosts the voucher screen in a Compose view under the app theme and turns its callbacks into
 * navigation. Back pops this destination; choosing a voucher stores a fragment result with its
 * name, then pops. Loading and error signals go to feedbackRequestListener and handleError.
 */
package com.raldano.client.mobile.ui.voucher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.raldano.client.mobile.tools.setComposableContent
import com.raldano.client.mobile.ui.utils.theme.SamedayAppTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VoucherFragment : Hilt_VoucherFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setComposableContent(this) {
                SamedayAppTheme {
                    // onNavigate ignores its first argument. The result is set before
                    // popBackStack, so it is already stored when the earlier destination listening
                    // on VOUCHER_REQUEST_KEY becomes active again.
                    VoucherScreen(
                        onBackPressed = { findNavController().popBackStack() },
                        onNavigate = { _, voucherName ->
                            // The voucher is already cached for its service; step four is told through the result.
                            setFragmentResult(VOUCHER_REQUEST_KEY, bundleOf(VOUCHER_NAME_KEY to voucherName))
                            findNavController().popBackStack()
                        },
                        onLoading = feedbackRequestListener::handleLoading,
                        onError = { handleError(it) }
                    )
                }
            }
        }
    }

    /**
     * The request key and the bundle key must match the ones the receiving destination reads.
     */
    companion object {
        const val VOUCHER_REQUEST_KEY = "VOUCHER_REQUEST_KEY"
        const val VOUCHER_NAME_KEY = "VOUCHER_NAME_KEY"
    }
}
