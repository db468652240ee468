/*
 * Routes values from the redirect screen to its fragment: kind 0 handles navigation side effects,
 * kind 1 handles loading flags and any other kind handles errors. The argument is cast to the type
 * for that kind, so a mismatch throws ClassCastException.
 */
package app.redirect.ooh

import androidx.navigation.fragment.findNavController

import com.raldano.client.mobile.R
import com.raldano.client.mobile.ui.common.customsnackbar.CustomisedSnackbarContent
import com.raldano.client.mobile.ui.redirect.toooh.RedirectToOohFragment
import com.raldano.client.mobile.ui.redirect.toooh.RedirectToOohFragmentDirections
import com.raldano.client.mobile.ui.redirect.toooh.RedirectToOohSideEffects

class RedirectToOohHandler(
    val fragment: RedirectToOohFragment,
    val kind: Int,
) : Function1<Any, Unit> {

  @Override
  override fun invoke(argument: Any) {
    when (kind) {
        0 -> {
            val it = argument as RedirectToOohSideEffects.Navigation
            // ToOohMap navigates with its payload through the generated directions; ToMainTabs
            // returns to the tabs.
            when (it) {
                is RedirectToOohSideEffects.Navigation.ToOohMap -> fragment.findNavController()
                    .navigate(
                        RedirectToOohFragmentDirections.actionRedirectToOohFragmentToGraphOohMap(
                            it.payload
                        )
                    )

                is RedirectToOohSideEffects.Navigation.ToMainTabs -> {
                    // Pops back to mainTabsFragment without removing it, then hands the success
                    // snackbar content to the feedback listener.
                    fragment.findNavController()
                        .popBackStack(R.id.mainTabsFragment, false)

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
        1 -> {
            val loading = argument as kotlin.Boolean
                // The loading flag is forwarded unchanged to the feedback listener.
                fragment.feedbackRequestListener.handleLoading(loading)

        }
        else -> {
            val error = argument as com.raldano.client.mobile.datasource.models.local.exception.AppException
                fragment.handleError(error)
        }
    }
  }
}
