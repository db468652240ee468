/*
 * Maps the card payment status onto the payment container binding, showing or hiding its text
 * views and filling amount labels from cashOnDelivery. Each branch touches only some of the views
 * and none resets the others, so what shows after a call also depends on earlier calls on the same
 * binding.
 */
package com.raldano.client.mobile.ui.common.behaviour.paymentstatus

import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.ContainerPaymentInfoBinding
import com.raldano.client.mobile.datasource.models.apiresponses.CardPaymentStatus
import com.raldano.client.mobile.ui.utils.extension.getRefundBoldText
import com.raldano.client.mobile.ui.utils.extension.handleVisibility
import com.raldano.client.mobile.ui.utils.extension.hide
import com.raldano.client.mobile.ui.utils.extension.show
import javax.inject.Inject

class PaymentStatusConfigBehaviourImpl @Inject constructor() : PaymentStatusConfigBehaviour {
    override fun configPaymentStatus(
        paymentContainerView: ContainerPaymentInfoBinding,
        statusCardPaymentStatus: CardPaymentStatus?,
        isPayBtnVisible: Boolean,
        cashOnDelivery: Double,
        isOnlinePaymentAvailable: Boolean?,
    ) {
        // A null status hides the pending, details and pay views; statuses with no branch fall to
        // the empty else and change nothing.
        when (statusCardPaymentStatus) {
            null -> with(paymentContainerView) {
                tvDeliveryPending.hide()
                tvPaymentDetails.hide()
                tvPay.hide()
            }

            CardPaymentStatus.PAID,
            CardPaymentStatus.BLOCKED -> with(paymentContainerView) {
                tvDeliveryPaid.show()
                tvPaymentDetails.hide()
                tvPay.hide()
            }

            CardPaymentStatus.UNPAID -> with(paymentContainerView) {
                tvPaymentDetails.text =
                    root.context.getString(R.string.label_payment_to_be_made, cashOnDelivery)
                tvPaymentDetails.show()
                tvPay.handleVisibility(isPayBtnVisible)

                // This check runs after handleVisibility and overrides it: only an explicit false,
                // not null, hides the pay button. For example, null with a visible button leaves
                // Pay shown.
                if (isOnlinePaymentAvailable == false && isPayBtnVisible) {
                    tvOnlinePaymentDisabled.show()
                    tvPaymentLabel.hide()
                    tvPay.hide()
                }
            }

            CardPaymentStatus.PENDING_PAYMENT -> with(paymentContainerView) {
                tvDeliveryPending.show()
                tvPaymentDetails.hide()
                tvPay.hide()
            }

            CardPaymentStatus.REFUND -> with(paymentContainerView) {
                tvPaymentDetails.hide()
                tvInformation.hide()
                // The amount goes in via Double.toString, so 12.5 appears as "12.5", and the
                // currency text is fixed as "Lei".
                tvRefund.text =
                    cashOnDelivery.getRefundBoldText(
                        root.context.getString(
                            R.string.payment_refund,
                            cashOnDelivery.toString(),
                            "Lei"
                        )
                    )
                tvRefund.show()
            }

            else -> {}
        }
    }
}
