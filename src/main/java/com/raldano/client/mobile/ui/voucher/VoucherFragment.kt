package com.raldano.client.mobile.ui.voucher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.raldano.client.mobile.tools.setComposableContent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VoucherFragment : Hilt_VoucherFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The whole UI is the Compose VoucherScreen; no layout is inflated, so container and
        // savedInstanceState go unused.
        return ComposeView(requireContext()).apply {
            setComposableContent { VoucherScreen() }
        }
    }

}
