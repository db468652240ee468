/*
 * Turns each AppException raised under a fragment into one user-facing reaction. The reaction is
 * an error snackbar through the feedback listener, a logout with a reason, navigation to the
 * technical-issue destination, an app update request or a dialog shown on the fragment.
 * handleError is a single when over the exception's runtime type, so each call runs at most one
 * branch and returns nothing. Snackbars go either through setSnackbarOnLoading or through
 * displaySnackbar, and the choice is made per branch, so moving a case between them changes which
 * listener path shows it. The address id, county and locker id cases, and any type without a
 * branch, end in Unit and show nothing.
 */
package com.raldano.client.mobile.ui.common.behaviour.exception

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.raldano.client.mobile.R
import com.raldano.client.mobile.R.drawable.ic_alert
import com.raldano.client.mobile.R.id.globalDestinationTechnicalIssueFragment
import com.raldano.client.mobile.R.string.contacts_fetchError_description
import com.raldano.client.mobile.R.string.contacts_fetchError_title
import com.raldano.client.mobile.R.string.dashboard_logisticsError
import com.raldano.client.mobile.R.string.cysafenDetails_noPinToastDescription
import com.raldano.client.mobile.R.string.cysafenDetails_noPinToastTitle
import com.raldano.client.mobile.R.string.general_errorToastDefaultDescription
import com.raldano.client.mobile.R.string.general_errorToastDefaultTitle
import com.raldano.client.mobile.R.string.internetConnection_description
import com.raldano.client.mobile.R.string.internetConnection_title
import com.raldano.client.mobile.R.string.userInteractionError_contactsPermission
import com.raldano.client.mobile.R.string.userInteractionError_noBrowser
import com.raldano.client.mobile.R.string.userInteractionError_noDialApp
import com.raldano.client.mobile.R.string.userInteractionError_notificationsPermission
import com.raldano.client.mobile.R.string.userInteractionError_permissionNeededTitle
import com.raldano.client.mobile.R.string.userInteractionError_saveFile
import com.raldano.client.mobile.R.string.userInteractionError_storagePermission
import com.raldano.client.mobile.R.string.validationError_phoneNumber
import com.raldano.client.mobile.R.string.validationError_phoneNumberTitle
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.ui.LogoutBehaviour
import com.raldano.client.mobile.ui.LogoutReason
import com.raldano.client.mobile.ui.appupdate.AppUpdateService
import com.raldano.client.mobile.ui.common.customsnackbar.CustomisedSnackbarContent
import com.raldano.client.mobile.ui.common.feedback.FeedbackRequestListener
import com.raldano.client.mobile.ui.errorDialogC2CFragment.ErrorDialogC2CFragment
import com.raldano.client.mobile.ui.errorDialogC2CFragment.ErrorDialogC2CFragmentPayload
import com.raldano.client.mobile.ui.technicalissue.TechnicalIssueType

/**
 * Display time in milliseconds shared by every snackbar built here, that is five seconds.
 */
private const val customSnackBarDuration = 5000
/**
 * Bundle key for the TechnicalIssueType argument; all three navigation branches pass their type
 * under this same key, so renaming it changes the argument key for every one of them.
 */
private const val technicalIssueTypeNavArgsKey = "technicalIssueTypeNavArgs"
/**
 * Bundle key under which the C2CCampaignException branch stores the dialog payload.
 */
private const val styleC2CDialog = "styleC2CDialog"

/**
 * Holds no fields, so one instance can serve any fragment; every collaborator arrives as an
 * argument on each call.
 */
