/*
 * Shows the screen after a dispatch is completed. It displays the AWB number with a copy action.
 * Guests who received a pin code see a QR code and the pin in place of the image. Guests also get
 * the auth card, and authenticated users get a continue button. Every auth-related button passes a
 * RedirectToAuthType back to the previous destination through the fragment result API and then
 * pops the back stack, so the listener for that key has to be registered on the destination being
 * returned to.
 */
package com.raldano.client.mobile.ui.dispatchC2C

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.FragmentC2cProcessCompleteBinding
import com.raldano.client.mobile.datasource.models.local.enums.RedirectToAuthType
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent.Custom as AnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName as EventName
import com.raldano.client.mobile.tools.getSpannedFromStrings
import com.raldano.client.mobile.ui.utils.extension.copyToClipboard
import com.raldano.client.mobile.ui.utils.extension.generateQRCode
import com.raldano.client.mobile.ui.utils.extension.handleVisibility
import com.raldano.client.mobile.ui.utils.extension.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class C2CProcessCompleteFragment: Hilt_C2CProcessCompleteFragment<FragmentC2cProcessCompleteBinding>(
    FragmentC2cProcessCompleteBinding::inflate
) {

    /**
     * Read lazily from the navigation arguments, so it is first used in onViewCreated, once the
     * arguments are attached.
     */
    private val args by navArgs<C2CProcessCompleteFragmentArgs>()

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Marks that this instance has already logged the completion event, so a recreated
        // fragment does not log it again.
        outState.putBoolean("C2C_ANALYTICS_COMPLETE_SCREEN_STATE_KEY", true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first creation has no saved state, so the event is logged. After recreation the flag
        // saved above is true, so it is skipped.
        if (savedInstanceState == null || !savedInstanceState.getBoolean("C2C_ANALYTICS_COMPLETE_SCREEN_STATE_KEY")) {
            analyticsEventLogger.logEvent(AnalyticsEvent(EventName.C2C_PROCESS_COMPLETE))
        }
        binding.apply {
            toolbar.apply {
                ivClose.show()
            }

            tvDeliveryInfo.text = getSpannedFromStrings(getString(R.string.label_delivery_info))

            tvAwbNumber.text = args.awbNumber
            // The image is replaced by the QR code when a guest user received a pin code
            imageView.handleVisibility(args.isAuthenticated || args.pinCode.isNullOrEmpty())
            // This is the negation of the image visibility condition above, so the QR container is
            // only shown when the image is hidden.
            if (!args.isAuthenticated && !args.pinCode.isNullOrEmpty()) {
                containerQrCode.apply {
                    // pinCode is already known to be non-empty here; orEmpty only turns the
                    // nullable type into a String for generateQRCode.
                    ivQRCode.generateQRCode(args.pinCode.orEmpty())
                    pinView.setText(args.pinCode)
                    root.show()
                }

            }
            // The auth card and the continue button use opposite conditions, so exactly one of
            // them is made visible.
            cvAuth.handleVisibility(!args.isAuthenticated)
            btnContinue.handleVisibility(args.isAuthenticated)
        }
        with(binding) {
            // Closing the screen sends the sign-in redirect type for every user, whether
            // authenticated or not.
            toolbar.ivClose.setOnClickListener { goToAuth(RedirectToAuthType.REDIRECT_TO_SIGN_IN) }
            ivCopy.setOnClickListener {
                // Copies the text currently shown in tvAwbNumber, which was set from
                // args.awbNumber above.
                requireContext().copyToClipboard(
                    label = getString(R.string.hint_awb_number),
                    text = binding.tvAwbNumber.text.toString(),
                    message = getString(R.string.message_copied_to_clipboard, getString(R.string.hint_awb_number))
                )
            }
            fabCreateNew.setOnClickListener {
                // The redirect types have no "repeat", so no result is sent.
                findNavController().popBackStack()
            }
            btnContinue.setOnClickListener {
                // Nor a "return": the authenticated user only goes back.
                findNavController().popBackStack()
            }
            btnGoLogIn.setOnClickListener { goToAuth(RedirectToAuthType.REDIRECT_TO_SIGN_IN) }
            // This is the only button that sends the register type; all the others send
            // REDIRECT_TO_SIGN_IN.
            btnGoToRegister.setOnClickListener { goToAuth(RedirectToAuthType.REDIRECT_TO_REGISTER_FROM_C2C_COMPLETE) }
            containerSocial.apply {
                // Both social buttons report plain sign-in, the same type as the login button.
                btnGoEMagLogIn.setOnClickListener { goToAuth(RedirectToAuthType.REDIRECT_TO_SIGN_IN) }
                btnGoogleLogin.setOnClickListener { goToAuth(RedirectToAuthType.REDIRECT_TO_SIGN_IN) }
            }
        }
    }

    /**
     * Both string keys must match those used by the result listener on the previous destination,
     * or the result is never delivered.
     */
    private fun goToAuth(type: RedirectToAuthType) {
        setFragmentResult(
            "FRAGMENT_RESULT_KEY_LISTENER_GO_TO_AUTH",
            bundleOf("FRAGMENT_RESULT_KEY_LISTENER_GO_TO_AUTH_TYPE" to type)
        )
        // The result is set before popping, so the previous destination receives it once it
        // becomes active again.
        findNavController().popBackStack()
    }
}
