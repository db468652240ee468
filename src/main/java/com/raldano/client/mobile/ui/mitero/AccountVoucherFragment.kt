package com.raldano.client.mobile.ui.mitero

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.raldano.client.mobile.tools.setComposableContent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountVoucherFragment : Hilt_AccountVoucherFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext())
            .apply {
                setComposableContent(this) {
                    // Inside apply, this is the ComposeView itself, so the fragment has to be
                    // passed explicitly through the labelled this@AccountVoucherFragment.
                    AccountVoucherContent(view = this, fragment = this@AccountVoucherFragment)
                }
            }
}