class BaseErrorHandlerBehaviorImpl : BaseErrorHandlerBehavior {
  /**
   * onDismissExtraAction is forwarded only in the notifications-permission branch and is ignored
   * in all others.
   */
  override fun handleError(
    exception: AppException,
    feedbackRequestListener: FeedbackRequestListener,
    logoutBehaviour: LogoutBehaviour,
    appUpdateService: AppUpdateService,
    fragment: Fragment,
    onDismissExtraAction: (() -> Unit)?,
  ) {
    // Cases are checked top to bottom and grouped cases share one body; for example a
    // TimeoutException and an UnknownException both queue the same default error snackbar through
    // setSnackbarOnLoading.
    when (exception) {
      is AppException.NetworkException.TimeoutException,
      is AppException.NullGarbeFenException,
      is AppException.NetworkException.UnknownException,
      -> feedbackRequestListener.setSnackbarOnLoading(
        CustomisedSnackbarContent(
          title = general_errorToastDefaultTitle,
          description = general_errorToastDefaultDescription,
          durationMillis = customSnackBarDuration,
          feedbackType = CustomisedSnackbarContent.FeedbackType.ERROR,
        ),
      )

      is AppException.NetworkException.GeneralNetworkException -> {
        // Uses the same default texts as the group above, but also passes the exception's own
        // title and description as toastTitle and toastDescription, so text carried by the
        // exception can reach the snackbar.
        feedbackRequestListener.setSnackbarOnLoading(
          CustomisedSnackbarContent(
            title = general_errorToastDefaultTitle,
            description = general_errorToastDefaultDescription,
            toastTitle = exception.title,
            toastDescription = exception.description,
            durationMillis = customSnackBarDuration,
            feedbackType = CustomisedSnackbarContent.FeedbackType.ERROR,
          ),
        )
      }

      is AppException.EmagLoginException -> {
        // Shown at once through displaySnackbar rather than queued with setSnackbarOnLoading, with
        // the default error texts.
        feedbackRequestListener.displaySnackbar(
          CustomisedSnackbarContent(
            title = general_errorToastDefaultTitle,
            description = general_errorToastDefaultDescription,
            durationMillis = customSnackBarDuration,
            feedbackType = CustomisedSnackbarContent.FeedbackType.ERROR,
          ),
        )
      }

      is AppException.NetworkException.SessionExpiredException -> {
        // The two logout branches differ only in the LogoutReason passed, and that reason is the
        // only thing that lets onLogout tell them apart.
        logoutBehaviour.onLogout(LogoutReason.NewTokenFailure)
      }

      is AppException.NetworkException.AuthorisationException -> {
        // Authorisation failure maps to RefreshTokenFailure; swapping it with the branch above
        // would swap what onLogout receives for each case.
        logoutBehaviour.onLogout(LogoutReason.RefreshTokenFailure)
      }

      is AppException.NetworkException.IDSMaintenanceException ->
        fragment.findNavController()
          .navigate(
            globalDestinationTechnicalIssueFragment,
            bundleOf(technicalIssueTypeNavArgsKey to TechnicalIssueType.IDSMaintenance),
          )

      is AppException.NetworkException.ServerMaintenanceException ->
        fragment.findNavController()
          .navigate(
            globalDestinationTechnicalIssueFragment,
            bundleOf(technicalIssueTypeNavArgsKey to TechnicalIssueType.ServerMaintenance),
          )

      is AppException.NullCacheException -> {
        // Missing cached data goes to the same destination as the two maintenance cases and
        // differs only by LocalError in the bundle; findNavController throws if the fragment is
        // not inside a navigation host.
        fragment.findNavController()
          .navigate(
            globalDestinationTechnicalIssueFragment,
            bundleOf(technicalIssueTypeNavArgsKey to TechnicalIssueType.LocalError),
          )
      }

      is AppException.NetworkException.NoInternetException -> {
        // Connectivity loss has its own title and description instead of the default error texts.
        feedbackRequestListener.displaySnackbar(
          CustomisedSnackbarContent(
            title = internetConnection_title,
            description = internetConnection_description,
            durationMillis = customSnackBarDuration,
            feedbackType = CustomisedSnackbarContent.FeedbackType.ERROR,
          ),
        )
      }

      is AppException.NullCysafenPinException -> feedbackRequestListener.setSnackbarOnLoading(
        CustomisedSnackbarContent(
          title = cysafenDetails_noPinToastTitle,
          description = cysafenDetails_noPinToastDescription,
          durationMillis = customSnackBarDuration,
          feedbackType = CustomisedSnackbarContent.FeedbackType.ERROR,
        ),
      )

      is AppException.NullAddressIdException,
      is AppException.NullCountyException,
      -> Unit

      is AppException.NullLockerIdException -> Unit
      is AppException.StoragePermissionNotGrantedException -> {
        // The three permission branches share the permission-needed title and differ only in the
        // description that names the permission.
        feedbackRequestListener.displaySnackbar(
          CustomisedSnackbarContent(
            title = userInteractionError_permissionNeededTitle,
            description = userInteractionError_storagePermission,
            durationMillis = customSnackBarDuration,
            feedbackType = CustomisedSnackbarContent.FeedbackType.ERROR,
          ),
        )
      }

      is AppException.NotificationsPermissionNotGrantedException -> {
        // This is the only branch that hands onDismissExtraAction to the snackbar content; a null
        // callback is passed through unchanged.
        feedbackRequestListener.displaySnackbar(
          CustomisedSnackbarContent(
            title = userInteractionError_permissionNeededTitle,
            description = userInteractionError_notificationsPermission,
            durationMillis = customSnackBarDuration,
            feedbackType = CustomisedSnackbarContent.FeedbackType.ERROR,
            onDismissExtraAction = onDismissExtraAction,
          ),
        )
      }

      is AppException.ContactsPermissionNotGrantedException -> {
        // Contacts permission denial, with the same title as the other permission branches.
        feedbackRequestListener.displaySnackbar(
          CustomisedSnackbarContent(
            title = userInteractionError_permissionNeededTitle,
            description = userInteractionError_contactsPermission,
            durationMillis = customSnackBarDuration,
            feedbackType = CustomisedSnackbarContent.FeedbackType.ERROR,
          ),
        )
      }

      is AppException.FileCouldNotBeSavedException -> {
        // Keeps the default title but uses the save-specific description.
        feedbackRequestListener.displaySnackbar(
          CustomisedSnackbarContent(
            title = general_errorToastDefaultTitle,
            description = userInteractionError_saveFile,
            durationMillis = customSnackBarDuration,
            feedbackType = CustomisedSnackbarContent.FeedbackType.ERROR,
          ),
        )
      }

      is AppException.DialPhoneException -> {
        // Default title paired with the no-dial-app description.
        feedbackRequestListener.displaySnackbar(
          CustomisedSnackbarContent(
            title = general_errorToastDefaultTitle,
            description = userInteractionError_noDialApp,
            durationMillis = customSnackBarDuration,
            feedbackType = CustomisedSnackbarContent.FeedbackType.ERROR,
          ),
        )
      }

      is AppException.MandatoryUpdateException -> appUpdateService.onAppUpdateRequested()
      is AppException.NetworkException.C2CCampaignException -> {
        // The dialog's arguments are built by hand; the payload title is the exception's
        // description rather than a string resource, so the dialog shows text carried by the
        // exception.
        val bundle = Bundle()
        // putParcelable needs the payload to be Parcelable; it is stored under styleC2CDialog
        // together with the alert icon and the confirm and discard button labels.
        bundle.putParcelable(
          styleC2CDialog,
          ErrorDialogC2CFragmentPayload(
            iconRes = ic_alert,
            title = exception.description,
            optionButton1TextRes = R.string.alert_confirm,
            optionButton2TextRes = R.string.alert_discard,
          ),
        )

        // Shown on the fragment's childFragmentManager with the class simple name as tag, which
        // ties the dialog to the calling fragment's lifecycle.
        ErrorDialogC2CFragment()
          .apply {
            // Arguments are set before show, so the dialog fragment keeps them if it is recreated.
            arguments = bundle
          }.show(
            fragment.childFragmentManager,
            ErrorDialogC2CFragment::class.simpleName,
          )
      }

      is AppException.NetworkException.NoLogisticServicesException -> {
        // Missing logistic services shows the dashboard logistics error text under the default
        // title.
        feedbackRequestListener.displaySnackbar(
          CustomisedSnackbarContent(
            title = general_errorToastDefaultTitle,
            description = dashboard_logisticsError,
            durationMillis = customSnackBarDuration,
            feedbackType = CustomisedSnackbarContent.FeedbackType.ERROR,
          ),
        )
      }

      is AppException.InvalidPhoneNumberFormat -> {
        // Phone number format validation has its own title and description pair.
        feedbackRequestListener.displaySnackbar(
          CustomisedSnackbarContent(
            title = validationError_phoneNumberTitle,
            description = validationError_phoneNumber,
            durationMillis = customSnackBarDuration,
            feedbackType = CustomisedSnackbarContent.FeedbackType.ERROR,
          ),
        )
      }

      is AppException.InvalidContactException -> {
        // Contact failures use the contacts fetch error title and description.
        feedbackRequestListener.displaySnackbar(
          CustomisedSnackbarContent(
            title = contacts_fetchError_title,
            description = contacts_fetchError_description,
            durationMillis = customSnackBarDuration,
            feedbackType = CustomisedSnackbarContent.FeedbackType.ERROR,
          ),
        )
      }

      is AppException.BrowserAppNotFound -> {
        // The last branch with a visible reaction: the default title with the no-browser
        // description; any exception type not matched above falls to the silent else.
        feedbackRequestListener.displaySnackbar(
          CustomisedSnackbarContent(
            title = general_errorToastDefaultTitle,
            description = userInteractionError_noBrowser,
            durationMillis = customSnackBarDuration,
            feedbackType = CustomisedSnackbarContent.FeedbackType.ERROR,
          ),
        )
      }

      // Any other exception is ignored
      else -> Unit
    }
  }
}
