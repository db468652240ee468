/*
 * Base for screens that inflate a view binding through a constructor-supplied function and hold it
 * only between view creation and view destruction. Error handling is forwarded to a
 * BaseErrorHandlerBehaviorImpl, and a short overload fills in the injected feedback listener, the
 * activity-scoped MainViewModel and this fragment. It also passes activity results to the injected
 * authenticator, can swallow back presses, posts a home-refresh fragment result, toggles
 * empty-state views and sets Firebase user properties. The injected fields are lateinit, so
 * members that use them must run after injection.
 */
package com.raldano.client.mobile.ui.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.raldano.client.mobile.databinding.ContainerEmptyStateBinding
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.AnalyticsEventLogger
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseUserProperty
import com.raldano.client.mobile.ui.LogoutBehaviour
import com.raldano.client.mobile.ui.MainViewModel
import com.raldano.client.mobile.ui.appupdate.AppUpdateService
import com.raldano.client.mobile.ui.common.behaviour.exception.BaseErrorHandlerBehavior
import com.raldano.client.mobile.ui.common.behaviour.exception.BaseErrorHandlerBehaviorImpl
import com.raldano.client.mobile.ui.common.feedback.FeedbackRequestListener
import javax.inject.Inject
import ro.calmero.auth.EmagAuthenticator

/**
 * Used as both the fragment result key and the single bundle key, so a listener must register this
 * same string.
 */
private const val FRAGMENT_RESULT_KEY_HOME_REFRESH = "FRAGMENT_RESULT_KEY_HOME_REFRESH"

/**
 * Called with attachToParent set to false, matching the signature of a generated binding's static
 * inflate method.
 */
abstract class BaseFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB,
) : Fragment(), BaseErrorHandlerBehavior {

    @Inject
    lateinit var feedbackRequestListener: FeedbackRequestListener

    @Inject
    lateinit var emagAuthenticator: EmagAuthenticator

    @Inject
    lateinit var analyticsEventLogger: AnalyticsEventLogger

    private var _binding: VB? = null

    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    val binding: VB get() = _binding!!

    private val errorHandlerBehavior = BaseErrorHandlerBehaviorImpl()

    /**
     * Scoped to the host activity, so every fragment in that activity shares this instance.
     */
    val mainViewModel: MainViewModel by activityViewModels()

    override fun handleError(
        exception: AppException,
        feedbackRequestListener: FeedbackRequestListener,
        logoutBehaviour: LogoutBehaviour,
        appUpdateService: AppUpdateService,
        fragment: Fragment,
        onDismissExtraAction: (() -> Unit)?,
    ) = errorHandlerBehavior.handleError(
        exception,
        feedbackRequestListener,
        logoutBehaviour,
        appUpdateService,
        fragment,
        onDismissExtraAction,
    )

    /**
     * Passes mainViewModel as both the LogoutBehaviour and the AppUpdateService, so it must
     * implement both; onDismissExtraAction takes the interface's default.
     */
    fun handleError(exception: AppException) =
        handleError(
            exception,
            feedbackRequestListener,
            mainViewModel,
            mainViewModel,
            this,
        )

    fun disableOnBackPressed() {
        // The callback is tied to this fragment's lifecycle, so back presses are swallowed only
        // while the fragment is at least started, and the callback is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // back press handler disabled
        }
    }

    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in eMAG SDK, will talk with them")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The authenticator sees the result first, then super keeps the fragment's normal result
        // handling.
        emagAuthenticator.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Attachment is left to the fragment manager, which adds the returned view itself;
        // attaching here would add it twice.
        _binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the reference is cleared to avoid holding
        // destroyed views.
        _binding = null
    }

    fun requestRefreshDataOnHomeScreen() {
        // Sent on the activity's fragment manager so a listener outside this fragment's child
        // manager can receive it; if none is registered yet, the latest result for the key is kept
        // until one is.
        requireActivity().supportFragmentManager.setFragmentResult(
            FRAGMENT_RESULT_KEY_HOME_REFRESH,
            bundleOf(FRAGMENT_RESULT_KEY_HOME_REFRESH to true)
        )
    }

    fun hideEmptyState(emptyStateContainer: ContainerEmptyStateBinding) =
        emptyStateContainer.hideEmptyStateViews()

    fun showEmptyState(emptyStateContainer: ContainerEmptyStateBinding) =
        emptyStateContainer.showEmptyStateViews()

    fun setFirebaseUserProperty(firebaseUserProperty: FirebaseUserProperty) {
        // Both strings come from the property's key and value wrappers.
        analyticsEventLogger.firebaseAnalytics.setUserProperty(
            firebaseUserProperty.userPropertyKey.key,
            firebaseUserProperty.userPropertyValue.value
        )
    }
}
