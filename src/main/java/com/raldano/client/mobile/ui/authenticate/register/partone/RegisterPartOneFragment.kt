package com.raldano.client.mobile.ui.authenticate.register.partone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.raldano.client.mobile.tools.setComposableContent
import com.raldano.client.mobile.ui.c2c.common.countrycodepicker.CountryService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RegisterPartOneFragment : Hilt_RegisterPartOneFragment() {

    /**
     * Hilt fills this before onCreateView runs; reading it before injection throws, being
     * lateinit.
     */
    @Inject
    lateinit var countryService: CountryService

    /**
     * The whole screen is Compose; no XML layout is inflated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View  =
        ComposeView(requireContext()).apply {
            setComposableContent {
                // The service is handed to the route explicitly, not looked up inside the
                // composable.
                RegisterPartOneRoute(countryService = countryService)
            }
        }
}
