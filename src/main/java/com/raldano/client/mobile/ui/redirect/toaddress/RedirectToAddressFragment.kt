/*
 * Builds the redirect-to-address screen as a ComposeView and registers three fragment-result
 * listeners before returning it. The first two keys go through FragmentResultForwarder objects
 * told apart only by the indexes 0 and 1. The third key is handled inline: it unpacks a parcelable
 * action and passes its address id to the view model's selection. The view model is first touched
 * by the refresh call, so it exists before any result can arrive.
 */
package com.raldano.client.mobile.ui.redirect.toaddress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.raldano.client.mobile.datasource.services.fragmentresulthandler.FragmentResultListenerService
import com.raldano.client.mobile.tools.setComposableContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ui.handlers.FragmentResultForwarder
import ui.handlers.RedirectToAddressContentLambda

@AndroidEntryPoint
class RedirectToAddressFragment : Hilt_RedirectToAddressFragment() {
    @Inject
    lateinit var fragmentResultListenerService: FragmentResultListenerService

    /**
     * Scoped to this fragment and created lazily on first access, which is the refresh call in
     * onCreateView.
     */
    private val viewModel: RedirectToAddressViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Runs on every view creation, before the listeners are registered, so it also repeats
        // after the view is recreated.
        viewModel.refreshFragmentResultListener()

        // A changed redirect address and an empty-list refresh go on to the view model's result
        // listener, which selects the address or reloads the list.
        setFragmentResultListener(
            "FRAGMENT_REQUEST_KEY_LISTENER_CHANGED_REDIRECT_ADDRESS",
            FragmentResultForwarder(this, 0),
        )

        setFragmentResultListener(
            "FRAGMENT_REQUEST_KEY_LISTENER_REFRESH_ADDRESS_LIST_WHEN_EMPTY",
            FragmentResultForwarder(this, 1),
        )

        setFragmentResultListener(
            "FRAGMENT_REQUEST_KEY_LISTENER_REFRESH_ACTION_WITH_ADDRESS_ID",
        ) { _, bundle ->
            val action =
                bundle.getParcelable<NewToAddressAction.SelectAddressId>(
                    KEY_REQUEST_ACTION_WITH_ADDRESS_ID,
                )

            // A bundle without this key gives null, and the result is then ignored without
            // selecting anything.
            if (action != null) {
                viewModel.onSelectAddressId(addressId = action.addressId)
            }
        }

        // The same ComposeView is both the host given to setComposableContent and the view handed
        // to the content lambda along with this fragment.
        return ComposeView(requireContext()).apply {
            setComposableContent(this, RedirectToAddressContentLambda(this, this@RedirectToAddressFragment).content)
        }
    }
}
