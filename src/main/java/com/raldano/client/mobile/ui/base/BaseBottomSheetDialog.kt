/*
 * Base bottom sheet that inflates its layout through a binding factory passed to the constructor
 * and hands errors to a shared error-handling delegate. The activity-scoped MainViewModel serves
 * as both the logout behaviour and the app update service for that delegate. Subclasses can also
 * ask the home screen to refresh by posting a fragment result on the activity's fragment manager.
 * The binding is only usable from onCreateView onward.
 */
package com.raldano.client.mobile.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.ui.LogoutBehaviour
import com.raldano.client.mobile.ui.MainViewModel
import com.raldano.client.mobile.ui.appupdate.AppUpdateService
import com.raldano.client.mobile.ui.common.behaviour.exception.BaseErrorHandlerBehavior
import com.raldano.client.mobile.ui.common.behaviour.exception.BaseErrorHandlerBehaviorImpl
import com.raldano.client.mobile.ui.common.feedback.FeedbackRequestListener
import javax.inject.Inject

abstract class BaseBottomSheetDialog<VB : ViewBinding>(private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB) :
    BottomSheetDialogFragment(), BaseErrorHandlerBehavior {

    /**
     * Stored as the ViewBinding supertype and cast to VB on each read of binding.
     */
    private var _binding: ViewBinding? = null

    /**
     * Throws NullPointerException if read before onCreateView has set _binding.
     */
    @Suppress("UNCHECKED_CAST")
    val binding: VB
        get() = _binding!! as VB

    @Inject
    lateinit var feedbackRequestListener: FeedbackRequestListener

    /**
     * Scoped to the host activity, so every fragment of that activity gets this same instance.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    private val errorHandlerBehavior = BaseErrorHandlerBehaviorImpl()

    override fun handleError(
        exception: AppException,
        feedbackRequestListener: FeedbackRequestListener,
        logoutBehaviour: LogoutBehaviour,
        appUpdateService: AppUpdateService,
        fragment: Fragment,
        onDismissExtraAction: (() -> Unit)?
    ) {
        errorHandlerBehavior.handleError(
            exception,
            feedbackRequestListener,
            logoutBehaviour,
            appUpdateService,
            fragment,
            onDismissExtraAction
        )
    }

    /**
     * Passes mainViewModel twice, as both LogoutBehaviour and AppUpdateService, and omits the
     * dismiss action.
     */
    fun handleError(exception: AppException) {
        handleError(exception, feedbackRequestListener, mainViewModel, mainViewModel, this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passes false for attachToParent because the fragment manager attaches the returned root
        // itself.
        _binding = inflate.invoke(inflater, container, false)
        return binding.root
    }

    fun requestRefreshDataOnHomeScreen() {
        // Posts on the activity's fragment manager, so a listener registered there for this key
        // receives it, with true stored under the same key.
        requireActivity().supportFragmentManager
            .setFragmentResult(
                "FRAGMENT_RESULT_KEY_HOME_REFRESH",
                bundleOf("FRAGMENT_RESULT_KEY_HOME_REFRESH" to true)
            )
    }
}
