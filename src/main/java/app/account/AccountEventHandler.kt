/*
 * Routes account-screen events to the fragment's collaborators, with an integer mode fixing which
 * kind of event an instance expects. Errors go to the fragment's error handling, feedback messages
 * become snackbars, booleans drive the loading indicator, and any other mode treats the event as
 * analytics. Each branch casts the untyped event to the type its mode expects, so an instance must
 * only receive matching events; a mismatched event throws ClassCastException.
 */
package app.account

import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.ui.common.customsnackbar.CustomisedSnackbarContent
import com.raldano.client.mobile.ui.myaccount.MyAccountFragment
import com.raldano.client.mobile.ui.myaccount.MyAccountSideEffects

/** [mode] selects the kind of event handled: 0 errors, 1 feedback messages, 2 loading state, otherwise analytics. */
class AccountEventHandler(val fragment: MyAccountFragment, val mode: Int) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        when (mode) {
            1 -> {
                // A null event fails this cast, since the target type is non-nullable.
                when (event as MyAccountSideEffects.FeedbackMessage) {
                    MyAccountSideEffects.FeedbackMessage.AccountDeleteFailed -> {
                        fragment.feedbackRequestListener.displaySnackbar(
                            CustomisedSnackbarContent(
                                titleResId = R.string.account_deleteFailedToastTitle,
                                messageResId = R.string.account_deleteFailedToastDescription,
                                feedbackType = CustomisedSnackbarContent.FeedbackType.ERROR
                            )
                        )
                    }

                    MyAccountSideEffects.FeedbackMessage.AccountDeletedSuccessfully -> {
                        fragment.feedbackRequestListener.displaySnackbar(
                            CustomisedSnackbarContent(
                                titleResId = R.string.account_deleteToastTitle,
                                messageResId = R.string.account_deleteToastDescription,
                                feedbackType = CustomisedSnackbarContent.FeedbackType.SUCCESS
                            )
                        )
                    }

                    // Password changes reuse the generic account success title; only the message
                    // differs.
                    MyAccountSideEffects.FeedbackMessage.PasswordChanged -> {
                        fragment.feedbackRequestListener.displaySnackbar(
                            CustomisedSnackbarContent(
                                titleResId = R.string.account_toastTitle,
                                messageResId = R.string.account_changePasswordToastDescription,
                                feedbackType = CustomisedSnackbarContent.FeedbackType.SUCCESS
                            )
                        )
                    }
                }
            }

            // Only a non-null AppException gets past this cast.
            0 -> fragment.handleError(event as AppException)

            // The loading indicator is turned on or off by the boolean; a null event fails the
            // cast.
            2 -> fragment.feedbackRequestListener.handleLoading(event as Boolean)

            else -> (event as AnalyticsEvent?)?.let {
                // The analytics branch casts to a nullable type, so a null event is skipped
                // without error and only non-null events are logged.
                fragment.analyticsEventLogger.logEvent(
                    it
                )
            }
        }
    }
}
