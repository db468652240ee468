package com.raldano.client.mobile.tools

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.raldano.client.mobile.R

/**
 * Follows [actionResId] only when the current destination has that action (a second tap or a late
 * callback finds none and does nothing). [clearBackStack] pops the whole back stack first.
 */
fun NavController.safeNavigate(actionResId: Int, enterResId: Int, exitResId: Int, clearBackStack: Boolean = false) {
    currentDestination?.getAction(actionResId) ?: return
    val options = NavOptions.Builder().setEnterAnim(enterResId).setExitAnim(exitResId)
    if (clearBackStack) options.setPopUpTo(graph.id, true)
    navigate(actionResId, null, options.build())
}

/** A dialog that can't be dismissed, telling the user the device is rooted; its button calls [onConfirm]. */
fun Activity.showRootedDialog(onConfirm: () -> Unit) {
    AlertDialog.Builder(this)
        .setTitle(R.string.securityError_title)
        .setMessage(R.string.securityError_rootedDescription)
        .setCancelable(false)
        .setPositiveButton(R.string.general_understood) { _, _ -> onConfirm() }
        .show()
}
