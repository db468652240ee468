/*
 * Turns single values emitted for MainTabsFragment into fragment actions, with the branch fixed by
 * kind at construction: 0 sets loading feedback, 1 handles an error, 2 logs an analytics event, 3
 * navigates, and any other kind copies a String to the clipboard. The value is cast without a
 * check to the type its kind expects, so pairing a kind with the wrong value type throws
 * ClassCastException. For navigation, the view model's one-time per-tab events are cleared and
 * loading is hidden first. Each MainTabsScreenNavigation case then becomes a
 * MainTabsFragmentDirections action, a warning snackbar, a system settings screen or an external
 * maps app. Every call goes through the fragment's context or NavController, so it must run while
 * the fragment is attached.
 */
package app.mainTabs.navigation

import android.content.Intent
import android.provider.Settings
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.tools.isGooglePlayServicesAvailableOnDevice
import com.raldano.client.mobile.tools.navigateSafely
import com.raldano.client.mobile.tools.saveTextToClipboard
import com.raldano.client.mobile.tools.shortToast
import com.raldano.client.mobile.tools.startApplicationSettingsActivity
import com.raldano.client.mobile.ui.autoextend.models.SolleVexSource
import com.raldano.client.mobile.ui.common.customsnackbar.CustomisedSnackbarContent
import com.raldano.client.mobile.ui.main.MainTabsFragment
import com.raldano.client.mobile.ui.main.MainTabsFragmentDirections
import com.raldano.client.mobile.ui.main.MainTabsScreenNavigation

