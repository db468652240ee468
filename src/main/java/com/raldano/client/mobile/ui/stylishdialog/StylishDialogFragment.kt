/*
 * Shows a bottom sheet built from navigation args and reports the user's choice through the
 * fragment result API. onViewCreated fills the icon, two-part title, message and up to two buttons
 * from the payload. Each button and the close icon go through dismissWithResult, which posts the
 * option and payload under a fixed request key and then dismisses. onDismiss posts
 * OPTION_CANCELLED for any other dismissal. The resultSent flag stops that cancellation from
 * following an explicit choice.
 */
package com.raldano.client.mobile.ui.stylishdialog

import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.FragmentStylishDialogBinding
import com.raldano.client.mobile.ui.base.BaseBottomSheetDialog
import com.raldano.client.mobile.ui.utils.extension.handleVisibility
import com.raldano.client.mobile.ui.utils.extension.hide

class StylishDialogFragment :
    BaseBottomSheetDialog<FragmentStylishDialogBinding>(FragmentStylishDialogBinding::inflate) {
    /**
     * Resolved on first use, so requireArguments runs only when the dialog is being built or a
     * result is being posted.
     */
    private val args by lazy { StylishDialogFragmentArgs.fromBundle(requireArguments()) }

    // Set once a result was delivered, so dismissal doesn't report a cancellation as well
    private var resultSent = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogForRedirection)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Skips the cancellation when a choice was already posted, or when the activity is being
        // recreated, because a dismissal during recreation is not a user cancellation.
        if (resultSent || activity?.isChangingConfigurations == true) return
        setFragmentResult(
            "STYLISH_DIALOG_RESPONSE_KEY",
            bundleOf(
                "SELECTED_DIALOG_OPTION_KEY" to DialogOption.OPTION_CANCELLED,
                "payload" to args.payload
            ),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(requireDialog() as BottomSheetDialog) {
            // Makes dismiss() slide the sheet away rather than close it instantly.
            dismissWithAnimation = true
        }

        binding.btnOption1.setOnClickListener { dismissWithResult(DialogOption.OPTION_1) }
        binding.btnOption2.setOnClickListener { dismissWithResult(DialogOption.OPTION_2) }
        binding.ivCloseDialog.setOnClickListener { dismissWithResult(DialogOption.OPTION_CANCELLED) }

        val payload = args.payload

        with(binding) {
            payload.iconRes?.let { iconRes ->
                ivIcon.handleVisibility(true)
                ivIcon.setImageResource(iconRes)
            } ?: ivIcon.handleVisibility(false)

            val title = payload.title
            // The line break is inserted only when both parts have text: "Hello" with an empty
            // second part gives "Hello" with no trailing break.
            val separator = if (title.component1.isNotEmpty() && title.component2.isNotEmpty())
                System.lineSeparator() else ""

            val text = SpannableString.valueOf(
                SpannableStringBuilder("${title.component1}${separator}${title.component2}").apply {
                    // The bold span covers the range from 0 to component1.length, which is exactly
                    // the first part.
                    if (title.component1IsBold && title.component1.isNotEmpty()) {
                        setSpan(
                            StyleSpan(Typeface.BOLD),
                            0,
                            title.component1.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                    if (title.component2IsBold && title.component2.isNotEmpty()) {
                        setSpan(
                            StyleSpan(Typeface.BOLD),
                            separator.length + title.component1.length,
                            length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            )

            tvTitle.text = text

            // A null message hides its text view instead of leaving it blank.
            payload.message?.let { tvMessage.setText(it) } ?: tvMessage.hide()

            // A missing first-button text also hides the space view next to it. A missing
            // second-button text hides only that button.
            payload.optionButton1Text?.let { btnOption1.setText(it) } ?: run {
                space.hide()
                btnOption1.hide()
            }

            payload.optionButton2Text?.let { btnOption2.setText(it) } ?: btnOption2.hide()

            // Styles are applied after the texts, so HIDE_BUTTON hides a button even when it has
            // text.
            payload.optionButton1Style?.let { btnOption1.applyButtonStyle(it) }
            payload.optionButton2Style?.let { btnOption2.applyButtonStyle(it) }

            // The layout's own orientation is kept unless the payload asks for horizontal buttons.
            if (payload.hasHorizontalButtonsLayout) {
                llOptionButtons.orientation = LinearLayout.HORIZONTAL
            }

            viewDraggable.handleVisibility(payload.isDismissibleOnClickOutside)
            // One flag drives both the drag handle and cancelability. When it is false, outside
            // taps and the back key no longer cancel the dialog, which leaves the close icon and
            // the option buttons to close it.
            isCancelable = payload.isDismissibleOnClickOutside
        }
    }

    private fun MaterialButton.applyButtonStyle(style: DialogButtonStyle) {
        when (style) {
            DialogButtonStyle.BUTTON_HOLLOW_DARK_WITH_BORDER -> {
                background.setTint(
                    ContextCompat.getColor(
                        requireContext(), R.color.white
                    )
                )
                // getDimension returns pixels as a float, and the value is truncated to whole
                // pixels here.
                strokeWidth = this@StylishDialogFragment.resources.getDimension(R.dimen.margin_2dp).toInt()
                strokeColor = ContextCompat.getColorStateList(
                    requireContext(), R.color.black
                )
                setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.black
                    )
                )
            }

            DialogButtonStyle.BUTTON_FILLED_DARK -> {
                background.setTint(
                    ContextCompat.getColor(
                        requireContext(), R.color.black
                    )
                )
                setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
                // Clearing the stroke removes any border the button had from its layout.
                strokeWidth = 0
            }

            DialogButtonStyle.BUTTON_HOLLOW_RED_WITH_BORDER -> {
                background.setTint(ContextCompat.getColor(requireContext(), R.color.white))
                strokeWidth = this@StylishDialogFragment.resources.getDimension(R.dimen.margin_2dp).toInt()
                strokeColor = ContextCompat.getColorStateList(requireContext(), R.color.red)
                setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
            }

            DialogButtonStyle.HIDE_BUTTON -> {
                // Unlike a missing text for the first button, this hides only the button and
                // leaves the space view visible.
                handleVisibility(false)
            }
        }
    }

    private fun dismissWithResult(option: DialogOption) {
        // Uses the same request key and bundle keys as onDismiss, so listeners handle choices and
        // cancellations alike.
        setFragmentResult(
            requestKey = "STYLISH_DIALOG_RESPONSE_KEY",
            result = bundleOf(
                "SELECTED_DIALOG_OPTION_KEY" to option,
                "payload" to args.payload
            )
        )
        // Set before dismissing because the dismissal triggers onDismiss, which must already see
        // the flag to skip its cancellation result.
        resultSent = true
        // Dismisses even if the fragment state has already been saved, where a plain dismiss()
        // would throw.
        dismissAllowingStateLoss()
    }
}
