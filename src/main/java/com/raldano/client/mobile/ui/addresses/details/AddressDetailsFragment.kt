/*
 * Hosts the address form as Compose content and turns the screen's navigation side effects into
 * fragment results and back stack moves. onCreateView first registers a listener for the location
 * chosen on the map picker and hands any decoded LocationDetails to the view model. It then builds
 * a ComposeView that renders AddressDetailsContent. The screen reports navigation through
 * onNavigate, which reaches the navigate extension below. Each branch that returns to an earlier
 * screen sets a fragment result first, so the listener on that screen can read it, and then
 * leaves.
 */
package com.raldano.client.mobile.ui.addresses.details

import com.raldano.client.mobile.datasource.models.local.googlemapplacesapi.LocationDetails
import com.raldano.client.mobile.tools.getFromKey
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.raldano.client.mobile.tools.setComposableContent
import com.raldano.client.mobile.ui.c2c.common.countrycodepicker.CountryService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.NavController
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.enums.ToAddressNavIntention
import com.raldano.client.mobile.ui.utils.theme.SamedayAppTheme

@AndroidEntryPoint
class AddressDetailsFragment : Hilt_AddressDetailsFragment() {

    /**
     * Scoped to this fragment, so the map result listener and the composable both work with the
     * same instance, and that instance outlives recreation of the view.
     */
    private val viewModel by viewModels<AddressDetailsViewModel>()

    /**
     * Hilt fills this field while the fragment attaches, so it is set before onCreateView passes
     * it on to the theme.
     */
    @Inject
    lateinit var countryService: CountryService

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Receives the location chosen on the map picker screen
        setFragmentResultListener("FRAGMENT_LOCATION_MAP_PICKER_RESULT_KEY") { _, result ->
            result.getFromKey("FRAGMENT_LOCATION_MAP_PICKER_BUNDLE_KEY", LocationDetails::class.java)
                ?.let(viewModel::onLocationDetailsPickedFromMap)
        }
        // A new ComposeView is built each time the view is created, and it uses the fragment's
        // context.
        val view = ComposeView(requireContext())
        setComposableContent(view) {
            // The fragment itself is passed in so the callbacks can set fragment results and reach
            // its inherited handlers.
            AddressDetailsContent(
                viewModel = viewModel,
                countryService = countryService,
                navController = findNavController(),
                fragment = this
            )
        }
        return view
    }
}

/**
 * The address form in the app theme. Errors, loading and analytics go to the fragment; each
 * navigation leaves a result for the screen it returns to.
 */
@Composable
fun AddressDetailsContent(
    viewModel: AddressDetailsViewModel,
    countryService: CountryService,
    navController: NavController,
    fragment: AddressDetailsFragment,
) = SamedayAppTheme(countryService = countryService) {
    // Each bound reference reads its receiver when this runs, so analyticsEventLogger and
    // feedbackRequestListener must already hold values at composition time.
    AddressDetailsScreen(
        model = viewModel,
        onNavigate = { fragment.navigate(it, navController) },
        errorHandle = { fragment.handleError(it) },
        onAnalyticsEvent = fragment.analyticsEventLogger::logEvent,
        loadingAnimationHandle = fragment.feedbackRequestListener::handleLoading,
    )
}

/**
 * Result keys are plain strings and must match, one for one, the keys the receiving screens listen
 * on. A change to one side alone means the result is silently never read.
 */
private fun AddressDetailsFragment.navigate(navigation: AddressDetailsSideEffects.Navigation, navController: NavController) {
    when (navigation) {
        is AddressDetailsSideEffects.Navigation.GoBack -> navController.navigateUp()

        is AddressDetailsSideEffects.Navigation.ToAddressesList -> {
            // The redirect gets the address it had selected; every other caller reloads its list.
            if (navigation.toAddressNavIntention == ToAddressNavIntention.REDIRECT_TO_ADDRESS_OF_HOME_DELIVERY) {
                // With a null selectedAddressId no result is set, but the screen still navigates
                // up afterwards.
                navigation.selectedAddressId?.let {
                    setFragmentResult(
                        "FRAGMENT_REQUEST_KEY_LISTENER_REFRESH_ACTION_WITH_ADDRESS_ID",
                        bundleOf("FRAGMENT_RESULT_KEY_LISTENER_REFRESH_ACTION_WITH_REDIRECT_ADDRESS_ID" to it)
                    )
                }
            } else {
                // Example: newAddressId 42 gives a bundle with ADDRESS_DETAILS=true and
                // ADDRESS_ID=42. A null id gives only the true flag.
                setFragmentResult(
                    "FRAGMENT_RESULT_KEY_LISTENER_ADDRESSES_LIST",
                    bundleOf("FRAGMENT_RESULT_KEY_ADDRESS_DETAILS" to true).apply {
                        navigation.newAddressId?.let { putInt("FRAGMENT_RESULT_KEY_ADDRESS_ID", it) }
                    }
                )
            }
            // The result is set before leaving, so it is already stored when the previous screen's
            // listener starts.
            navController.navigateUp()
        }

        is AddressDetailsSideEffects.Navigation.ToHome -> {
            // Whoever listens above the main tabs learns that a new address was set.
            setFragmentResult("FRAGMENT_REQUEST_KEY_LISTENER_WAS_NEW_ADDRESS_SET", bundleOf("FRAGMENT_RESULT_KEY_LISTENER_WAS_NEW_ADDRESS_SET" to true))
            // With inclusive false, mainTabsFragment stays and every destination above it is
            // removed.
            navController.popBackStack(R.id.mainTabsFragment, false)
        }

        is AddressDetailsSideEffects.Navigation.ToAddressesMap ->
            navController.navigate(AddressDetailsFragmentDirections.actionAddressDetailsFragmentToLocationMapPickerFragment())

        is AddressDetailsSideEffects.Navigation.ToRedirectScreen -> {
            // Carries the whole addressResponse back to the redirect screen. It must be a type
            // that bundleOf accepts, or bundleOf throws.
            setFragmentResult(
                "FRAGMENT_REQUEST_KEY_LISTENER_CHANGED_REDIRECT_ADDRESS",
                bundleOf("FRAGMENT_RESULT_KEY_LISTENER_CHANGED_REDIRECT_ADDRESS" to navigation.addressResponse)
            )
            // Pops back to redirectToOtherAddress and keeps it on the stack.
            navController.popBackStack(R.id.redirectToOtherAddress, false)
        }
    }
}
