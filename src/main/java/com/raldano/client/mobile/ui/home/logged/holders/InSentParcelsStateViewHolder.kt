/*
 * Binds one sent-parcel card to its row: the AWB number with click and copy handlers, an optional
 * price row, the from and to points, a term countdown and a status icon with its message. The
 * holder is reused across cards, so each bind sets or resets every view it may have changed
 * before. The status comes from three checks in order: the toBeReturned flag, then actualStatusId
 * equal to 1, then a lookup by actualStateId. The term countdown uses one lazily built expiry
 * service and one CountDownTimer shared across binds. The service's expiryDate is set before its
 * remaining seconds are read, and any running timer is cancelled before a new one starts.
 */
package com.raldano.client.mobile.ui.home.logged.holders

import android.os.CountDownTimer

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.ItemSentParcelsBinding
import com.raldano.client.mobile.datasource.models.apiresponses.AwbStatus
import com.raldano.client.mobile.tools.formatTimeWith
import com.raldano.client.mobile.tools.services.ExpiryTimerServiceImpl
import com.raldano.client.mobile.tools.setOnSpamProtectionClickListener
import com.raldano.client.mobile.ui.home.logged.ParcelAdapterCallbacks
import com.raldano.client.mobile.ui.home.logged.model.HomeCard
import com.raldano.client.mobile.ui.utils.extension.copyToClipboard
import com.raldano.client.mobile.ui.utils.extension.handleVisibility
import com.raldano.client.mobile.ui.utils.extension.hide
import com.raldano.client.mobile.ui.utils.extension.insertLogo
import com.raldano.client.mobile.ui.utils.extension.secondsToHoursAndMinutesText
import com.raldano.client.mobile.ui.utils.extension.show
import com.raldano.client.mobile.ui.utils.extension.toMilliseconds
import com.raldano.client.mobile.ui.utils.extension.toSeconds

import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Row holder for a parcel the user sent; callbacks go to the ParcelViewHolder base, which bind
 * uses to report clicks.
 */
