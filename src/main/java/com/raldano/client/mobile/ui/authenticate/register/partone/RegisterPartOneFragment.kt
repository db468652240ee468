/*
 * Hosts the first registration step as a Compose screen inside a fragment. onCreateView builds a
 * ComposeView whose content wraps the screen in the app theme. The screen then reports navigation,
 * errors and loading back through callbacks that the fragment supplies. Navigation requests are
 * mapped onto the fragment's nav controller, and forward moves carry their arguments through
 * RegisterPartOneFragmentDirections.
 */
package com.raldano.client.mobile.ui.authenticate.register.partone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import com.raldano.client.mobile.tools.navigateSafely
import com.raldano.client.mobile.ui.utils.theme.SamedayAppTheme
import com.raldano.client.mobile.tools.setComposableContent
import com.raldano.client.mobile.ui.c2c.common.countrycodepicker.CountryService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RegisterPartOneFragment : Hilt_RegisterPartOneFragment() {

    @Inject
    lateinit var countryService: CountryService

    /**
     * Builds a new ComposeView each time the view is created; requireContext throws if the
     * fragment is not attached, so this only works between attach and detach.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View  =
        ComposeView(requireContext()).apply {
            setComposableContent(this) {
                RegisterPartOneRoute(countryService = countryService)
            }
        }

    /**
     * The registration's first step in the app theme (which provides [countryService] to the phone
     * field), with its side effects handled by this fragment.
     */
    @Composable
    private fun RegisterPartOneRoute(countryService: CountryService) {
        SamedayAppTheme(countryService = countryService) {
            // onNavigate receives only Navigation side effects, while errors and loading changes
            // are forwarded to the fragment's own handlers.
            RegisterPartOneScreen(
                onNavigate = ::navigate,
                errorHandle = { handleError(it) },
                loadingAnimationHandle = feedbackRequestListener::handleLoading,
            )
        }
    }

    /** Going back pops the stack; forward moves use navigateSafely. */
    private fun navigate(navigation: RegisterPartOneSideEffects.Navigation) {
        // The when must be exhaustive over the sealed Navigation class, so a new subtype fails
        // compilation here until it is handled. For example, ToRegisterPartTwo(phone, t, true)
        // passes the phone number, the OTP request timestamp and the consent flag in that order.
        when (navigation) {
            RegisterPartOneSideEffects.Navigation.GoBack -> findNavController().popBackStack()
            is RegisterPartOneSideEffects.Navigation.ToRegisterPartTwo -> findNavController().navigateSafely(
                RegisterPartOneFragmentDirections.actionRegisterPartOneFragmentToRegisterPartTwoFragment(
                    navigation.phoneNumber,
                    navigation.timestampOfOTPRequest,
                    navigation.emailConsent
                )
            )
            is RegisterPartOneSideEffects.Navigation.ToTermsAndConditions -> findNavController().navigateSafely(
                RegisterPartOneFragmentDirections.actionRegisterPartOneFragmentToBrowserFragment(navigation.url)
            )
        }
    }
}
