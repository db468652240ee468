/*
 * Declares the view helpers a delivery-details screen uses to fill in its redirect count, sender
 * branding and chosen delivery option title. Each method writes straight into the views it is
 * handed and returns nothing, except the bold-number builder, which the redirect method uses to
 * format its label.
 */
package com.raldano.client.mobile.ui.common.behaviour.deliveryoption

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.raldano.client.mobile.datasource.models.apiresponses.AwbActiveResponse
import com.raldano.client.mobile.ui.garbefen.livetracking.details.DeliveryOptions
import com.raldano.client.mobile.ui.common.animation.AnimationCoordinatorViewModel

interface DetailsAwbViewBehaviour {
    fun handleDeliveryOptionsRedirectLayout(
        context: Context,
        awbActionSize: Int,
        animationCoordinatorViewModel: AnimationCoordinatorViewModel? = null,
        container: View,
        textView: TextView,
        stringResource: Int
    )

    /**
     * Returns the given text with the number's digits styled bold, ready to set on a TextView.
     */
    fun makeNumberOfRedirectionsBold(
        stringResource: String,
        numberOfRedirections: Int
    ): SpannableStringBuilder

    fun showSenderLogo(
        context: Context,
        senderLogo: String?,
        tvSenderName: TextView,
        awbInformation: AwbActiveResponse,
        ivSenderLogo: ImageView
    )

    fun showDeliveryOptionsTitle(
        actionName: DeliveryOptions?,
        isReturnedAwb: Boolean,
        textViewDeliveryOptions: TextView,
        textViewNotes: TextView,
        textViewNotesDescription: TextView
    )
}
