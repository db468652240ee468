/*
 * Base fragment for Compose-hosting screens that gathers error handling, back-press blocking,
 * opening a map, a home refresh signal and analytics user properties. The short handleError fills
 * in the injected feedback listener and the activity-scoped MainViewModel, which serves as both
 * LogoutBehaviour and AppUpdateService. The override then forwards every argument to a private
 * BaseErrorHandlerBehaviorImpl.
 */
package com.raldano.client.mobile.ui.base

import android.net.Uri
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.gms.maps.model.LatLng
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.openMapsApp
import com.raldano.client.mobile.tools.analytics.AnalyticsEventLogger
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseUserProperty
import com.raldano.client.mobile.ui.LogoutBehaviour
import com.raldano.client.mobile.ui.MainViewModel
import com.raldano.client.mobile.ui.appupdate.AppUpdateService
import com.raldano.client.mobile.ui.common.behaviour.exception.BaseErrorHandlerBehavior
import com.raldano.client.mobile.ui.common.behaviour.exception.BaseErrorHandlerBehaviorImpl
import com.raldano.client.mobile.ui.common.feedback.FeedbackRequestListener
import javax.inject.Inject

abstract class BaseComposeHostFragment : Fragment(), BaseErrorHandlerBehavior {

    @Inject
    lateinit var feedbackRequestListener: FeedbackRequestListener

    @Inject
    lateinit var analyticsEventLogger: AnalyticsEventLogger

    val mainViewModel: MainViewModel by activityViewModels()

    private val errorHandlerBehavior = BaseErrorHandlerBehaviorImpl()

    fun handleError(
        exception: AppException,
        onDismissExtraAction: (() -> Unit)? = null
    ) {
        handleError(
            exception = exception,
            feedbackRequestListener = feedbackRequestListener,
            logoutBehaviour = mainViewModel,
            appUpdateService = mainViewModel,
            fragment = this,
            onDismissExtraAction = onDismissExtraAction
        )
    }

    override fun handleError(
        exception: AppException,
        feedbackRequestListener: FeedbackRequestListener,
        logoutBehaviour: LogoutBehaviour,
        appUpdateService: AppUpdateService,
        fragment: Fragment,
        onDismissExtraAction: (() -> Unit)?
    ) {
        errorHandlerBehavior.handleError(
            exception = exception,
            feedbackRequestListener = feedbackRequestListener,
            logoutBehaviour = logoutBehaviour,
            appUpdateService = appUpdateService,
            fragment = fragment,
            onDismissExtraAction = onDismissExtraAction
        )
    }

    fun disableOnBackPressed() {
        // The empty callback consumes back presses while this fragment is at least STARTED and is
        // removed when the fragment is destroyed. Each call adds another callback.
        requireActivity().onBackPressedDispatcher.addCallback(
            this
        ) { }
    }

    fun openAddressInOtherApps(address: String?, location: LatLng?) {
        var uri = Uri.parse("geo:0,0?q=${Uri.encode(address.orEmpty())}")
        // Coordinates replace the address unless either one is exactly 0.0. For example, location
        // (48.2, 16.37) gives geo:0,0?q=48.2,16.37, while (0.0, 16.37) keeps the encoded address
        // query, such as geo:0,0?q=Main%20St for "Main St".
        if (location != null && location.latitude != 0.0 && location.longitude != 0.0) {
            uri = Uri.parse("geo:0,0?q=${location.latitude},${location.longitude}")
        }

        requireContext().apply {
            // openMapsApp receives the feedback listener along with the URI. requireContext throws
            // if the fragment is not attached.
            openMapsApp(uri, feedbackRequestListener)
        }
    }

    fun requestRefreshDataOnHomeScreen() {
        // Unlike the bottom sheet base, this posts to the activity's supportFragmentManager, so
        // the listener must be registered on that manager under the same key.
        requireActivity().supportFragmentManager.setFragmentResult(
            "FRAGMENT_RESULT_KEY_HOME_REFRESH",
            bundleOf("FRAGMENT_RESULT_KEY_HOME_REFRESH" to true),
        )
    }

    fun setFirebaseUserProperty(firebaseUserProperty: FirebaseUserProperty) {
        with(firebaseUserProperty) {
            // Writes through the Firebase Analytics instance held by the injected logger, so
            // analyticsEventLogger must already be injected when this runs.
            analyticsEventLogger.firebaseAnalytics.setUserProperty(userPropertyKey.key, userPropertyValue.value)
        }
    }
}