class InSentParcelsStateViewHolder(
    private val binding: ItemSentParcelsBinding,
    callbacks: ParcelAdapterCallbacks,
) : ParcelViewHolder(binding, callbacks) {

    /**
     * Built on the first bind that has an eligibility or discharge date, then reused for every
     * later card this holder shows; setExpiryAlertDuration runs only once, at creation.
     */
    private val expiryTimerService: Lazy<ExpiryTimerServiceImpl> = lazy {
        ExpiryTimerServiceImpl().apply {
            setExpiryAlertDuration(12)
        }
    }

    /**
     * At most one timer per holder. It must be cancelled when a new card binds, or the old card's
     * countdown keeps writing into views that now show another parcel.
     */
    private var countDownTimerByDate: CountDownTimer? = null

    /**
     * The term label and value color as inflated, restored when a bind does not override them.
     */
    private val defaultLoadingTermText = binding.tvLoadingTerm.text
    /**
     * Captured at construction so onTick can undo the red color that an earlier, nearly expired
     * card left on this recycled view.
     */
    private val defaultLoadingTermValueColors = binding.tvLoadingTermValue.textColors

    /**
     * Sets the message and icon together, the same pair each return branch of bind sets directly.
     */
    private fun showStatus(@DrawableRes iconId: Int, @StringRes statusRes: Int) {
        binding.tvStatusMessage.text = itemView.context.resources.getString(statusRes)
        binding.ivPendingIcon.insertLogo(iconId)
    }

    /**
     * Every branch below leaves each view it touches shown or hidden. A recycled holder therefore
     * carries no visibility over from the card it showed before.
     */
    fun bind(inLockerItem: HomeCard.InSentParcelsCard, isStatusCategoryVisible: Boolean, cysafenCountCategory: Int?) {
        // The click is forwarded only when the card has an AWB number; a null number makes the tap
        // do nothing.
        binding.root.setOnSpamProtectionClickListener {
            inLockerItem.details.awbNumber?.let { awbNo ->
                callbacks.onSentParcelItemClicked(awbNo)
            }
        }
        // Tapping the number itself copies it instead of opening the parcel, with a toast.
        binding.awbNumber.tvAwbNumber.setOnClickListener {
            binding.awbNumber.tvAwbNumber.copyToClipboard(isShowingToast = true)
        }
        binding.awbNumber.tvAwbNumber.text = inLockerItem.details.awbNumber
        // The company name is hidden on every sent card.
        binding.awbNumber.tvCompanyName.hide()

        binding.tvStatusCategory.handleVisibility(isStatusCategoryVisible)
        // The header text is set even when the category is hidden, so it is ready if a later bind
        // shows it.
        binding.tvStatusCategory.text =
            itemView.context.getString(R.string.label_parcel_sent_header, cysafenCountCategory)

        // A totalPriceWithVat that does not parse counts as missing, and the price row is hidden.
        val totalPrice = inLockerItem.details.totalPriceWithVat?.toDoubleOrNull()
        // The separator above the price is hidden with the price row, so no lone divider is left
        // behind.
        if (totalPrice == null) {
            binding.viewSeparatorThree.hide()
            binding.parcelPriceContainer.hide()
        } else {
            binding.viewSeparatorThree.show()
            binding.parcelPriceContainer.show()
            // A missing or unparseable final price falls back to the total. For example, a total
            // of "120.50" and a null final price give setPrices(120.5, 120.5).
            val finalPrice =
                inLockerItem.details.finalTotalPriceWithVat?.toDoubleOrNull() ?: totalPrice
            binding.parcelPriceContainer.setPrices(totalPrice, finalPrice)
        }

        // The last-mile point is shown as given, even when null.
        binding.tvToCysafenName.text = inLockerItem.details.lockerLastMileReferencePoint
        // A null or empty first-mile point shows the generic any-cysafen label instead of a blank.
        if (inLockerItem.details.lockerFirstMileReferencePoint.isNullOrEmpty()) {
            binding.tvFromCysafenName.text =
                itemView.context.getString(R.string.label_parcel_sent_any_cysafen)
        } else {
            binding.tvFromCysafenName.text = inLockerItem.details.lockerFirstMileReferencePoint
        }

        // Cancelled before the date check, so a card with no eligibilityDate runs no timer and
        // cannot pick up the countdown of the previous card.
        countDownTimerByDate?.cancel()
        inLockerItem.details.eligibilityDate?.let { eligibilityDate ->
            expiryTimerService.value.expiryDate = eligibilityDate
            startExpiryTimer(
                expiryTimerService.value.getRemainingSeconds().toLong(),
                expiryTimerService.value.expiryDate
            )
        }

        // The term row is shown only for status id 1. The return branches below may hide it again
        // or relabel it.
        if (inLockerItem.details.actualStatusId != 1) {
            binding.tvLoadingTerm.hide()
            binding.tvLoadingTermValue.hide()
            binding.viewSeparatorTwo.hide()
        } else {
            // Restores the inflated label, since the redirected-to-initial branch replaces it and
            // the holder may have shown such a card before.
            binding.tvLoadingTerm.text = defaultLoadingTermText
            binding.tvLoadingTerm.show()
            binding.tvLoadingTermValue.show()
            binding.viewSeparatorTwo.show()
        }

        // A parcel to be returned takes this branch whatever its status id, so the generic status
        // lookup below is skipped for it.
        if (inLockerItem.details.toBeReturned) {
            // At the initial cysafen the term counts down to the discharge date, not the
            // eligibility date.
            if (inLockerItem.details.actualStateId == AwbStatus.PARCEL_REDIRECTED_TO_INITIAL_CYSAFEN) {
                // This branch leaves term-row visibility as set above, so the discharge countdown
                // is visible only when actualStatusId is also 1.
                binding.pbParcelProgress.hide()
                // startExpiryTimer cancels the eligibility timer started above, so the discharge
                // countdown replaces it. With no dischargeDate, the eligibility timer keeps
                // running.
                inLockerItem.details.dischargeDate?.let {
                    expiryTimerService.value.expiryDate = it
                    startExpiryTimer(
                        expiryTimerService.value.getRemainingSeconds().toLong(),
                        expiryTimerService.value.expiryDate
                    )
                }
                binding.tvLoadingTerm.text =
                    itemView.context.resources.getString(R.string.label_parcel_sent_back_to_sender_pickup_label)
                binding.tvStatusMessage.text =
                    itemView.context.resources.getString(
                        R.string.label_parcel_sent_back_to_sender_pickup,
                        inLockerItem.details.lockerFirstMileReferencePoint
                    )
                // Uses the full return icon, unlike the plain one used while the parcel is still
                // returning.
                binding.ivPendingIcon.insertLogo(R.drawable.ic_retur_package_background_full)
            } else {
                binding.tvStatusMessage.text =
                    itemView.context.resources.getString(
                        R.string.label_parcel_sent_back_to_sender_returning,
                        inLockerItem.details.lockerFirstMileReferencePoint
                    )
                // A parcel still on its way back has no term to show, so the progress bar and the
                // whole term row are hidden.
                binding.ivPendingIcon.insertLogo(R.drawable.ic_retur_package_background)
                binding.pbParcelProgress.hide()
                binding.tvLoadingTerm.hide()
                binding.tvLoadingTermValue.hide()
                binding.viewSeparatorTwo.hide()
            }
        } else if (inLockerItem.details.actualStatusId == 1) {
            // For status id 1 the icon and message are fixed, and actualStateId is not consulted.
            showStatus(R.drawable.ic_parcel_sent, R.string.label_parcel_sent_title)
            binding.pbParcelProgress.show()
        } else {
            binding.pbParcelProgress.hide()
            // A state that is not listed here sets neither the message nor the icon.
            when (inLockerItem.details.actualStateId) {
                AwbStatus.ORDER_OF_PARCELS_PLACED -> {
                    showStatus(
                        R.drawable.ic_small_clipboard_circle_black,
                        R.string.label_shipment_status_order_placed
                    )
                }

                AwbStatus.AT_COURIER -> {
                    showStatus(
                        R.drawable.ic_car_and_boxes_circle_black,
                        R.string.label_shipment_status_at_courier
                    )
                }

                AwbStatus.IN_COURIER_WAREHOUSE -> {
                    showStatus(
                        R.drawable.ic_package_on_wheel_circle_black,
                        R.string.label_shipment_status_courier_warehouse
                    )
                }

                AwbStatus.DELIVERY_IN_PROGRESS -> {
                    showStatus(
                        R.drawable.ic_car_moving_circle_black,
                        R.string.label_shipment_status_delivery_in_cysafen
                    )
                }

                AwbStatus.PARCELS_DELIVERED -> {
                    showStatus(
                        R.drawable.ic_delivered_package_circle_black,
                        R.string.label_shipment_status_delivered
                    )
                }

                AwbStatus.EXPIRED_CANCELLED -> {
                    showStatus(
                        R.drawable.ic_expired_circle_black,
                        R.string.label_shipment_status_cancelled_cysafen
                    )
                }

                AwbStatus.TRANSIT -> {
                    showStatus(
                        R.drawable.ic_tranzit_circle_black,
                        R.string.label_shipment_status_tranzit
                    )
                }

                AwbStatus.SUCCESSFULLY_RETURNED -> {
                    showStatus(
                        R.drawable.ic_retur_package_circle_black,
                        R.string.label_shipment_status_order_returned_successfully
                    )
                }

                AwbStatus.ORDER_REDIRECTED -> {
                    showStatus(
                        R.drawable.ic_redirect_circle_black,
                        R.string.label_shipment_status_order_redirected
                    )
                }

                AwbStatus.DELIVERY_FAILED -> {
                    showStatus(
                        R.drawable.ic_retry_package_circle_black,
                        R.string.label_shipment_status_delivery_failed
                    )
                }

                AwbStatus.SENDER_CANCELLED -> {
                    showStatus(
                        R.drawable.ic_refused_circle_black,
                        R.string.label_shipment_status_sender_cancelled
                    )
                }

                AwbStatus.DELIVERY_POSTPONED -> {
                    showStatus(
                        R.drawable.ic_redirect_postpone_black_circle,
                        R.string.label_shipment_status_order_postponed
                    )
                }

                AwbStatus.PICKED_UP_RETURN -> {
                    showStatus(
                        R.drawable.ic_retur_package_circle_black,
                        R.string.label_shipment_status_return_pickup_from_client
                    )
                }

                AwbStatus.ONGOING_RETURN -> {
                    showStatus(
                        R.drawable.ic_small_retur_circle_black,
                        R.string.label_shipment_status_return_in_progress
                    )
                }

                AwbStatus.RETURN_IN_OOH -> {
                    showStatus(
                        R.drawable.ic_retur_package_circle_black,
                        R.string.label_shipment_status_return_in_cysafen
                    )
                }

                AwbStatus.PICKUP_FAILED -> {
                    showStatus(
                        R.drawable.ic_retry_package_circle_black,
                        R.string.label_shipment_status_return_pickup_failed
                    )
                }

                AwbStatus.ORDER_IN_CENTRAL_WAREHOUSE -> {
                    showStatus(
                        R.drawable.ic_package_on_wheel_circle_black,
                        R.string.label_shipment_status_order_in_central_warehouse
                    )
                }

                AwbStatus.LOADED_IN_OOH -> {
                    showStatus(
                        R.drawable.ic_locker_circle_black,
                        R.string.label_shipment_status_loaded_in_cysafen
                    )
                }

                AwbStatus.IN_INTERNATIONAL_TRANSIT -> {
                    showStatus(
                        R.drawable.ic_tranzit_circle_black,
                        R.string.label_shipment_status_order_in_international_transit
                    )
                }

                AwbStatus.SAMEDAY_POINT_CROWDED -> {
                    showStatus(
                        R.drawable.ic_locker_x_circle_black,
                        R.string.label_shipment_status_cysafen_crowded
                    )
                }

                AwbStatus.PARCEL_KEPT_IN_CENTRAL_WAREHOUSE -> {
                    showStatus(
                        R.drawable.ic_package_on_wheel_circle_black,
                        R.string.label_shipment_status_parcel_kept_in_central_warehouse
                    )
                }

                AwbStatus.SAMEDAY_POINT_TEMPORARY_UNAVAILABLE -> {
                    showStatus(
                        R.drawable.ic_locker_x_circle_black,
                        R.string.label_shipment_status_cysafen_temporary_unavailable
                    )
                }

                AwbStatus.INCOMPLETE_DELIVERY -> {
                    showStatus(
                        R.drawable.ic_package_await_circle_black,
                        R.string.label_shipment_status_incomplete_delivery
                    )
                }

                // All three redirect-to-point and address states share one icon and differ only in
                // their message.
                AwbStatus.PARCEL_REDIRECTED_TO_OOH -> {
                    showStatus(
                        R.drawable.ic_redirect_circle_black,
                        R.string.label_shipment_status_parcel_redirected_to_cysafen
                    )
                }

                AwbStatus.PARCEL_REDIRECTED_TO_ADDRESS -> {
                    showStatus(
                        R.drawable.ic_redirect_circle_black,
                        R.string.label_shipment_status_parcel_redirected_to_address
                    )
                }

                AwbStatus.PARCEL_REDIRECTED_TO_ANOTHER_OOH -> {
                    showStatus(
                        R.drawable.ic_redirect_circle_black,
                        R.string.label_shipment_status_parcel_redirected_to_another_cysafen
                    )
                }

                // Reached only when toBeReturned is false; returned parcels in this state are
                // handled by the branch above.
                AwbStatus.PARCEL_REDIRECTED_TO_INITIAL_CYSAFEN -> {
                    showStatus(
                        R.drawable.ic_delivered_package_circle_black,
                        R.string.label_shipment_status_parcel_redirected_to_initial_cysafen
                    )
                }

                else -> {
                    // Nothing to do
                }
            }
        }
    }

    /**
     * remainingSeconds is the value at start and never changes during the run. The text format and
     * the color in onTick are therefore chosen once per start, while only the countdown value
     * moves.
     */
    private fun startExpiryTimer(remainingSeconds: Long, expiryDate: Date?) {
        // Cancels the timer from bind or from an earlier call in the same bind, so only the latest
        // date drives the term text.
        countDownTimerByDate?.cancel()
        // Duration is remainingSeconds converted by toMilliseconds, ticking every 1000 ms. A
        // non-positive duration makes Android's CountDownTimer call onFinish at once, so the
        // expired label shows directly.
        countDownTimerByDate = object : CountDownTimer(remainingSeconds.toMilliseconds(), 1000) {
            // Replaces the countdown with the expired label once the time has run out.
            override fun onFinish() {
                binding.tvLoadingTermValue.text =
                    itemView.context.getString(R.string.pin_expiration_cool_down_label_expired_pin)
            }

            override fun onTick(millisUntilFinished: Long) {
                // Under one day (86400 s) the text is the live hours-and-minutes countdown;
                // otherwise it is the fixed expiry date. For example, 7200 s gives a countdown and
                // 100000 s gives a date such as a weekday, day, month and time.
                if (remainingSeconds < TimeUnit.DAYS.toSeconds(1)) {
                    binding.tvLoadingTermValue.text =
                        millisUntilFinished.toSeconds().secondsToHoursAndMinutesText(itemView.context)
                } else {
                    binding.tvLoadingTermValue.text =
                        expiryDate?.formatTimeWith("EEEE, d MMM HH:mm", locale)
                }
                // Under 12 hours (43200 s) the value turns red, otherwise the inflated colors are
                // restored. 7200 s is red, while 50000 s gets a countdown in the default color.
                if (remainingSeconds < TimeUnit.HOURS.toSeconds(12)) {
                    binding.tvLoadingTermValue.setTextColor(ContextCompat.getColor(itemView.context, R.color.red))
                } else {
                    binding.tvLoadingTermValue.setTextColor(defaultLoadingTermValueColors)
                }
            }
        }.start()
    }
}
