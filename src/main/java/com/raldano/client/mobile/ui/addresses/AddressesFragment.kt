package com.raldano.client.mobile.ui.addresses

import com.raldano.client.mobile.R
import com.raldano.client.mobile.ui.addresses.details.AddressDetailsFragmentArgs
import com.raldano.client.mobile.ui.redirect.toaddress.KEY_REQUEST_ACTION_WITH_ADDRESS_ID
import com.raldano.client.mobile.ui.redirect.toaddress.NewToAddressAction
import com.raldano.client.mobile.ui.utils.theme.SamedayAppTheme
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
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
        // No result listeners here: the callers (C2C root, redirect) listen on the same keys in the
        // same fragment manager, and a second listener would replace theirs. The list reloads
        // itself when the screen comes back from the details screen.
        return ComposeView(requireContext()).apply {
            setComposableContent(this) {
                SamedayAppTheme {
                    AddressesScreen(
                        errorHandle = { handleError(it) },
                        loadingAnimationHandle = feedbackRequestListener::handleLoading,
                        onBackIconClick = { address, intention ->
                            // The C2C sender step takes the address chosen here.
                            if (intention == ToAddressNavIntention.ADD_ADDRESS_FOR_SENDER_C2C && address != null)
                                setFragmentResult(
                                    "FRAGMENT_RESULT_KEY_LISTENER_ADDRESSES_LIST",
                                    bundleOf("FRAGMENT_RESULT_KEY_ADDRESS_DETAILS" to true, "FRAGMENT_RESULT_KEY_ADDRESS_ID" to address.addressId)
                                )
                            navigateBackWithIntention(intention)
                        },
                        onNavigateToAddressDetails = { intention, awbId, selectedAddressId ->
                            findNavController().navigate(
                                R.id.action_addressesFragment_to_graphAddressDetails,
                                AddressDetailsFragmentArgs(intention, awbId ?: 0L, selectedAddressId ?: -1).toBundle()
                            )
                        },
                        onRedirectAddressConfirmed = { address ->
                            // The redirect screen selects the confirmed address; without one it keeps its own.
                            address?.let {
                                setFragmentResult(
                                    "FRAGMENT_REQUEST_KEY_LISTENER_REFRESH_ACTION_WITH_ADDRESS_ID",
                                    bundleOf(KEY_REQUEST_ACTION_WITH_ADDRESS_ID to NewToAddressAction.SelectAddressId(it.addressId))
                                )
                            }
                            findNavController().popBackStack()
                        },
                        onChooseDeliveryAddressClick = { mainViewModel.navigateToHome() }
                    )
                }
            }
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
