/*
 * Dispatches values emitted for the C2C root screen, and the index fixed at construction decides
 * how the single untyped argument is read. Index 0 maps each NavC2CRoot destination to a
 * navigation call, 1 toggles loading, 2 reports an AppException and 3 copies text to the
 * clipboard. Index 4 hands an analytics event to the view model along with a new handler on index
 * 5, and any other index logs the event it receives. A value whose type doesn't match the index
 * makes the cast throw ClassCastException.
 */
package app.navigation2

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.enums.OohFilterType
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.saveTextToClipboard
import com.raldano.client.mobile.tools.startApplicationSettingsActivity
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.ui.addresses.details.AddressDetailsFragmentArgs
import com.raldano.client.mobile.ui.billing.ToBillingNavigatedFrom
import com.raldano.client.mobile.ui.c2c.root.C2CRootFragment
import com.raldano.client.mobile.ui.c2c.root.C2CRootFragmentDirections
import com.raldano.client.mobile.ui.c2c.root.NavC2CRoot
import com.raldano.client.mobile.ui.oohes.map.OohMapPayload
import com.raldano.client.mobile.ui.technicalissue.TechnicalIssueType

class C2CRootNavigationHandler(private val fragment: C2CRootFragment, private val callIndex: Int): (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (callIndex) {
            0 -> {
                val root = value as NavC2CRoot
                // Each branch makes one navigation call, except the contacts-permission case,
                // which calls startApplicationSettingsActivity on the fragment instead of using
                // the NavController.
                when (root) {
                    is NavC2CRoot.ToEasyboxes -> {
                        val mapPayload = OohMapPayload(
                            intention = root.intention,
                            filterType = OohFilterType.CYSAFEN
                        )

                        // A remote-config flag picks between the cysafen search screen and the map
                        // graph. Both get the same payload, locked to the CYSAFEN filter.
                        val action = when {
                            fragment.firebaseRemoteConfigurationService.hasC2CDradaVoScreen() -> C2CRootFragmentDirections.actionC2cRootFragmentToDradaVoFragment(mapPayload)
                            else -> C2CRootFragmentDirections.actionC2cRootFragmentToOohMapGraph(mapPayload)
                        }

                        // Both possible directions store the payload under the same
                        // "oohMapPayload" key, so the flag changes only the destination, not what
                        // it receives.
                        fragment.findNavController().navigate(action)
                    }
                    is NavC2CRoot.ToConditionsAndPolicies -> fragment.findNavController().navigate(C2CRootFragmentDirections.actionC2CRootFragmentToBrowserFragment(isPayment = false, url = "https://courier.example/conditii-si-politici/"))
                    is NavC2CRoot.ToPayment -> fragment.findNavController().navigate(C2CRootFragmentDirections.actionC2CRootFragmentToBrowserFragment(isPayment = true, url = root.redirectUrl))
                    is NavC2CRoot.ToAddressDetails -> fragment.findNavController().navigate(
                        R.id.graph_address_details,
                        AddressDetailsFragmentArgs(
                            toAddressNavIntention = root.navType
                        ).toBundle()
                    )

                    is NavC2CRoot.ToBillingData -> {
                        // Marks billing as the pending destination before navigating; the
                        // billing-result callback at index 2 of the fragment callback clears it
                        // again.
                        fragment.viewModel.setNavigationToBilling()

                        // The origin is always C2C_BILLING here; only the individual-tab flag
                        // comes from the emitted destination.
                        fragment.findNavController().navigate(
                            C2CRootFragmentDirections.actionC2CRootFragmentToBillingDataSelectionFragmentC2C(
                                billingDataNavigatedFrom = ToBillingNavigatedFrom.C2C_BILLING,
                                isIndividualBillingTabAvailable = root.isIndividualBillingTabAvailable
                            )
                        )
                    }
                    is NavC2CRoot.ToVoucherFragment -> fragment.findNavController().navigate(
                        C2CRootFragmentDirections.actionC2cRootFragmentToVoucherFragment()
                    )
                    is NavC2CRoot.ToBrowserScreen -> fragment.findNavController().navigate(
                        C2CRootFragmentDirections.actionC2CRootFragmentToBrowserFragment(
                            isPayment = false,
                            url = root.url
                        )
                    )
                    is NavC2CRoot.ToInvoiceBillingDataDialog -> {
                        fragment.findNavController().navigate(C2CRootFragmentDirections.actionC2cRootFragmentToBillingBusinessDialogFragment())
                    }
                    is NavC2CRoot.ToRestartC2CScreen -> fragment.findNavController()
                        .navigate(
                            R.id.globalDestinationTechnicalIssueFragment,
                            bundleOf(
                                "technicalIssueTypeNavArgs" to TechnicalIssueType.LocalError
                            )
                        )

                    is NavC2CRoot.ToContactsPermissionsSettings -> fragment.startApplicationSettingsActivity(
                        R.string.userInteractionError_contactsPermissionFromSettings
                    )
                }
            }

            1 -> fragment.feedbackRequestListener.handleLoading(value as Boolean)

            2 -> fragment.handleError(value as AppException)

            3 -> fragment.requireContext().saveTextToClipboard(value as String, fragment.feedbackRequestListener)

            // The view model gets a new handler fixed to index 5 as its callback. Any value it
            // passes to that callback falls into the else branch and is logged through the
            // analytics logger, so it must be an AnalyticsEvent.
            4 -> fragment.viewModel.processEvent(value as AnalyticsEvent, C2CRootNavigationHandler(fragment, 5))
            else -> fragment.analyticsEventLogger.logEvent(value as AnalyticsEvent)
        }
    }
}
