/*
 * Shows a two-button redirect confirmation dialog in the child fragment manager and routes the
 * user's answer to the subclass hooks. showRedirectConfirmDialog passes the dialog its content in
 * a Parcelable under "payload" and shows it only while the dialogShowed flag is clear.
 * observeRedirectConfirmationFragmentResults listens for the dialog's result, clears the flag and
 * calls onRedirectConfirm or onRedirectCancel. The flag is reset only inside that listener, so the
 * listener must be registered once the view exists, or any later call shows nothing.
 */
package com.raldano.client.mobile.ui.redirect.cysafen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.getFromKey
import com.raldano.client.mobile.ui.base.BaseFragment
import com.raldano.client.mobile.ui.stylishdialog.DialogButtonStyle
import com.raldano.client.mobile.ui.stylishdialog.DialogOption
import com.raldano.client.mobile.ui.stylishdialog.StylishDialogFragment
import com.raldano.client.mobile.ui.stylishdialog.StylishDialogFragmentPayload
import com.raldano.client.mobile.ui.stylishdialog.StylishDialogTitle

/**
 * Base for screens that ask the user to confirm a redirect to an cysafen in a
 * StylishDialogFragment; subclasses decide what confirm and cancel do.
 */
abstract class BaseRedirectCysafenFragment<VB : ViewBinding>(
    inflate: (inflater: LayoutInflater, container: ViewGroup?, attach: Boolean) -> VB
) : BaseFragment<VB>(inflate) {

    // Prevents the confirmation dialog from being shown more than once at a time
    private var dialogShowed = false

    /**
     * A new dialog and bundle are built on every call, even when the flag then stops the dialog
     * from being shown.
     */
    fun showRedirectConfirmDialog(cysafenName: String) {
        val dialog = StylishDialogFragment()
        val bundle = Bundle()

        // The first title part is the localized prompt; the second is the given cysafen name,
        // drawn in bold.
        val titles = StylishDialogTitle(
            component1 = getString(R.string.label_confirm_redirect_locker_dialog_title),
            component2 = cysafenName,
            component2IsBold = true
        )

        bundle.putParcelable(
            "payload",
            StylishDialogFragmentPayload(
                iconRes = null,
                title = titles,
                optionButton1Text = R.string.label_dialog_bottom_btn_confirm,
                optionButton2Text = R.string.label_button_back,
                optionButton1Style = DialogButtonStyle.BUTTON_FILLED_DARK,
                optionButton2Style = DialogButtonStyle.BUTTON_HOLLOW_DARK_WITH_BORDER
            )
        )
        dialog.arguments = bundle

        if (dialogShowed.not()) {
            dialogShowed = true
            // The tag is the dialog's simple class name.
            dialog.show(
                childFragmentManager,
                StylishDialogFragment::class.simpleName
            )
        }
    }

    /**
     * The listener is bound to viewLifecycleOwner, so this must be called while the fragment has a
     * view, and the listener is dropped when that view lifecycle is destroyed.
     */
    fun observeRedirectConfirmationFragmentResults() {
        childFragmentManager.setFragmentResultListener(
            "STYLISH_DIALOG_RESPONSE_KEY",
            viewLifecycleOwner
        ) { _, bundle ->
            dialogShowed = false
            // Any result other than the confirm button, including a missing value, is handled as
            // cancel.
            when (bundle.getFromKey("SELECTED_DIALOG_OPTION_KEY", DialogOption::class.java)) {
                // OPTION_1 is the first button, which the payload labels as confirm.
                DialogOption.OPTION_1 -> onRedirectConfirm()
                else -> onRedirectCancel()
            }
        }
    }

    abstract fun onRedirectConfirm()

    abstract fun onRedirectCancel()
}
