/*
 * Binds a home-screen card for parcels waiting in a locker. From the HomeCard.InCysafenCard
 * details it fills the header, a nested vertical parcel list, the package count, the
 * cash-on-delivery state and the PIN expiry section. Every view's visibility is decided again on
 * each bind because the holder is recycled. The PIN section combines two pieces: a lazily created
 * expiry service, which is given the expiry date and reports remaining seconds and alert state,
 * and a CountDownTimer kept in a field. Each bind cancels that timer before replacing or clearing
 * it. Tapping the card reports the first parcel's id through the callbacks.
 */
package com.raldano.client.mobile.ui.home.logged.holders

import android.os.CountDownTimer
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.ItemParcelInCysafenBinding
import com.raldano.client.mobile.datasource.models.apiresponses.CardPaymentStatus
import com.raldano.client.mobile.tools.formatTimeWith
import com.raldano.client.mobile.tools.services.ExpiryTimerServiceImpl
import com.raldano.client.mobile.tools.setOnSpamProtectionClickListener
import com.raldano.client.mobile.ui.home.logged.ParcelAdapterCallbacks
import com.raldano.client.mobile.ui.home.logged.model.DetailsCategory
import com.raldano.client.mobile.ui.home.logged.model.HomeCard
import com.raldano.client.mobile.ui.utils.extension.handleVisibility
import com.raldano.client.mobile.ui.utils.extension.hide
import com.raldano.client.mobile.ui.utils.extension.secondsToHoursAndMinutesText
import com.raldano.client.mobile.ui.utils.extension.show
import com.raldano.client.mobile.ui.utils.extension.toMilliseconds
import com.raldano.client.mobile.ui.utils.extension.toSeconds

