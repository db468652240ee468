/*
 * Gives fragments shared plumbing: error handling through a private BaseErrorHandlerBehaviorImpl,
 * with the activity-scoped MainViewModel acting as both logout and app-update handler; forwarding
 * of activity results to the authenticator; blocking of back presses; a home-refresh fragment
 * result; and toggling of the empty-state views. The injected lateinit fields must be set before
 * handleError or onActivityResult runs, or reading them throws. The empty-state helpers only
 * delegate to the two top-level extensions at the end.
 */
package com.raldano.client.mobile.ui.base

import android.content.Intent
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.raldano.client.mobile.databinding.ContainerEmptyStateBinding
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.AnalyticsEventLogger
import com.raldano.client.mobile.ui.LogoutBehaviour
import com.raldano.client.mobile.ui.MainViewModel
import com.raldano.client.mobile.ui.appupdate.AppUpdateService
import com.raldano.client.mobile.ui.common.behaviour.exception.BaseErrorHandlerBehavior
import com.raldano.client.mobile.ui.common.behaviour.exception.BaseErrorHandlerBehaviorImpl
import com.raldano.client.mobile.ui.common.feedback.FeedbackRequestListener
import com.raldano.client.mobile.ui.utils.extension.fadeIn
import com.raldano.client.mobile.ui.utils.extension.hide
import com.raldano.client.mobile.ui.utils.extension.show
import javax.inject.Inject
import ro.calmero.auth.EmagAuthenticator

abstract class BaseBehaviorFragment : Fragment(), BaseErrorHandlerBehavior {

    @Inject
    lateinit var analyticsEventLogger: AnalyticsEventLogger

    @Inject
    lateinit var emagAuthenticator: EmagAuthenticator

    @Inject
    lateinit var feedbackRequestListener: FeedbackRequestListener

    /**
     * Each fragment gets its own instance, and the override below passes every call straight to
     * it, so this class only assembles the arguments.
     */
    private val errorHandlerBehavior = BaseErrorHandlerBehaviorImpl()

    // Global view model use MainViewModel in whole fragment's life cycle
    val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Handles the error using the injected feedback listener, the
     * [MainViewModel] as logout and app update behaviour, and the
     * child fragment manager.
     */
    fun handleError(exception: AppException) {
        // Passes mainViewModel twice because it serves as both LogoutBehaviour and
        // AppUpdateService; onDismissExtraAction is left out, so the interface's default value for
        // it applies.
        handleError(
            exception = exception,
            feedbackRequestListener = feedbackRequestListener,
            logoutBehaviour = mainViewModel,
            appUpdateService = mainViewModel,
            fragment = this,
        )
    }

    override fun handleError(
        exception: AppException,
        feedbackRequestListener: FeedbackRequestListener,
        logoutBehaviour: LogoutBehaviour,
        appUpdateService: AppUpdateService,
        fragment: Fragment,
        onDismissExtraAction: (() -> Unit)?,
    ) {
        errorHandlerBehavior.handleError(
            exception,
            feedbackRequestListener,
            logoutBehaviour,
            appUpdateService,
            fragment,
            onDismissExtraAction,
        )
    }

    /**
     * Disable the onBackPressed action as long as the fragment's lifecycle is active
     * Only use in special cases
     */
    fun disableOnBackPressed(){
        // The empty lambda swallows each back press, and as the most recently added callback it
        // runs ahead of earlier ones; with the fragment as owner, it is removed when the fragment
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this
        ) {}
    }

    fun hideEmptyState(emptyStateContainer: ContainerEmptyStateBinding) =
        emptyStateContainer.hideEmptyStateViews()

    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in eMAG SDK, will talk with them")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The authenticator sees the result first; the superclass then handles it as it normally
        // would.
        emagAuthenticator.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun requestRefreshDataOnHomeScreen() {
        // Posted on the activity's fragment manager, so any listener registered there for this key
        // receives it, whichever fragment calls this; the bundle reuses the key string as its
        // entry name, with the value true.
        requireActivity().supportFragmentManager.setFragmentResult(
            "FRAGMENT_RESULT_KEY_HOME_REFRESH",
            bundleOf("FRAGMENT_RESULT_KEY_HOME_REFRESH" to true)
        )
    }

    fun showEmptyState(
        emptyStateContainer: ContainerEmptyStateBinding,
    ) = emptyStateContainer.showEmptyStateViews()
}

/** The empty state's views, hidden; shared by both base fragments. */
internal fun ContainerEmptyStateBinding.hideEmptyStateViews() {
    tvTitleEmptyState.hide()
    tvDescriptionEmptyState.hide()
    btnAddNewEmptyState.hide()
    ivEmptyState.hide()
}

/** The empty state's views, shown; shared by both base fragments. */
internal fun ContainerEmptyStateBinding.showEmptyStateViews() {
    tvTitleEmptyState.show()
    tvDescriptionEmptyState.show()
    ivEmptyState.show()
    btnAddNewEmptyState.show()
    // Only the show path animates: the root fades in after all four views are shown, while hiding
    // is immediate.
    root.fadeIn(duration = 500)
}
