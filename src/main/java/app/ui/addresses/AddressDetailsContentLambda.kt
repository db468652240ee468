/*
 * Implements the address details fragment's compose content and its fragment result listener as
 * one two-argument function, with kind choosing the role. Kinds 0 and 2 call a composable lambda
 * by passing it the composer and the changed flags. Kind 0 wraps the screen in the app theme built
 * from the fragment's country service, and kind 2 renders the screen on its own. Kind 1 takes a
 * request key and a bundle, reads location details picked on the map, and hands them to the view
 * model when they are present. The screen receives four navigation handlers, kinds 0 to 3, each
 * remembered per fragment.
 */
package app.ui.addresses

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import com.raldano.client.mobile.datasource.models.local.googlemapplacesapi.LocationDetails
import com.raldano.client.mobile.tools.getFromKey
import com.raldano.client.mobile.ui.addresses.details.AddressDetailsFragment
import com.raldano.client.mobile.ui.addresses.details.AddressDetailsScreen
import com.raldano.client.mobile.ui.addresses.details.AddressDetailsViewModel
import com.raldano.client.mobile.ui.utils.theme.SamedayAppTheme

/** Content and fragment result callbacks of the address details fragment, selected by [kind]. */
class AddressDetailsContentLambda(private val kind: Int, private val fragment: AddressDetailsFragment) :
    Function2<Any?, Any?, Any> {

    /** Themed root content (kind 0). */
    private val themedContent: @Composable () -> Unit = {
        SamedayAppTheme(countryService = fragment.countryService) {
            // This is the same screen lambda that kind 2 runs, here placed inside the theme.
            screenContent()
        }
    }

    /** Address details screen wired to the fragment's handlers (kind 2). */
    private val screenContent: @Composable () -> Unit = {
        val viewModel = fragment.viewModel.value as AddressDetailsViewModel

        AddressDetailsScreen(
            viewModel,
            remember(fragment) { AddressDetailsNavHandler(0, fragment) },
            remember(fragment) { AddressDetailsNavHandler(1, fragment) },
            remember(fragment) { AddressDetailsNavHandler(2, fragment) },
            remember(fragment) { AddressDetailsNavHandler(3, fragment) },
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (kind) {
            0 -> {
                // A composable lambda is called with the composer and the changed flags
                (themedContent as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
                // Each branch returns Unit, which gives the Any result that Function2 needs here.
                Unit
            }
            1 -> {
                val requestKey = p1 as String
                val bundle = p2 as Bundle

                // A missing key gives null, and then the view model is not called; the request key
                // is not checked.
                val locationDetails = bundle.getFromKey(
                    "FRAGMENT_LOCATION_MAP_PICKER_BUNDLE_KEY",
                    LocationDetails::class.java,
                )
                if (locationDetails != null) {
                    val viewModel = fragment.viewModel.value as AddressDetailsViewModel
                    viewModel.onLocationDetailsPickedFromMap(locationDetails)
                }
                Unit
            }
            else -> {
                (screenContent as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
                Unit
            }
        }
    }
}
