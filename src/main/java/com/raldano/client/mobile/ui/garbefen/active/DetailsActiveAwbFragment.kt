/*
 * Hosts the active parcel details screen as a Hilt-injected fragment. Its four services arrive as
 * `lateinit` fields and must not be read before injection. `onCreateView` first registers a
 * fragment result listener under the courier rating key. It then returns a `ComposeView` whose
 * content comes from `DetailsActiveAwbLambda`. The same lambda class is built with the fragment
 * and two different integer arguments, once as the result listener and once as the composable
 * content.
 */
package com.raldano.client.mobile.ui.garbefen.active

import android.os.Bundle
import androidx.compose.runtime.currentComposer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.setFragmentResultListener

import app.garbefen.DetailsActiveAwbLambda

import com.raldano.client.mobile.datasource.services.fragmentresulthandler.FragmentResultListenerService
import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcutService
import com.raldano.client.mobile.datasource.services.price.FormatPriceService
import com.raldano.client.mobile.tools.services.LocaleProviderService
import com.raldano.client.mobile.tools.setComposableContent

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class DetailsActiveAwbFragment : Hilt_DetailsActiveAwbFragment() {
    @Inject
    lateinit var fragmentResultListenerService: FragmentResultListenerService

    @Inject
    lateinit var shortcutService: NavShortcutService

    @Inject
    lateinit var formatPriceService: FormatPriceService

    @Inject
    lateinit var localeProviderService: LocaleProviderService

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // This registration runs on every view creation. A new listener for the same key replaces
        // the previous one, so recreated views do not stack listeners.
        setFragmentResultListener(
            "FRAGMENT_RESULT_KEY_LISTENER_COURIER_RATING_SUCCESSFULLY_SENT",
            DetailsActiveAwbLambda(this, 1),
        )
        // `requireContext()` succeeds here because the fragment is attached while `onCreateView`
        // runs.
        return ComposeView(requireContext()).apply {
            setComposableContent(this) {
                // The lambda is invoked by hand with the composer of the surrounding composition
                // and the integer 0.
                DetailsActiveAwbLambda(this@DetailsActiveAwbFragment, 0).invoke(currentComposer, 0)
            }
        }
    }
}
