/*
 * Fills one recycled list row for a parcel that is out for delivery, using the card's details, and
 * routes the row's taps to the adapter callbacks. A single bind call sets every view in order: the
 * optional category header, the sender logo or name, the delivery time window, the payment status
 * area, and the options button. The payment step runs after the time-window step because some
 * payment branches hide separators that the time-window step has just shown. Each click listener
 * sends the parcel id with the in-delivery details category.
 */
package com.raldano.client.mobile.ui.home.logged.holders

import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.ItemParcelInDeliveryProcessBinding
import com.raldano.client.mobile.datasource.models.apiresponses.CardPaymentStatus
import com.raldano.client.mobile.tools.formatDeliveryDate
import com.raldano.client.mobile.tools.setOnSpamProtectionClickListener
import com.raldano.client.mobile.ui.home.logged.ParcelAdapterCallbacks
import com.raldano.client.mobile.ui.home.logged.model.DetailsCategory
import com.raldano.client.mobile.ui.home.logged.model.HomeCard
import com.raldano.client.mobile.ui.utils.extension.copyToClipboard
import com.raldano.client.mobile.ui.utils.extension.getRefundBoldText
import com.raldano.client.mobile.ui.utils.extension.handleVisibility
import com.raldano.client.mobile.ui.utils.extension.hide
import com.raldano.client.mobile.ui.utils.extension.show

/**
 * Row holder whose views all come from the in-delivery item binding; the callbacks are handed to
 * the shared parent holder.
 */
