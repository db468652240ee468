/*
 * Hosts the extend-time bottom sheet in a ComposeView, wrapped in the app theme with the injected
 * price formatter, and passes fragment methods as the sheet's callbacks. navigateToPayment either
 * returns the selected payload to the previous screen as a fragment result or moves on to the
 * payment fragment, depending on a navigation argument. navigateToHome first requests a data
 * refresh on the home screen and then pops the back stack to the main tabs.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.time

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.extendterms.PickUpTermsExtensionPayload
import com.raldano.client.mobile.datasource.services.price.FormatPriceService
import com.raldano.client.mobile.tools.setComposableContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.raldano.client.mobile.ui.utils.theme.SamedayAppTheme

@AndroidEntryPoint
class ExtendCysafenTimeFragment : Hilt_ExtendCysafenTimeFragment() {

    /**
     * The arguments are read lazily, on first use, from the fragment's arguments Bundle.
     */
    private val navArgs by navArgs<ExtendCysafenTimeFragmentArgs>()

    /**
     * Hilt injects this before onCreateView reads it for the theme.
     */
    @Inject
    lateinit var formatPriceService: FormatPriceService

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setComposableContent(this) {
              SamedayAppTheme(formatPriceService = formatPriceService) {
                ExtendCysafenTimeBottomSheet(
                    navigateBack = ::navigateBack,
                    navigateToPayment = ::navigateToPayment,
                    handleLoading = feedbackRequestListener::handleLoading,
                    handleError = ::handleError,
                    logEvent = analyticsEventLogger::logEvent,
                    navigateToHome = ::navigateToHome,
                )
              }
            }
        }
    }

    fun navigateToPayment(pickUpTermsPayload: PickUpTermsExtensionPayload) {
        // When sendBackResponse is true, the payload goes back under the key that
        // ExtendTimePaymentDispatcher handles by calling updateExpirationTerm, and no payment
        // screen is opened.
        if(navArgs.sendBackResponse){
            setFragmentResult(
                "FRAGMENT_RESULT_KEY_EXTEND_TERM_SELECTED",
                bundleOf("FRAGMENT_RESULT_KEY_EXTEND_TERM_PAYLOAD" to pickUpTermsPayload)
            )
            findNavController().navigateUp()
            return
        }
        val action = ExtendCysafenTimeFragmentDirections.actionExtendCysafenTimeFragmentToExtendCysafenTimePaymentFragment(
            pickUpTermsPayload
        )
        findNavController().navigate(action)
    }

    // Back to the main tabs, which reload their data (the free extension is done).
    fun navigateToHome() {
        requestRefreshDataOnHomeScreen()
        // With inclusive = false, mainTabsFragment stays on the stack and every destination above
        // it is removed.
        findNavController().popBackStack(R.id.mainTabsFragment, inclusive = false)
    }

    fun navigateBack() {
        // Only the current destination is removed.
        findNavController().popBackStack()
    }
}
