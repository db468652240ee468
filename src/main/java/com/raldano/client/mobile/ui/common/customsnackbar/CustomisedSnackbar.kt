/*
 * Replaces a Material Snackbar's message with an inflated feedback layout, whose colours, icon and
 * border follow the feedback type. It adds a progress bar that fills over the snackbar's duration.
 * The constructor builds all views and the animator. show starts the animator, whose start
 * callback shows the snackbar and whose end callback dismisses it and calls the listener set
 * through setOnDismissListener. The close button and dismiss hide the snackbar directly.
 */
package com.raldano.client.mobile.ui.common.customsnackbar

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.ContainerFeedbackBinding
import com.raldano.client.mobile.ui.common.customsnackbar.CustomisedSnackbarContent.FeedbackType
import com.raldano.client.mobile.ui.utils.extension.hide

class CustomisedSnackbar(
    content: CustomisedSnackbarContent,
    private val snackbar: Snackbar,
) {

    /**
     * Set through setOnDismissListener and called only when the progress animation ends.
     */
    private var dismissListener: OnCustomSnackbarDismissedListener? = null
    /**
     * Built in init and kept so show can attach its listeners and start it.
     */
    private var progressAnimator: ObjectAnimator? = null

    init {
        // The cast needs the snackbar's view to be a SnackbarLayout, or it throws
        // ClassCastException.
        val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout

        // Hide the original message text
        (snackbarLayout.findViewById<View>(
            com.google.android.material.R.id.snackbar_text
        ) as TextView).hide()

        // Remove padding from layout
        snackbarLayout.setPadding(0, 0, 0, 0)

        val context = snackbar.context
        val layoutInflater = LayoutInflater.from(context)
        val viewBinding = ContainerFeedbackBinding.inflate(layoutInflater)

        // Set views and attributes depending on the feedback type
        @ColorRes
        val lightColor: Int
        @ColorRes
        val normalColor: Int
        @DrawableRes
        val iconResId: Int
        @DrawableRes
        val backgroundResId: Int

        // The when covers every feedback type, so each of the four vals is assigned exactly once
        // before it is used.
        when (content.feedbackType) {

            FeedbackType.ERROR -> {
                lightColor = R.color.light_red
                normalColor = R.color.red
                backgroundResId = R.drawable.shape_borders_red
                iconResId = R.drawable.ic_dialog_error
            }

            FeedbackType.SUCCESS -> {
                lightColor = R.color.light_green
                normalColor = R.color.green
                iconResId = R.drawable.ic_checkmark_green
                backgroundResId = R.drawable.shape_borders_green
            }

            FeedbackType.WARNING -> {
                lightColor = com.google.android.libraries.places.R.color.quantum_orange100
                normalColor = R.color.orange
                backgroundResId = R.drawable.shape_borders_orange
                iconResId = R.drawable.ic_info_orange
            }
        }

        // The light colour paints the unfilled track and the normal colour the filled part; a null
        // theme resolves the plain colour resource.
        viewBinding.lpiProgressIndicator.trackColor =
            context.resources.getColor(lightColor, /* theme = */null)

        viewBinding.lpiProgressIndicator.setIndicatorColor(
            context.resources.getColor(normalColor, /* theme = */null)
        )

        viewBinding.ivIcon.setImageResource(iconResId)

        // A null or blank title falls back to the titleResId string; the message below does the
        // same with messageResId.
        viewBinding.tvTitle.text = content.title.let {
            if (it.isNullOrBlank()) snackbar.context.resources.getText(content.titleResId)
            else it
        }

        viewBinding.tvMessage.text = content.message.let {
            if (it.isNullOrBlank()) snackbar.context.resources.getText(content.messageResId)
            else it
        }

        viewBinding.vBorders.background = ContextCompat.getDrawable(context, backgroundResId)

        viewBinding.ivClose.setOnClickListener {
            snackbar.dismiss()
        }

        // With one value given, the animator runs the indicator's progress from its current value
        // up to 100. A snackbar with a duration of 3000 fills the bar over 3000 ms, since the
        // duration is copied in milliseconds.
        val progressAnimator = ObjectAnimator.ofInt(
            viewBinding.lpiProgressIndicator, "progress", 100,
        ).apply {
            interpolator = DecelerateInterpolator(.35f)
            duration = snackbar.duration.toLong()
        }
        this.progressAnimator = progressAnimator

        // Add the custom content view to the snackbar layout
        snackbarLayout.addView(viewBinding.root)

        // Use the slide animation mode
        snackbar.setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE)
    }

    /**
     * The first listener shows the snackbar as the animation starts, keeping display and progress
     * in step. The second dismisses it and notifies the listener when progress reaches 100.
     * Without an animator, the snackbar is simply shown.
     */
    fun show() {
        progressAnimator?.apply {
            addListener(object : Animator.AnimatorListener {

                override fun onAnimationStart(animation: Animator) {
                    snackbar.show()
                }

                override fun onAnimationEnd(animation: Animator) {}

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
            addListener(object : Animator.AnimatorListener {

                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    snackbar.dismiss()
                    dismissListener?.onCustomSnackbarDismissed()
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
            start()
        } ?: snackbar.show()
    }

    /**
     * Replaces any earlier listener, since only one is held.
     */
    fun setOnDismissListener(onDismissListener: OnCustomSnackbarDismissedListener) {
        dismissListener = onDismissListener
    }

    /**
     * Hides the snackbar without stopping progressAnimator, so the animation's end still runs the
     * dismiss listener.
     */
    fun dismiss() {
        snackbar.dismiss()
    }

    /**
     * Called when the progress animation has run to its end.
     */
    fun interface OnCustomSnackbarDismissedListener {

        fun onCustomSnackbarDismissed()
    }
}
