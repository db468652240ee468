/*
 * Routes three kinds of observed values to an OohMapFragment, with branch choosing how param is
 * read. Branch 0 hands an AppException to the fragment's error handling, branch 1 forwards a
 * loading flag to its feedback listener, and any other branch treats param as a navigation side
 * effect. Navigation either leaves the map (pop, navigate up, or pop back to the main tabs), opens
 * system or app settings, hands an address to other apps, or does nothing for ToC2C. On some exits
 * a refresh result is posted first under one fixed key.
 */
package app.ui.lambdas

import android.content.Intent
import android.provider.Settings
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.shortToast
import com.raldano.client.mobile.tools.startApplicationSettingsActivity
import com.raldano.client.mobile.ui.common.customsnackbar.CustomisedSnackbarContent
import com.raldano.client.mobile.ui.oohes.map.OohMapFragment
import com.raldano.client.mobile.ui.oohes.map.OohMapSideEffects

class OohMapEventHandler(
    val fragment: OohMapFragment,
    val branch: Int
) : (Any) -> Unit {

    override fun invoke(param: Any) {
        // param is cast without checks, so a value of the wrong type for the branch fails at the
        // cast.
        when (branch) {
            0 -> {
                val exception = param as AppException
                fragment.handleError(exception)
            }
            1 -> {
                val isLoading = param as Boolean
                fragment.feedbackRequestListener.handleLoading(isLoading)
            }
            else -> {
                val navigation = param as OohMapSideEffects.Navigation
                when (navigation) {
                    is OohMapSideEffects.Navigation.GoBack -> {
                        // The refresh result is posted only when the side effect asks for it, and
                        // before the pop; the same string serves as request key and bundle key,
                        // with true as the value.
                        if (navigation.isRefreshRequired) {
                            fragment.setFragmentResult(
                                requestKey = "FRAGMENT_RESULT_KEY_EASYBOXES_REFRESH",
                                bundleOf("FRAGMENT_RESULT_KEY_EASYBOXES_REFRESH" to true)
                            )
                        }
                        // The pop happens whether or not a refresh was posted.
                        fragment.findNavController().popBackStack()
                    }

                    is OohMapSideEffects.Navigation.ToGpsSettings -> {
                        // Starting the location settings screen can throw when no activity handles
                        // the intent; the catch shows a short toast instead of crashing.
                        try {
                            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                            fragment.startActivity(intent)
                        } catch (ex: Exception) {
                            fragment.requireContext().shortToast(
                                fragment.getString(R.string.userInteractionError_locationServicesFromSettings)
                            )
                        }
                    }

                    is OohMapSideEffects.Navigation.ToLocationPermissionsSettings -> {
                        // The app settings path is passed the location-permission message resource
                        // for this case.
                        fragment.startApplicationSettingsActivity(R.string.userInteractionError_locationPermissionFromSettings)
                    }

                    is OohMapSideEffects.Navigation.ToMapsApp -> {
                        fragment.openAddressInOtherApps(navigation.address, navigation.location)
                    }

                    is OohMapSideEffects.Navigation.ToC2C -> Unit

                    is OohMapSideEffects.Navigation.ToMyOohes -> {
                        // Unlike GoBack, this path always posts the refresh result, and it then
                        // navigates up instead of popping.
                        fragment.setFragmentResult(
                            requestKey = "FRAGMENT_RESULT_KEY_EASYBOXES_REFRESH",
                            bundleOf("FRAGMENT_RESULT_KEY_EASYBOXES_REFRESH" to true)
                        )
                        fragment.findNavController().navigateUp()
                    }

                    is OohMapSideEffects.Navigation.ToMainTabs -> {
                        // Pops back to mainTabsFragment and keeps it (inclusive is false), then
                        // hands the listener a success snackbar built from two string resources.
                        fragment.findNavController().popBackStack(R.id.mainTabsFragment, false)
                        fragment.feedbackRequestListener.setSnackbarOnLoading(
                            CustomisedSnackbarContent(
                                R.string.sendToCysaFen_toastTitle,
                                R.string.general_toastChangesWillAppearSoon,
                                feedbackType = CustomisedSnackbarContent.FeedbackType.SUCCESS
                            )
                        )
                    }
                }
            }
        }
    }
}
