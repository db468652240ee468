/*
 * Bottom sheet that takes a three-digit CVV and reacts to the view model's loading, error, link
 * and analytics LiveData. Loading and analytics values are passed on to the shared feedback
 * listener and the event logger. An error is handled and then the sheet closes. A null or empty
 * link, or a fragment result under the payment-success key, leads to the same success path: a
 * success snackbar, a home-screen refresh request, and a pop back to homeLoggedFragment.
 */
package com.raldano.client.mobile.ui.payment

import android.os.Bundle
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.DialogBottomCvvValidationBinding
import com.raldano.client.mobile.tools.showKeyboard
import com.raldano.client.mobile.ui.common.SimpleTextWatcher
import com.raldano.client.mobile.ui.common.customsnackbar.CustomisedSnackbarContent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CvvValidationDialog: BaseBottomSheetViewBindingDialogFragment<DialogBottomCvvValidationBinding>(
    DialogBottomCvvValidationBinding::inflate
) {

    private val viewModel: CvvValidationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only before the dialog is created, so it is called in onCreate
        // rather than onViewCreated.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The number keyboard plus the password transformation shows digits as dots while keeping
        // the real text for the length check.
        binding.tiedCvv.inputType = InputType.TYPE_CLASS_NUMBER
        binding.tiedCvv.transformationMethod = PasswordTransformationMethod.getInstance()

        (requireDialog() as BottomSheetDialog).setDismissWithAnimation(true)

        // Continue is enabled only at exactly three characters: two or four characters both leave
        // it disabled.
        binding.tiedCvv.addTextChangedListener(SimpleTextWatcher { cvv ->
            binding.btContinue.isEnabled = cvv.length == 3
        })

        binding.btContinue.setOnClickListener { }

        viewModel.loading.observe(viewLifecycleOwner) {
            feedbackRequestListener.handleLoading(it)
        }
        viewModel.error.observe(viewLifecycleOwner) {
            handleError(it)
            // The sheet closes after every error, so a retry means opening it again.
            dismiss()
        }
        viewModel.link.observe(viewLifecycleOwner) {
            // The field is cleared for every link value. A non-empty link gets no further handling
            // here.
            binding.tiedCvv.setText("")
            if (it.isNullOrEmpty()) {
                feedbackRequestListener.displaySnackbarAfterLoadingFinished(
                    CustomisedSnackbarContent(
                        imageResource = R.drawable.ic_checkmark_green,
                        titleResource = R.string.label_snackbar_title_card_paid,
                        messageResource = R.string.label_snackbar_message_card_paid,
                        type = CustomisedSnackbarContent.FeedbackType.SUCCESS
                    )
                )
                requestRefreshDataOnHomeScreen()
                // Navigation uses the grandparent fragment's controller. The safe calls skip the
                // pop if either parent is missing, and inclusive false keeps homeLoggedFragment on
                // top.
                parentFragment?.parentFragment?.findNavController()?.popBackStack(
                    R.id.homeLoggedFragment, false
                )
            }
        }
        viewModel.analyticsEvent.observe(viewLifecycleOwner) {
            analyticsEventLogger.logEvent(it)
        }

        // Focus is requested first so the keyboard opens for the CVV field.
        binding.tiedCvv.requestFocus()
        binding.tiedCvv.showKeyboard()

        // The result bundle is ignored: only the arrival of this key triggers the same snackbar,
        // refresh and pop as an empty link.
        setFragmentResultListener("FRAGMENT_RESULT_KEY_LISTENER_PAYMENT_IS_SUCCESSFUL") { _, _ ->
            feedbackRequestListener.displaySnackbarAfterLoadingFinished(
                CustomisedSnackbarContent(
                    imageResource = R.drawable.ic_checkmark_green,
                    titleResource = R.string.label_snackbar_title_card_paid,
                    messageResource = R.string.label_snackbar_message_card_paid,
                    type = CustomisedSnackbarContent.FeedbackType.SUCCESS
                )
            )
            requestRefreshDataOnHomeScreen()
            parentFragment?.parentFragment?.findNavController()?.popBackStack(
                R.id.homeLoggedFragment, false
            )
        }
    }

}