class InCysaFenParcelViewHolder(
    private val binding: ItemParcelInCysafenBinding,
    callbacks: ParcelAdapterCallbacks
) : ParcelViewHolder(binding, callbacks) {

    /**
     * Replaced with a fresh instance on every bind, so no list state carries over from a card
     * bound earlier to this holder.
     */
    private lateinit var adapter: InCysaFenAdapter
    private var countDownTimer: CountDownTimer? = null
    /**
     * Created on first access, which happens only when a bind sees a non-null PIN expiry date;
     * later binds of this recycled holder reuse the same instance and overwrite its expiryDate.
     */
    private val expiryTimerService = lazy {
        ExpiryTimerServiceImpl().apply {
            setExpiryAlertDuration(12)
        }
    }

    fun bind(
        inLockerItem: HomeCard.InCysafenCard,
        isStatusCategoryVisible: Boolean,
        cysafenCountCategory: Int?
    ) {
        binding.tvStatusCategory.handleVisibility(isStatusCategoryVisible)
        binding.tvStatusCategory.text = itemView.context.getString(
            R.string.parcel_to_be_picked_up,
            cysafenCountCategory
        )
        adapter = InCysaFenAdapter(callbacks)
        binding.rvAwbs.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
        binding.rvAwbs.adapter = adapter
        adapter.submitList(inLockerItem.details.awbsInLocker)
        binding.tvStatusMessage.text = itemView.context.getString(
            R.string.parcel_in_cysafen_description_part_one,
            inLockerItem.details.cysafenName
        )
        // Only the first parcel's payment status decides the cash-on-delivery display; with no
        // parcel the status is missing.
        val cardPaymentStatus = inLockerItem.details.awbsInLocker.orEmpty().firstOrNull()?.cardPaymentStatus
        // More than one parcel shows the count label and number, e.g. three parcels show "3"; a
        // single parcel, an empty list or a null list hides both views.
        if (inLockerItem.details.awbsInLocker.orEmpty().size > 1) {
            with(binding.tvNumberOfPackagesLabel) {
                show()
            }
            with(binding.tvNumberOfPackages) {
                show()
                text = inLockerItem.details.awbsInLocker.orEmpty().size.toString()
            }
        } else {
            with(binding.tvNumberOfPackagesLabel) {
                hide()
            }
            with(binding.tvNumberOfPackages) {
                hide()
            }
        }
        // Reset first because only the PENDING_PAYMENT branch below shows it again.
        binding.tvDeliveryPending.hide()
        // An exact zero total means nothing is due, so the paid view is shown whatever the payment
        // status is.
        if (inLockerItem.details.totalCashOnDelivery == 0.0) {
            with(binding.tvCashOnDeliveryToBePaid) {
                hide()
            }
            with(binding.tvDeliveryPaid) {
                show()
            }
        } else if (cardPaymentStatus != null) {
            when (cardPaymentStatus) {
                CardPaymentStatus.UNPAID -> {
                    with(binding.tvCashOnDeliveryToBePaid) {
                        show()
                    }
                    with(binding.tvDeliveryPaid) {
                        hide()
                    }
                    // The amount goes into the string resource together with the fixed currency
                    // text "Lei".
                    binding.tvCashOnDeliveryToBePaid.text = itemView.context.resources.getString(
                        R.string.parcel_pay_amount_plus_currency,
                        inLockerItem.details.totalCashOnDelivery, "Lei"
                    )
                }
                // PAID and BLOCKED both show the paid view with the amount hidden.
                CardPaymentStatus.PAID,
                CardPaymentStatus.BLOCKED -> {
                    with(binding.tvCashOnDeliveryToBePaid) {
                        hide()
                    }
                    with(binding.tvDeliveryPaid) {
                        show()
                    }
                }
                CardPaymentStatus.PENDING_PAYMENT -> {
                    with(binding.tvDeliveryPending) {
                        show()
                    }
                    binding.tvDeliveryPaid.hide()
                    with(binding.tvCashOnDeliveryToBePaid) {
                        hide()
                    }
                }
                else -> {}
            }
        } else {
            // A non-zero total with no status, for example when the parcel list is empty, is shown
            // as unpaid with the amount.
            with(binding.tvCashOnDeliveryToBePaid) {
                show()
            }
            with(binding.tvDeliveryPaid) {
                hide()
            }
            binding.tvCashOnDeliveryToBePaid.text = itemView.context.resources.getString(
                R.string.parcel_pay_amount_plus_currency,
                inLockerItem.details.totalCashOnDelivery, "Lei"
            )
        }

        val expiryDate = inLockerItem.details.pinExpirationDate
        // When this date is null the service keeps its previous date, but the else branch below
        // never reads the service.
        expiryDate?.let {
            expiryTimerService.value.expiryDate = it
        }
        if (expiryDate != null) {
            with(binding.tvTimePeriodDeliveryLabel) {
                show()
            }
            with(binding.tvPinInfo) {
                show()
            }
            with(binding.viewSeparatorTwo) {
                show()
            }
            // An extension status shows its own text resource and the third separator; without
            // one, both views are hidden.
            inLockerItem.details.lockerExtensionStatus?.let { status ->
                with(binding.tvExtendTimeStatus) {
                    show()
                    text = itemView.context.getString(
                        status.stringResId
                    )
                }
                with(binding.viewSeparatorThree) {
                    show()
                }
            } ?: run {
                with(binding.tvExtendTimeStatus) {
                    hide()
                }
                with(binding.viewSeparatorThree) {
                    hide()
                }
            }

            // Both values are read once here and captured by the timer, so every tick works from
            // this bind's snapshot.
            val remainingSecondsValue = expiryTimerService.value.getRemainingSeconds()
            val expiryDateValue = expiryTimerService.value.expiryDate
            // The previous timer is cancelled first; otherwise a timer from an earlier bind would
            // keep writing into these reused views.
            countDownTimer?.cancel()
            // Counts down the remaining seconds, converted to milliseconds, with a tick every 1000
            // ms.
            countDownTimer = object : CountDownTimer(remainingSecondsValue.toLong().toMilliseconds(), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Less than a day left: show a countdown, otherwise the expiry date
                    if (remainingSecondsValue < 86400L) {
                        binding.tvPinInfo.text =
                            millisUntilFinished.toSeconds().secondsToHoursAndMinutesText(
                                itemView.context
                            )
                    } else {
                        // Date mode switches the label to the date wording and formats the stored
                        // expiry as weekday, day, short month and 24-hour time in the holder's
                        // locale.
                        binding.tvTimePeriodDeliveryLabel.text = itemView.context.getString(
                            R.string.pin_expiration_cool_down_label_for_date
                        )
                        binding.tvPinInfo.text = expiryDateValue
                            .formatTimeWith("EEEE, d MMM HH:mm", locale)
                    }
                }

                // When the countdown reaches zero the PIN is shown as expired and the extension
                // status and its separator are hidden.
                override fun onFinish() {
                    binding.tvTimePeriodDeliveryLabel.text = itemView.context.getString(
                        R.string.pin_expiration_cool_down_label_for_date
                    )
                    binding.tvPinInfo.text = itemView.context.getString(
                        R.string.pin_expiration_cool_down_label_expired_pin
                    )
                    with(binding.tvExtendTimeStatus) {
                        hide()
                    }
                    with(binding.viewSeparatorThree) {
                        hide()
                    }
                }
            }.start()
            // The colour is chosen once per bind from the service's alert check, red inside the
            // alert window and black otherwise; the ticks do not change it.
            binding.tvPinInfo.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    if (expiryTimerService.value.didEnterAlertExpiryTime()) R.color.red else R.color.black
                )
            )
        } else {
            with(binding.tvTimePeriodDeliveryLabel) {
                hide()
            }
            with(binding.tvPinInfo) {
                hide()
            }
            with(binding.viewSeparatorTwo) {
                hide()
            }
            // Without an expiry date, any running timer is stopped and dropped so it cannot write
            // into the hidden PIN views.
            countDownTimer?.cancel()
            countDownTimer = null
            binding.tvExtendTimeStatus.hide()
            binding.viewSeparatorThree.hide()
        }
        // Only when a first parcel exists, a tap opens its details under the LOCKER category,
        // through setOnSpamProtectionClickListener.
        inLockerItem.details.awbsInLocker?.firstOrNull()?.let {
            val parcelId = it.id
            binding.root.setOnSpamProtectionClickListener {
                callbacks.onParcelItemClicked(awbId = parcelId, category = DetailsCategory.LOCKER)
            }
        }
    }

}
