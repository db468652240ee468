/*
 * Gives a MyAccountFragment a no-argument callback whose integer mode picks the outcome: 0 pops
 * the back stack, 1 switches to the guest graph, and any other value, negatives included, signals
 * a home refresh and queues a success snackbar.
 */
package app.account

import androidx.core.os.bundleOf
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.raldano.client.mobile.R
import com.raldano.client.mobile.ui.common.customsnackbar.CustomisedSnackbarContent
import com.raldano.client.mobile.ui.myaccount.MyAccountFragment

/** [mode] selects the action: 0 goes back, 1 opens the guest graph, otherwise the home screen is refreshed. */
class AccountActions(val fragment: MyAccountFragment, val mode: Int) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> fragment.findNavController().popBackStack()
            // Because setPopUpTo is not inclusive, destinations above splashFragment are cleared
            // but the splash screen itself stays on the stack.
            1 -> fragment.findNavController().navigate(
                R.id.graph_guest,
                null,
                NavOptions.Builder().setPopUpTo(R.id.splashFragment, false).build()
            )
            else -> {
                // The result goes through the activity's fragment manager, so any listener
                // registered there under this key receives it; the bundle reuses the same string
                // as its key.
                fragment.requireActivity().supportFragmentManager.setFragmentResult(
                    "FRAGMENT_RESULT_KEY_HOME_REFRESH",
                    bundleOf("FRAGMENT_RESULT_KEY_HOME_REFRESH" to true)
                )
                fragment.feedbackRequestListener.setSnackbarOnLoading(
                    CustomisedSnackbarContent(
                        titleResId = R.string.account_toastTitle,
                        messageResId = R.string.account_toastDescription,
                        feedbackType = CustomisedSnackbarContent.FeedbackType.SUCCESS
                    )
                )
            }
        }
    }
}
