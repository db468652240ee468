/*
 * Implements those helpers by toggling visibility and text on the passed views, and keeps no state
 * between calls. The redirect layout method formats the count through the string resource and
 * hands the result to the bold helper. It also passes a flag for the floating button to the
 * optional animation view model. The logo and title methods each pick one of several view
 * configurations from their inputs.
 */
package com.raldano.client.mobile.ui.common.behaviour.deliveryoption

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.apiresponses.AwbActiveResponse
import com.raldano.client.mobile.ui.garbefen.livetracking.details.DeliveryOptions
import com.raldano.client.mobile.ui.common.animation.AnimationCoordinatorViewModel
import com.raldano.client.mobile.ui.utils.CustomTypefaceSpan
import com.raldano.client.mobile.ui.utils.extension.hide
import com.raldano.client.mobile.ui.utils.extension.setAsInvisible
import com.raldano.client.mobile.ui.utils.extension.show
import javax.inject.Inject

class DetailsAwbViewBehaviourImpl @Inject constructor() : DetailsAwbViewBehaviour {
    override fun handleDeliveryOptionsRedirectLayout(
        context: Context,
        awbActionSize: Int,
        animationCoordinatorViewModel: AnimationCoordinatorViewModel?,
        container: View,
        textView: TextView,
        stringResource: Int
    ) {
        // Only the count decides the branch: 0 hides the whole container, while 1 and anything
        // else (negative counts included) set the label. The 1 and else branches differ only in
        // the floating-button flag, which is true for 0 or 1 and false for 2 or more.
        when (awbActionSize) {
            0 -> {
                container.hide()
                animationCoordinatorViewModel?.handleVisibilityOfFloatingButton(true)
            }
            1 -> {
                textView.text =
                    makeNumberOfRedirectionsBold(
                        context.getString(R.string.label_number_of_redirections, awbActionSize),
                        awbActionSize
                    )
                animationCoordinatorViewModel?.handleVisibilityOfFloatingButton(true)
            }
            else -> {
                textView.text =
                    makeNumberOfRedirectionsBold(
                        context.getString(R.string.label_number_of_redirections, awbActionSize),
                        awbActionSize
                    )
                animationCoordinatorViewModel?.handleVisibilityOfFloatingButton(false)
            }
        }
    }

    override fun makeNumberOfRedirectionsBold(
        stringResource: String,
        numberOfRedirections: Int
    ): SpannableStringBuilder {
        val builder = SpannableStringBuilder(stringResource)
        val numberOfRedirectionsString = numberOfRedirections.toString()
        // Only the first occurrence of the digits is bolded; for example "You have 3 redirections"
        // with 3 gives start 9 and end 10, while a text without those digits comes back unstyled.
        val indexOfStart = stringResource.indexOf(numberOfRedirectionsString)

        if (indexOfStart >= 0) {
            val indexOfEnd = indexOfStart + numberOfRedirectionsString.length

            if (indexOfEnd <= stringResource.length) {
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge from taking on
                // the bold style.
                val boldTypeface = Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD)
                builder.setSpan(
                    CustomTypefaceSpan(boldTypeface),
                    indexOfStart,
                    indexOfEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return builder
    }

    override fun showSenderLogo(
        context: Context,
        senderLogo: String?,
        tvSenderName: TextView,
        awbInformation: AwbActiveResponse,
        ivSenderLogo: ImageView
    ) {
        // Emptiness is judged on the senderLogo argument, while the image URL is read from
        // awbInformation.senderLogo; a null or empty argument shows the sender name in place of
        // the logo.
        if (senderLogo.isNullOrEmpty()) {
            tvSenderName.text = awbInformation.senderName
            ivSenderLogo.hide()
            tvSenderName.show()
        } else {
            ivSenderLogo.show()
            tvSenderName.setAsInvisible()
            // Glide ties the load to the given context's lifecycle and fills the image view
            // asynchronously.
            Glide.with(context).load(awbInformation.senderLogo).into(ivSenderLogo)
        }
    }

    override fun showDeliveryOptionsTitle(
        actionName: DeliveryOptions?,
        isReturnedAwb: Boolean,
        textViewDeliveryOptions: TextView,
        textViewNotes: TextView,
        textViewNotesDescription: TextView
    ) {
        // A null or unlisted option hides the title. Only the neighbour option shows the notes
        // views, and no branch hides them, so they keep whatever visibility they had before.
        when (actionName) {
            DeliveryOptions.REDIRECT_TO_ADDRESS -> {
                textViewDeliveryOptions.setText(R.string.label_redirect_to_address)
            }
            DeliveryOptions.POSTPONE_HOME_DELIVERY -> {
                textViewDeliveryOptions.setText(R.string.label_postpone_home_delivery)
            }
            DeliveryOptions.REDIRECT_TO_LOCKER -> {
                textViewDeliveryOptions.setText(R.string.label_redirect_to_locker)
            }
            DeliveryOptions.REDIRECT_TO_AGENCY -> {
                textViewDeliveryOptions.setText(R.string.label_redirect_to_agency)
            }
            DeliveryOptions.REDIRECT_TO_NEIGHBOUR -> {
                textViewDeliveryOptions.setText(R.string.label_redirect_to_neighbour)
                textViewNotes.show()
                textViewNotesDescription.show()
            }
            DeliveryOptions.CANCELLATION_OF_RECEIVING -> {
                textViewDeliveryOptions.setText(R.string.label_cancellation_of_receiving)
            }
            DeliveryOptions.POSTPONE_LOCKER_DISCHARGE_DATE -> {
                textViewDeliveryOptions.setText(R.string.label_postpone_locker_discharge_date)
            }
            else -> textViewDeliveryOptions.hide()
        }
    }
}