internal class InDeliveryParcelViewHolder(
    private val binding: ItemParcelInDeliveryProcessBinding,
    callbacks: ParcelAdapterCallbacks
) : ParcelViewHolder(binding, callbacks) {

    /**
     * Called again each time a recycled row is reused, so every branch sets visibility explicitly
     * and does not rely on defaults from the layout.
     */
    fun bind(awb: HomeCard.InDeliveryCard, isStatusCategoryVisible: Boolean, inDeliveryCountCategory: Int?) =
        with(binding) {
            logoAndAwbView.tvAwbNumber.setOnClickListener {
                logoAndAwbView.tvAwbNumber.copyToClipboard()
            }
            // The category header appears only on the row chosen to head the group, and its text
            // shows the group's parcel count.
            tvStatusCategory.handleVisibility(isStatusCategoryVisible)
            tvStatusCategory.text =
                itemView.context.getString(R.string.parcel_in_delivery_label, inDeliveryCountCategory)
            logoAndAwbView.tvAwbNumber.text = awb.details.awbNumber

            val senderLogo = awb.details.senderLogo

            // A null or empty logo URL falls back to the sender name as text. Otherwise Glide
            // loads the image into the logo view and the name is hidden.
            if (senderLogo.isNullOrEmpty()) {
                logoAndAwbView.tvCompanyName.text = awb.details.senderName
                logoAndAwbView.ivLogo.hide()
                logoAndAwbView.tvCompanyName.show()
            } else {
                logoAndAwbView.ivLogo.show()
                logoAndAwbView.tvCompanyName.hide()
                Glide.with(itemView.context).load(awb.details.senderLogo)
                    .into(logoAndAwbView.ivLogo)
            }

            // The time window and both separators are shown only when both interval ends are
            // present. One missing end hides the whole block.
            if (awb.details.deliveryIntervalStart.isNullOrEmpty() ||
                awb.details.deliveryIntervalStop.isNullOrEmpty()
            ) {
                tvTimePeriodDelivery.hide()
                tvTimePeriodDeliveryLabel.hide()
                viewSeparatorTwo.hide()
                viewSeparatorThree.hide()
            } else {
                tvTimePeriodDelivery.show()
                tvTimePeriodDeliveryLabel.show()
                viewSeparatorThree.show()
                viewSeparatorTwo.show()

                tvTimePeriodDelivery.text = itemView.context.resources.getString(
                    R.string.parcel_delivery_interval,
                    awb.details.deliveryIntervalStart?.formatDeliveryDate(),
                    awb.details.deliveryIntervalStop?.formatDeliveryDate()
                )
            }

            tvStatusMessage.text = itemView.context.resources.getString(
                R.string.label_order_will_be_delivered_today
            )

            // An exact zero cash-on-delivery amount is shown as already paid, whatever the card
            // payment status is.
            if (awb.details.cashOnDelivery == 0.0) {
                tvCashOnDeliveryToBePaid.hide()
                tvOnlinePaymentDisabled.hide()
                tvPaymentLabel.hide()
                tvDeliveryPaid.show()
                tvDeliveryPending.hide()
                tvRefundProcessBegun.hide()
            } else {
                // Statuses not listed here change no views, so those views keep whatever
                // visibility they had before this bind.
                when (awb.details.cardPaymentStatus) {
                    CardPaymentStatus.PAID,
                    CardPaymentStatus.BLOCKED -> {
                        tvCashOnDeliveryToBePaid.hide()
                        tvOnlinePaymentDisabled.hide()
                        tvPaymentLabel.hide()
                        tvDeliveryPaid.show()
                        tvDeliveryPending.hide()
                        tvRefundProcessBegun.hide()
                        viewSeparatorTwo.hide()
                    }
                    CardPaymentStatus.UNPAID -> {
                        tvCashOnDeliveryToBePaid.text = itemView.context.resources.getString(
                            R.string.parcel_pay_amount_plus_currency,
                            awb.details.cashOnDelivery,
                            "Lei"
                        )
                        tvCashOnDeliveryToBePaid.show()
                        tvOnlinePaymentDisabled.hide()
                        tvPaymentLabel.handleVisibility(true)
                        tvDeliveryPaid.hide()
                        tvDeliveryPending.hide()
                        tvRefundProcessBegun.hide()
                        viewSeparatorTwo.hide()
                                // When cash-on-delivery payment is not allowed, the pay button is
                                // replaced by the disabled-payment notice and the third separator
                                // is hidden.
                                if (!awb.details.canPayCOD) {
                            viewSeparatorThree.hide()
                            tvOnlinePaymentDisabled.show()
                            tvPaymentLabel.hide()
                        }
                    }
                    CardPaymentStatus.PENDING_PAYMENT -> {
                        tvCashOnDeliveryToBePaid.hide()
                        tvOnlinePaymentDisabled.hide()
                        tvPaymentLabel.hide()
                        tvDeliveryPaid.hide()
                        tvRefundProcessBegun.hide()
                        viewSeparatorTwo.hide()
                        tvDeliveryPending.show()
                    }
                    CardPaymentStatus.REFUND -> {
                        with(tvCashOnDeliveryToBePaid) {
                            text = itemView.context.resources.getString(
                                R.string.parcel_pay_amount_plus_currency,
                                awb.details.cashOnDelivery,
                                "Lei"
                            )
                            // This reads the time window's visibility, which was set earlier in
                            // this bind. For example, a missing interval end hides the window, so
                            // this separator stays hidden too.
                            viewSeparatorTwo.handleVisibility(tvTimePeriodDelivery.isVisible)
                            // The refund message is built from the raw cash-on-delivery amount and
                            // then passed through the bold-text helper called on that same amount.
                            tvRefundProcessBegun.text = awb.details.cashOnDelivery.getRefundBoldText(
                                text = itemView.context.getString(
                                    R.string.payment_refund,
                                    awb.details.cashOnDelivery.toString(),
                                    "Lei"
                                )
                            )
                            tvRefundProcessBegun.show()
                            tvDeliveryPaid.hide()
                            tvDeliveryPending.hide()
                            tvPaymentLabel.hide()
                            tvOnlinePaymentDisabled.hide()
                        }
                    }
                    else -> {
                        /* nothing */
                    }
                }
            }

            // The options button shows only when the parcel has fewer than two actions and is not
            // a return whose public status id is 46. For example, a non-return with one action
            // shows it, while any parcel with two actions hides it.
            btDeliveryOptions.handleVisibility(
                !(awb.details.isReturn && awb.details.currentPublicStatus.id == 46) &&
                        awb.details.actionsCount < 2
            )
            // The id is copied into a local before the listeners below are attached, so each
            // lambda keeps the id of the card bound here.
            val idOfAwb = awb.details.id

            // Tapping the row opens the parcel details through the callbacks. The spam-protection
            // listener helper is used here, unlike the other listeners in this method.
            root.setOnSpamProtectionClickListener {
                callbacks.onParcelItemClicked(
                    awbId = idOfAwb,
                    category = DetailsCategory.AWB_IN_DELIVERY
                )
            }

            btDeliveryOptions.setOnClickListener {
                callbacks.onOptionsItemClicked(
                    awbId = idOfAwb,
                    category = DetailsCategory.AWB_IN_DELIVERY
                )
            }

            // The pay label is tappable only when shown, which happens in the unpaid branch when
            // payment is allowed.
            tvPaymentLabel.setOnClickListener {
                callbacks.onPayClicked(
                    awbId = idOfAwb,
                    category = DetailsCategory.AWB_IN_DELIVERY
                )
            }
        }
}
