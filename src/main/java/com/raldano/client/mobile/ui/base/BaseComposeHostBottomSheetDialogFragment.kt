/*
 * Base for bottom sheet dialogs that send failures to a shared error handler and can stretch to
 * full height. The one-argument handleError passes the activity-scoped MainViewModel as both
 * LogoutBehaviour and AppUpdateService, and the override hands everything to a private
 * BaseErrorHandlerBehaviorImpl. setFullScreenDialog stores the sheet's behavior when the dialog is
 * shown, so setDraggable only has an effect after that.
 */
package com.raldano.client.mobile.ui.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.AnalyticsEventLogger
import com.raldano.client.mobile.ui.LogoutBehaviour
import com.raldano.client.mobile.ui.MainViewModel
import com.raldano.client.mobile.ui.appupdate.AppUpdateService
import com.raldano.client.mobile.ui.common.behaviour.exception.BaseErrorHandlerBehavior
import com.raldano.client.mobile.ui.common.behaviour.exception.BaseErrorHandlerBehaviorImpl
import com.raldano.client.mobile.ui.common.feedback.FeedbackRequestListener
import javax.inject.Inject

abstract class BaseComposeHostBottomSheetDialogFragment : BottomSheetDialogFragment(), BaseErrorHandlerBehavior {

    /**
     * Stays null until setFullScreenDialog's show listener has run, so it is null before the sheet
     * appears and whenever setFullScreenDialog was never called.
     */
    var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    @Inject
    lateinit var feedbackRequestListener: FeedbackRequestListener

    @Inject
    lateinit var analyticsEventLogger: AnalyticsEventLogger

    val mainViewModel: MainViewModel by activityViewModels()

    private val errorHandlerBehavior =
        BaseErrorHandlerBehaviorImpl()

    fun handleError(exception: AppException) {
        // MainViewModel is passed twice because it implements both LogoutBehaviour and
        // AppUpdateService, and onDismissExtraAction is left to the interface's default.
        handleError(exception, feedbackRequestListener, mainViewModel, mainViewModel, this)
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

    /**
     * Must be called after the dialog exists, for example in onViewCreated, and before it is
     * shown. If dialog is null nothing happens, and any show listener set earlier is replaced.
     * Setting the sheet view's height to MATCH_PARENT is what lets STATE_EXPANDED fill the screen
     * instead of wrapping the content.
     */
    fun setFullScreenDialog(isDraggable: Boolean = true, onDismiss: () -> Unit = {}) {
        // Expands the sheet to full height once shown and reports when it gets hidden
        dialog?.setOnShowListener { dialogInterface ->
            (dialogInterface as? BottomSheetDialog)
                ?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                ?.let { bottomSheet ->
                    bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet).also { behavior ->
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        behavior.isDraggable = isDraggable
                        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                            }

                            // onDismiss runs only when the behavior reports STATE_HIDDEN, not on
                            // other state changes such as collapsing or settling.
                            override fun onStateChanged(bottomSheet: View, newState: Int) {
                                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                                    onDismiss()
                                }
                            }
                        })
                    }
                }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        dialog?.apply {
            onSaveInstanceState()
        }
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taps on the dimmed area outside the sheet no longer dismiss it.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // A bundle is present only when the fragment is recreated, and it is handed to the dialog
        // before the superclass restores the fragment's views.
        savedInstanceState?.let {
            dialog?.onRestoreInstanceState(it)
        }
        super.onViewStateRestored(savedInstanceState)
    }

    fun requestRefreshDataOnHomeScreen() {
        // This extension posts to this fragment's parentFragmentManager, so only listeners
        // registered there under this key receive it. The key is also used as the name of the
        // bundle entry.
        setFragmentResult(
            "FRAGMENT_RESULT_KEY_HOME_REFRESH",
            bundleOf("FRAGMENT_RESULT_KEY_HOME_REFRESH" to true),
        )
    }

    fun setDraggable(isDraggable: Boolean) {
        // Does nothing until the sheet has been shown after setFullScreenDialog.
        bottomSheetBehavior?.setDraggable(isDraggable)
    }
}
