package com.raldano.client.mobile.ui.common.behaviour.exception

import androidx.fragment.app.Fragment
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.ui.LogoutBehaviour
import com.raldano.client.mobile.ui.appupdate.AppUpdateService
import com.raldano.client.mobile.ui.common.feedback.FeedbackRequestListener

/**
 * Maps an [AppException] to the matching user feedback, logout, navigation or app update action.
 */
interface BaseErrorHandlerBehavior {
  /**
   * onDismissExtraAction is optional and defaults to null, so callers that need nothing after
   * dismissal can leave it out.
   */
  fun handleError(
    exception: AppException,
    feedbackRequestListener: FeedbackRequestListener,
    logoutBehaviour: LogoutBehaviour,
    appUpdateService: AppUpdateService,
    fragment: Fragment,
    onDismissExtraAction: (() -> Unit)? = null,
  )
}
