/*
 * Hosts the PUDO schedule details screen in a fragment by returning a ComposeView whose content is
 * the DetailsPudoSchedule composable wrapped in SamedayAppTheme. The two injected services go to
 * the theme, and going back pops this fragment's navigation back stack.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.pudo.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import com.raldano.client.mobile.datasource.services.price.FormatPriceService
import com.raldano.client.mobile.tools.setComposableContent
import com.raldano.client.mobile.tools.services.LocaleProviderService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.raldano.client.mobile.ui.utils.theme.SamedayAppTheme

@AndroidEntryPoint
class DetailsPudoScheduleFragment : Hilt_DetailsPudoScheduleFragment() {

    /**
     * Hilt fills this field before onCreateView runs; because it is lateinit, reading it any
     * earlier throws.
     */
    @Inject
    lateinit var formatPriceService: FormatPriceService
    @Inject
    lateinit var localeProviderService: LocaleProviderService

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            setComposableContent(this) {
              SamedayAppTheme(localeProviderService = localeProviderService, formatPriceService = formatPriceService) {
                // The empty lambda means loading side effects from the screen change nothing in
                // this host.
                DetailsPudoSchedule(
                    onNavigateBack = { findNavController().popBackStack() },
                    onLoading = {}
                )
              }
            }
        }

}
