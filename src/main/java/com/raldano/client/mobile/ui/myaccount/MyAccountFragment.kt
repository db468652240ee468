package com.raldano.client.mobile.ui.myaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.raldano.client.mobile.tools.setComposableContent
import com.raldano.client.mobile.ui.c2c.common.countrycodepicker.CountryService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt generates the Hilt_MyAccountFragment base class, which performs the field injection.
 */
@AndroidEntryPoint
class MyAccountFragment : Hilt_MyAccountFragment() {

    /**
     * Hilt injects this in onAttach, so it is set before onCreateView runs.
     */
    @Inject
    lateinit var countryService: CountryService

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The screen is pure Compose; no XML layout is inflated.
        return ComposeView(requireContext()).apply {
            setComposableContent { MyAccount() }
        }
    }
}