// Single-argument callbacks of MainTabsFragment; [kind] selects which callback this instance handles.
class MainTabsNavigationHandler(
    val fragment: MainTabsFragment,
    val kind: Int,
) : (Any?) -> Unit {

    /**
     * Dispatches only on kind, never on the runtime type of value, so one handler instance must
     * always receive one type of value; for example kind 2 given a Boolean fails at the
     * AnalyticsEvent cast.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            // A null value or any non-Boolean fails this cast, since the target type is a
            // non-nullable Boolean.
            0 -> fragment.feedbackRequestListener.handleLoading(value as Boolean)
            // Error display is left to the fragment; this handler only narrows the value to
            // AppException.
            1 -> fragment.handleError(value as AppException)
            // The event is forwarded unchanged to the fragment's analytics logger.
            2 -> fragment.analyticsEventLogger.logEvent(value as AnalyticsEvent)
            3 -> {
                // This bare cast both checks the type and smart-casts value, so the when below can
                // match sealed subtypes and read their fields; a non-navigation value throws here
                // before anything is cleared.
                value as MainTabsScreenNavigation
                // These two steps run for every navigation case, including the snackbar, settings
                // and maps branches that never touch the NavController, so pending per-tab events
                // are cleared and the loading indicator is hidden on each hand-off.
                fragment.viewModel.clearOneTimePerTabEvents()
                fragment.feedbackRequestListener.handleLoading(false)

                // Cases carrying data are matched with is and read through the smart cast, while
                // singleton cases are compared by equality; several events from different sources
                // share one branch or one destination.
                when (value) {
                    // Homepage navigation
                    is MainTabsScreenNavigation.HomepageNavigation.ToAddresses -> {
                        // The homepage route forwards the event's awbId; the drawer route passes
                        // 0L in that same slot.
                        fragment.findNavController().navigateSafely(
                            MainTabsFragmentDirections.actionMainTabsFragmentToGraphAddresses(
                                value.addressesNavType,
                                value.awbId
                            )
                        )
                    }

                    is MainTabsScreenNavigation.HomepageNavigation.ToBrowser -> {
                        // Opened as a plain page, not a payment; the drawer browser route does the
                        // same.
                        fragment.findNavController().navigateSafely(
                            MainTabsFragmentDirections.actionMainTabsFragmentToBrowserComposeFragment(
                                url = value.url,
                                isPayment = false
                            )
                        )
                    }

                    is MainTabsScreenNavigation.CommonNavigation.ToC2C -> {
                        // Play Services availability is checked on the device when the event is
                        // handled, while the drawer ToMyCysafen branch relies on the flag carried
                        // in its event.
                        when (fragment.requireContext().isGooglePlayServicesAvailableOnDevice()) {
                            true -> {
                                // Both the preferred delivery type and the cysafen selection
                                // result from the event are forwarded as directions arguments.
                                fragment.findNavController().navigateSafely(
                                    MainTabsFragmentDirections.actionMainTabsFragmentToC2CRootFragment(
                                        value.preferredDeliveryType,
                                        value.cysafenSelectionResult
                                    )
                                )
                            }

                            else -> {
                                // Without Play Services the C2C flow is not opened; the warning
                                // reuses the location-not-found title with the Play Services
                                // unavailable description, the same content as the drawer
                                // ToMyCysafen fallback.
                                fragment.feedbackRequestListener.displaySnackbar(
                                    style = CustomisedSnackbarContent(
                                        title = R.string.cysafenSelection_locationNotFoundTitle,
                                        description = R.string.userInteractionError_googlePlayServicesUnavailable,
                                        feedbackType = CustomisedSnackbarContent.FeedbackType.WARNING
                                    )
                                )
                            }
                        }
                    }

                    is MainTabsScreenNavigation.CommonNavigation.ToC2CInternational -> {
                        // Takes no arguments, unlike the domestic C2C route, and is not gated on
                        // Play Services.
                        fragment.findNavController().navigateSafely(
                            MainTabsFragmentDirections.actionMainTabsFragmentToC2CInternationalFragment()
                        )
                    }

                    // Same destination as the drawer ToMyCards branch.
                    MainTabsScreenNavigation.HomepageNavigation.ToCards -> {
                        fragment.findNavController().navigateSafely(
                            MainTabsFragmentDirections.actionMainTabsFragmentToFragmentMyCards()
                        )
                    }

                    MainTabsScreenNavigation.HomepageNavigation.ToNotifications -> {
                        fragment.findNavController().navigateSafely(
                            MainTabsFragmentDirections.actionMainTabsFragmentToNotificationFragment()
                        )
                    }

                    // Opens the same graph as drawer ToMyCysafen, but without any Play Services
                    // check.
                    MainTabsScreenNavigation.HomepageNavigation.ToPickupPoints -> {
                        fragment.findNavController().navigateSafely(
                            MainTabsFragmentDirections.actionMainTabsFragmentToGraphMyCysafen()
                        )
                    }

                    // The flag is true from the homepage and false from the history ToSearchAwb
                    // branch; what it changes is decided by the search screen.
                    MainTabsScreenNavigation.HomepageNavigation.ToSearchAwb -> {
                        fragment.findNavController().navigateSafely(
                            MainTabsFragmentDirections.actionMainTabsFragmentToSearchAwbLoggedFragment(
                                true
                            )
                        )
                    }

                    // Shares its action with the history ToDetailsAwbActive branch; neither passes
                    // arguments.
                    MainTabsScreenNavigation.HomepageNavigation.ToActiveGarbeFen -> {
                        fragment.findNavController().navigateSafely(
                            MainTabsFragmentDirections.actionMainTabsFragmentToDetailsAwbActive()
                        )
                    }

                    // Uses the default isFromHistory; only the history branch sets it to true.
                    MainTabsScreenNavigation.HomepageNavigation.ToC2CGarbeFen -> {
                        fragment.findNavController().navigateSafely(
                            MainTabsFragmentDirections.actionMainTabsFragmentToDetailsAwbC2CFragment()
                        )
                    }

                    MainTabsScreenNavigation.HomepageNavigation.ToDetailsAwbInDelivery -> {
                        fragment.findNavController().navigateSafely(
                            MainTabsFragmentDirections.actionMainTabsFragmentToDetailsAwbInDeliveryFragment()
                        )
                    }

                    // Cysafen and PUDO details are separate navigation graphs, each reached with
                    // no arguments from this fragment.
                    MainTabsScreenNavigation.HomepageNavigation.ToCysafenGarbeFen -> {
                        fragment.findNavController().navigateSafely(
                            MainTabsFragmentDirections.actionMainTabsFragmentToGraphCysafenDetails()
                        )
                    }

                    MainTabsScreenNavigation.HomepageNavigation.ToPudoGarbeFen -> {
                        fragment.findNavController().navigateSafely(
                            MainTabsFragmentDirections.actionMainTabsFragmentToGraphPudoDetails()
                        )
                    }

                    // Drawer navigation
                    is MainTabsScreenNavigation.DrawerNavigation.ToAddresses -> {
                        // Only the navigation type comes from the drawer event; the AWB id
                        // argument is fixed at 0L.
                        fragment.findNavController().navigateSafely(
                            MainTabsFragmentDirections.actionMainTabsFragmentToGraphAddresses(
                                value.navigationType,
                                0L
                            )
                        )
                    }

                    is MainTabsScreenNavigation.DrawerNavigation.ToBillingData -> {
                        // The drawer event's navigation type becomes the billingDataNavigatedFrom
                        // argument; this is the only route to billing data in this handler.
                        fragment.findNavController().navigateSafely(
                            MainTabsFragmentDirections.actionMainTabsFragmentToBillingDataSelectionFragment(
                                billingDataNavigatedFrom = value.navigationType
                            )
                        )
                    }

                    MainTabsScreenNavigation.DrawerNavigation.ToMyAccount -> {
                        fragment.findNavController().navigateSafely(
                            MainTabsFragmentDirections.actionMainTabsFragmentToMyAccountFragment()
                        )
                    }

                    MainTabsScreenNavigation.DrawerNavigation.ToMyCards -> {
                        fragment.findNavController().navigateSafely(
                            MainTabsFragmentDirections.actionMainTabsFragmentToFragmentMyCards()
                        )
                    }

                    is MainTabsScreenNavigation.DrawerNavigation.ToMyCysafen -> {
                        // Reads the availability flag from the event instead of querying the
                        // device; anything other than true, including null if the property allows
                        // it, falls to the warning snackbar.
                        when (value.isGoogleServicesAvailable) {
                            true -> {
                                fragment.findNavController().navigateSafely(
                                    direction = MainTabsFragmentDirections.actionMainTabsFragmentToGraphMyCysafen()
                                )
                            }

                            else -> {
                                fragment.feedbackRequestListener.displaySnackbar(
                                    style = CustomisedSnackbarContent(
                                        title = R.string.cysafenSelection_locationNotFoundTitle,
                                        description = R.string.userInteractionError_googlePlayServicesUnavailable,
                                        feedbackType = CustomisedSnackbarContent.FeedbackType.WARNING
                                    )
                                )
                            }
                        }
                    }

                    MainTabsScreenNavigation.DrawerNavigation.ToSettings -> {
                        fragment.findNavController().navigateSafely(
                            MainTabsFragmentDirections.actionMainTabsFragmentToSettingsFragment()
                        )
                    }

                    is MainTabsScreenNavigation.DrawerNavigation.ToSolleVex,
                    MainTabsScreenNavigation.HomepageNavigation.ToSolleVex -> {
                        // Drawer and homepage SolleVex events both open auto-extend with
                        // SolleVexSource.ACCOUNT; only the history branch passes HISTORY, so the
                        // screen receives which path opened it.
                        fragment.findNavController().navigateSafely(
                            MainTabsFragmentDirections.actionMainTabsFragmentToAutoExtendFragment(
                                SolleVexSource.ACCOUNT
                            )
                        )
                    }

                    MainTabsScreenNavigation.DrawerNavigation.ToSplash -> {
                        // Navigates by graph resource id with plain navigate instead of
                        // navigateSafely: the guest graph is opened and the back stack popped down
                        // to graph_logged, which itself stays because inclusive is false.
                        fragment.findNavController().navigate(
                            resId = R.id.graph_guest,
                            args = null,
                            navOptions = NavOptions.Builder().setPopUpTo(
                                destinationId = R.id.graph_logged,
                                inclusive = false
                            ).build()
                        )
                    }

                    is MainTabsScreenNavigation.DrawerNavigation.ToBrowser -> {
                        fragment.findNavController().navigateSafely(
                            MainTabsFragmentDirections.actionMainTabsFragmentToBrowserComposeFragment(
                                url = value.url,
                                isPayment = false
                            )
                        )
                    }

                    is MainTabsScreenNavigation.HomepageNavigation.ToDeliveryOptions -> {
                        // The delivery options title is resolved from the fragment's resources at
                        // navigation time and passed along with the event payload.
                        fragment.findNavController().navigateSafely(
                            MainTabsFragmentDirections.actionMainTabsFragmentToDeliveryOptions(
                                fragment.getString(R.string.deliveryOptions_title),
                                value.deliveryOptionsPayload
                            )
                        )
                    }

                    // History navigation
                    is MainTabsScreenNavigation.HistoryNavigation.ToDetailsAwbActive -> {
                        // Same destination as the homepage ToActiveGarbeFen branch.
                        fragment.findNavController().navigateSafely(
                            MainTabsFragmentDirections.actionMainTabsFragmentToDetailsAwbActive()
                        )
                    }

                    is MainTabsScreenNavigation.HistoryNavigation.ToDetailsAwbC2C -> {
                        fragment.findNavController().navigateSafely(
                            MainTabsFragmentDirections.actionMainTabsFragmentToDetailsAwbC2CFragment(
                                isFromHistory = true
                            )
                        )
                    }

                    is MainTabsScreenNavigation.HistoryNavigation.ToSearchAwb -> {
                        // Passes false, the opposite of the homepage ToSearchAwb route.
                        fragment.findNavController().navigateSafely(
                            MainTabsFragmentDirections.actionMainTabsFragmentToSearchAwbLoggedFragment(
                                false
                            )
                        )
                    }

                    is MainTabsScreenNavigation.HistoryNavigation.ToSolleVex -> {
                        fragment.findNavController().navigateSafely(
                            MainTabsFragmentDirections.actionMainTabsFragmentToAutoExtendFragment(
                                SolleVexSource.HISTORY
                            )
                        )
                    }

                    // Cysafen map navigation
                    is MainTabsScreenNavigation.CysafenMapNavigation.ToGpsSettings -> {
                        // Starting the system location settings screen can throw, for example
                        // ActivityNotFoundException when no activity handles the intent; any
                        // exception is turned into a short toast instead of a crash.
                        try {
                            fragment.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                        } catch (exception: Exception) {
                            fragment.requireContext().shortToast(
                                message = fragment.getString(R.string.userInteractionError_locationServicesFromSettings)
                            )
                        }
                    }

                    is MainTabsScreenNavigation.CysafenMapNavigation.ToLocationPermissionsSettings -> {
                        // Opens this app's settings through the tools helper, handing it the
                        // location-permission error string resource.
                        fragment.startApplicationSettingsActivity(R.string.userInteractionError_locationPermissionFromSettings)
                    }

                    // Drawer and homepage voucher events share one branch and one destination.
                    MainTabsScreenNavigation.DrawerNavigation.ToVouchers, MainTabsScreenNavigation.HomepageNavigation.ToVouchers -> {
                        fragment.findNavController().navigateSafely(
                            MainTabsFragmentDirections.actionMainTabsFragmentToVoucherFragment()
                        )
                    }

                    is MainTabsScreenNavigation.CysafenMapNavigation.ToMapsApp -> {
                        // Both map events hand an address and coordinates to the fragment. The
                        // cysafen event names its field location, the homepage one latLng.
                        fragment.openAddressInOtherApps(
                            address = value.address,
                            location = value.location
                        )
                    }

                    is MainTabsScreenNavigation.HomepageNavigation.ToExtendCysafenTime -> {
                        // The event payload is passed on as the screen's pickup terms.
                        fragment.findNavController().navigateSafely(
                            MainTabsFragmentDirections.actionMainTabsFragmentToExtendCysafenTime(
                                payload = value.payload
                            )
                        )
                    }

                    is MainTabsScreenNavigation.HomepageNavigation.ToMapsApp -> {
                        fragment.openAddressInOtherApps(
                            address = value.address,
                            location = value.latLng
                        )
                    }

                    is MainTabsScreenNavigation.HomepageNavigation.ToOohesMaps -> {
                        // Both OOH routes call navigate directly rather than navigateSafely, and
                        // both pass the event payload under the oohMapPayload argument, whether
                        // the target is the map graph or the redirect list screen.
                        fragment.findNavController().navigate(
                            MainTabsFragmentDirections.actionMainTabsFragmentToGraphOohMap(
                                oohMapPayload = value.payload
                            )
                        )
                    }

                    is MainTabsScreenNavigation.HomepageNavigation.ToRedirectToOohList -> {
                        fragment.findNavController().navigate(
                            MainTabsFragmentDirections.actionMainTabsFragmentToRedirectToOohListFragment(
                                oohMapPayload = value.payload
                            )
                        )
                    }
                }
            }
            else -> fragment.requireContext().saveTextToClipboard(value as String, fragment.feedbackRequestListener)
        }
    }
}
