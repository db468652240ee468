/*
 * Handles the callbacks raised by the address details screen, with kind choosing which one:
 * navigation side effects, error reporting, analytics logging or loading state. All of them act
 * through the host fragment. For navigation, most cases first post a fragment result under a fixed
 * request key and then leave the screen. They leave either by navigating up or by popping the back
 * stack to a named destination. The address map case instead navigates forward to the location map
 * picker. Wherever a result is posted, it is set before the navigation call.
 */
package app.ui.addresses

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.enums.ToAddressNavIntention
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.ui.addresses.details.AddressDetailsFragment
import com.raldano.client.mobile.ui.addresses.details.AddressDetailsFragmentDirections
import com.raldano.client.mobile.ui.addresses.details.AddressDetailsSideEffects

/** Address details screen callbacks (navigation, errors, analytics, loading), selected by [kind]. */
class AddressDetailsNavHandler(private val kind: Int, private val host: AddressDetailsFragment) :
    Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val it = arg as AddressDetailsSideEffects.Navigation
                when (val sfx = it) {
                    is AddressDetailsSideEffects.Navigation.GoBack -> host.findNavController().navigateUp()

                    is AddressDetailsSideEffects.Navigation.ToAddressesList -> {
                        // For the redirect intention, a result goes out only when a selected
                        // address id exists; without one, nothing is posted but the screen still
                        // navigates up below.
                        if (sfx.toAddressNavIntention == ToAddressNavIntention.REDIRECT_TO_ADDRESS_OF_HOME_DELIVERY) {
                            sfx.selectedAddressId?.let { selectedAddressId ->
                                host.setFragmentResult(
                                    requestKey = "FRAGMENT_REQUEST_KEY_LISTENER_REFRESH_ACTION_WITH_ADDRESS_ID",
                                    result = bundleOf(
                                        "FRAGMENT_RESULT_KEY_LISTENER_REFRESH_ACTION_WITH_REDIRECT_ADDRESS_ID" to selectedAddressId
                                    )
                                )
                            }
                        } else {
                            // Any other intention tells the addresses list that the details
                            // changed.
                            host.setFragmentResult(
                                requestKey = "FRAGMENT_RESULT_KEY_LISTENER_ADDRESSES_LIST",
                                result = bundleOf(
                                    "FRAGMENT_RESULT_KEY_ADDRESS_DETAILS" to true,
                                ).apply {
                                    // The new address id is added to the bundle only when it is
                                    // present, stored as an Int.
                                    sfx.newAddressId?.let { putInt("FRAGMENT_RESULT_KEY_ADDRESS_ID", it.toInt()) }
                                }
                            )
                        }
                        // This runs after both branches of the intention check.
                        host.findNavController().navigateUp()
                    }

                    is AddressDetailsSideEffects.Navigation.ToHome -> {
                        host.setFragmentResult(
                            requestKey = "FRAGMENT_REQUEST_KEY_LISTENER_WAS_NEW_ADDRESS_SET",
                            result = bundleOf(
                                "FRAGMENT_RESULT_KEY_LISTENER_WAS_NEW_ADDRESS_SET" to true,
                            )
                        )
                        // Pops back to the main tabs destination and keeps it on the stack, since
                        // inclusive is false.
                        host.findNavController().popBackStack(R.id.mainTabsFragment, false)
                    }

                    is AddressDetailsSideEffects.Navigation.ToAddressesMap -> {
                        host.findNavController().navigate(
                            AddressDetailsFragmentDirections.actionAddressDetailsFragmentToLocationMapPickerFragment()
                        )
                    }

                    is AddressDetailsSideEffects.Navigation.ToRedirectScreen -> {
                        host.setFragmentResult(
                            requestKey = "FRAGMENT_REQUEST_KEY_LISTENER_CHANGED_REDIRECT_ADDRESS",
                            result = bundleOf(
                                "FRAGMENT_RESULT_KEY_LISTENER_CHANGED_REDIRECT_ADDRESS" to sfx.addressResponse,
                            )
                        )
                        // Returns to the redirect screen and keeps it on the stack after posting
                        // the chosen address response.
                        host.findNavController().popBackStack(R.id.redirectToOtherAddress, false)
                    }
                }
            }
            1 -> {
                val appException = arg as AppException
                host.handleError(appException)
            }
            2 -> {
                // A null event is ignored and nothing is logged.
                val event = arg as AnalyticsEvent?
                event?.let { host.analyticsEventLogger.logEvent(it) }
            }
            else -> {
                val isLoading = arg as Boolean
                // Non-Boolean input throws ClassCastException.
                host.feedbackRequestListener.handleLoading(isLoading)
            }
        }
    }
}
