/*
 * Shows an error as a Compose bottom sheet hosted in a dialog fragment and reports the user's
 * choice through the parent fragment manager under one result key. Navigation arguments supply the
 * payload that sets the icon, the texts and whether outside taps cancel. The button handler and
 * the fragment's onDismiss override share resultSent, so a result already sent by the dismiss
 * button suppresses the cancellation result that closing would otherwise send.
 */
package com.raldano.client.mobile.ui.errorDialogC2CFragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.setComposableContent
import com.raldano.client.mobile.ui.base.BaseComposeHostBottomSheetDialogFragment
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialog.BottomSheetConfirmationDialog
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialog.BottomSheetConfirmationDialogModel
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialog.DismissMethod
import com.raldano.client.mobile.ui.stylishdialog.DialogOption
import errordialog.ErrorDialogAction
import errordialog.ErrorDialogContent

class ErrorDialogC2CFragment : BaseComposeHostBottomSheetDialogFragment() {

    /**
     * Parsed on first access; requireArguments throws if the fragment has no arguments, and
     * fromBundle throws if the payload is missing or null.
     */
    internal val args: ErrorDialogC2CFragmentArgs by lazy { ErrorDialogC2CFragmentArgs.fromBundle(requireArguments()) }
    /**
     * Set before dismissing so the onDismiss call that follows a button's dismissal skips its
     * fallback result.
     */
    internal var resultSent = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setComposableContent(ErrorDialogContent(this@ErrorDialogC2CFragment, 0) as @Composable () -> Unit)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Each dismissal path sends exactly one result under "ERROR_DIALOG_RESPONSE_KEY". After a
        // button action, only the button's own result is sent.
        if (resultSent || activity?.isChangingConfigurations == true) return

        // Reached for closes such as a back press, a swipe or a non-button dismissal; skipped
        // during a configuration change because the dialog is recreated rather than closed by the
        // user.
        setFragmentResult(
            "ERROR_DIALOG_RESPONSE_KEY",
            bundleOf("SELECTED_ERROR_DIALOG_OPTION_KEY" to DialogOption.OPTION_CANCELLED)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast assumes the base class builds a BottomSheetDialog; any other dialog type throws
        // ClassCastException here.
        val dialog = requireDialog() as BottomSheetDialog
        // Dismissing then slides the sheet down instead of removing it at once.
        dialog.setDismissWithAnimation(true)

        // When false, back presses and outside taps no longer cancel the dialog.
        isCancelable = args.styleC2CDialog.isDismissibleOnClickOutside
    }

    @Composable
    internal fun ErrorDialogC2CComponent(payload: ErrorDialogC2CFragmentPayload) {
        payload.apply {
            // Falls back to the generic alert icon when the payload gives none.
            @DrawableRes val iconId = iconRes ?: R.drawable.ic_alert

            // Option 1 is the confirm button and option 2 the dismiss button; closing the sheet
            // any other way only dismisses it (onDismiss then reports OPTION_CANCELLED).
            val sendResult: (DialogOption) -> Unit = {
                resultSent = true

                parentFragmentManager.setFragmentResult(
                    "ERROR_DIALOG_RESPONSE_KEY",
                    bundleOf("SELECTED_ERROR_DIALOG_OPTION_KEY" to it)
                )

                dismissAllowingStateLoss()
            }
            // dismissAllowingStateLoss avoids an IllegalStateException when the fragment's state
            // is already saved; the non-button branch leaves resultSent false so the override
            // still reports the close.
            BottomSheetConfirmationDialog(
                model = BottomSheetConfirmationDialogModel(isDismissibleOnClickOutside),
                iconRes = iconId,
                message = title,
                secondaryText = optionButton1TextRes?.let { stringResource(it) },
                tertiaryText = optionButton2TextRes?.let { stringResource(it) },
                onConfirm = { ErrorDialogAction(this@ErrorDialogC2CFragment, 1).invoke() },
                onDismiss = {
                    if (it == DismissMethod.CLICK_ON_DISMISS_BUTTON) sendResult(DialogOption.OPTION_2)
                    else dismissAllowingStateLoss()
                }
            )
        }
    }
}
