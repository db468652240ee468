package com.raldano.client.mobile.ui.addresses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.raldano.client.mobile.datasource.models.local.enums.ToAddressNavIntention
import com.raldano.client.mobile.datasource.services.fragmentresulthandler.FragmentResultListenerService
import com.raldano.client.mobile.tools.setComposableContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AddressesFragment : Hilt_AddressesFragment() {

    @Inject
    lateinit var fragmentResultListenerService: FragmentResultListenerService

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Keyed on the parent fragment manager; registering again under the same key replaces the
        // previous listener.
        setFragmentResultListener("FRAGMENT_RESULT_KEY_LISTENER_ADDRESSES_LIST") { _, bundle ->
            if (bundle.containsKey("FRAGMENT_RESULT_KEY_LISTENER_ADDRESSES_LIST")) {
                // The cast is unchecked: Pair's element types are erased, so a wrong Int or String
                // only fails where the elements are used.
                @Suppress("UNCHECKED_CAST")
                val listedAddressPair = bundle.getSerializable("FRAGMENT_RESULT_KEY_LISTENER_ADDRESSES_LIST") as Pair<Int, String>
                // Unlike the refresh listener below, this one also navigates back after forwarding
                // the pair.
                fragmentResultListenerService.setEventOnPairCommandChanged(AddressListResult(listedAddressPair)).onGoBack(navController = findNavController())
            }
        }
        // setFragmentResult and this listener both use the parent fragment manager, so results
        // sent from onSetAddressActionResult arrive here while this fragment is started.
        setFragmentResultListener("FRAGMENT_REQUEST_KEY_LISTENER_REFRESH_ACTION_WITH_ADDRESS_ID") { _, bundle ->
            if (bundle.containsKey("FRAGMENT_REQUEST_KEY_LISTENER_REFRESH_ACTION_WITH_ADDRESS_ID")) {
                @Suppress("UNCHECKED_CAST")
                val refreshedListedAddressPair = bundle.getSerializable("FRAGMENT_REQUEST_KEY_LISTENER_REFRESH_ACTION_WITH_ADDRESS_ID") as Pair<Int, String>?
                fragmentResultListenerService.setEventOnPairCommandChanged(AddressListResult(refreshedListedAddressPair!!))
            }
        }
        return ComposeView(requireContext()).apply {
            setComposableContent { AddressesScreen(
                    onSetAddressActionResult = { historyId, address ->
                        setFragmentResult(
                            "FRAGMENT_REQUEST_KEY_LISTENER_REFRESH_ACTION_WITH_ADDRESS_ID",
                            bundleOf("FRAGMENT_REQUEST_KEY_LISTENER_REFRESH_ACTION_WITH_ADDRESS_ID" to (historyId to address))
                        )
                    },
                    onConfirmSavedAddress = this@AddressesFragment::navigateBackWithIntention
                ) }
        }
    }

    /**
     * The result goes out only for REDIRECT_TO_ADDRESS_OF_HOME_DELIVERY; its request key and
     * bundle key differ, so a receiver must read the ..._RESULT_... key from the bundle.
     */
    fun navigateBackWithIntention(intention: ToAddressNavIntention) {
        if (intention == ToAddressNavIntention.REDIRECT_TO_ADDRESS_OF_HOME_DELIVERY)
            setFragmentResult(
                "FRAGMENT_REQUEST_KEY_LISTENER_REFRESH_ADDRESS_LIST_WHEN_EMPTY",
                bundleOf("FRAGMENT_RESULT_KEY_LISTENER_REFRESH_ADDRESS_LIST_WHEN_EMPTY" to true)
            )
        // Popping comes after setting the result; the fragment manager holds the result until a
        // listener for that key is started.
        findNavController().popBackStack()
    }
}
