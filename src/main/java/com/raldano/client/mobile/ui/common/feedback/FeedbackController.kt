/*
 * Keeps a loading dialog and a custom snackbar from being shown together. A snackbar passed to
 * setSnackbar is held while the loading dialog is up, and onDismiss shows it when the dialog
 * closes. The controller registers itself as the dismiss listener on both, and those callbacks
 * clear the stored references.
 */
package com.raldano.client.mobile.ui.common.feedback

import android.content.Context
import android.content.DialogInterface
import androidx.compose.runtime.internal.StabilityInferred
import com.raldano.client.mobile.ui.common.LoadingDialog
import com.raldano.client.mobile.ui.common.customsnackbar.CustomisedSnackbar

@StabilityInferred(parameters = 0)
class FeedbackController(
    val context: Context
) : DialogInterface.OnDismissListener, CustomisedSnackbar.OnCustomSnackbarDismissedListener {

    private var loadingDialog: LoadingDialog? = null
    private var snackbar: CustomisedSnackbar? = null

    fun setLoadingState(isLoadingRequired: Boolean) {
        // A dialog is created only when none exists. onDismiss resets the field to null, so the
        // next loading request after a dismissal builds a new one.
        if (isLoadingRequired && loadingDialog == null) {
            loadingDialog = LoadingDialog(context)
            loadingDialog?.setOnDismissListener(this)
            refreshLoadingState()
        } else if (isLoadingRequired && loadingDialog != null) {
            refreshLoadingState()
        } else if (!isLoadingRequired && loadingDialog != null) {
            loadingDialog?.dismiss()
        } else {
            // Here loading is not required and there is no dialog, so refreshLoadingState finds a
            // null dialog and shows nothing.
            refreshLoadingState()
        }
    }

    private fun refreshLoadingState() {
        if (loadingDialog?.isShowing == true) {
            // While the dialog is visible, a pending snackbar is dismissed instead of shown. show
            // is called again only when no snackbar is held.
            snackbar?.let { it.dismiss() } ?: run { loadingDialog?.show() }
        } else {
            loadingDialog?.show()
        }
    }

    fun setSnackbar(snackbar: CustomisedSnackbar) {
        this.snackbar = snackbar
        this.snackbar?.setOnDismissListener(this)
    }

    fun displaySnackbar(snackbar: CustomisedSnackbar) {
        setSnackbar(snackbar)
        this.snackbar?.show()
        // The snackbar is not kept once it has been shown
        this.snackbar = null
    }

    override fun onCustomSnackbarDismissed() {
        // A snackbar dismissed while a dialog exists stays referenced, so onDismiss still shows it
        // later.
        if (loadingDialog != null) {
            return
        }
        snackbar = null
    }

    override fun onDismiss(dialog: DialogInterface?) {
        // Show the snackbar that was held back while the loading dialog was visible
        snackbar?.let {
            it.show()
            snackbar = null
        }
        loadingDialog = null
    }
}
