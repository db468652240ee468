/*
 * Binds one home-list card for a parcel in an inactive state: the AWB number, the sender logo or
 * name, a time window, a status message with its icon, the delivery-options button and the
 * cash-on-delivery payment state. Its single bind method runs fixed branches in order. First comes
 * a PIN locker-return case that fills its own fields and returns early. Next comes the delivery
 * timeframe, then either the return-with-status-23 case or the status-to-text mapping, followed by
 * the return or payment and address-warning section. Because the holder is reused for other
 * parcels, the branches set the visibility of the widgets they touch explicitly.
 */
package com.raldano.client.mobile.ui.home.logged.holders

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import com.bumptech.glide.Glide
import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.ItemParcelActiveBinding
import com.raldano.client.mobile.datasource.models.apiresponses.AwbStatus
import com.raldano.client.mobile.datasource.models.apiresponses.CardPaymentStatus
import com.raldano.client.mobile.tools.formatActiveDate
import com.raldano.client.mobile.tools.formatDeliveryDate
import com.raldano.client.mobile.tools.formatTimeWith
import com.raldano.client.mobile.tools.isFutureDay
import com.raldano.client.mobile.tools.isPastDay
import com.raldano.client.mobile.tools.isToBeUpdatedAddressL2HD
import com.raldano.client.mobile.tools.isToday
import com.raldano.client.mobile.tools.services.ExpiryTimerServiceImpl
import com.raldano.client.mobile.tools.setOnSpamProtectionClickListener
import com.raldano.client.mobile.ui.home.logged.ParcelAdapterCallbacks
import com.raldano.client.mobile.ui.home.logged.model.DetailsCategory
import com.raldano.client.mobile.ui.home.logged.model.HomeCard
import com.raldano.client.mobile.ui.home.logged.model.ServiceId
import com.raldano.client.mobile.ui.utils.extension.getRefundBoldText
import com.raldano.client.mobile.ui.utils.extension.handleVisibility
import com.raldano.client.mobile.ui.utils.extension.hide
import com.raldano.client.mobile.ui.utils.extension.insertLogo
import com.raldano.client.mobile.ui.utils.extension.secondsToHoursAndMinutesText
import com.raldano.client.mobile.ui.utils.extension.show
import java.util.Calendar
import java.util.Date

/**
 * View holder for HomeCard.InActiveStateCard items, built on the shared ParcelViewHolder, which
 * supplies callbacks. onDisabledDeliveryOptionClick receives the clicked view whenever the
 * delivery-options button is pressed on a non-locker, non-return parcel.
 */
class InActiveStateParcelViewHolder(
    binding: ItemParcelActiveBinding,
    private val onDisabledDeliveryOptionClick: (View) -> Unit,
    callbacks: ParcelAdapterCallbacks
) : ParcelViewHolder(binding, callbacks) {

    /**
     * Keeps the binding as ItemParcelActiveBinding so bind can reach every view of the
     * active-parcel layout without casts.
     */
    private val itemBinding = binding

    /**
     * Created on first use, which happens only in the PIN locker-return branch. The same instance
     * is reused across every later bind of this holder, and its expiryDate is overwritten each
     * time.
     */
    private val expiryTimerService: ExpiryTimerServiceImpl by lazy {
        ExpiryTimerServiceImpl().apply {
            setExpiryAlertDuration(12)
        }
    }

    /**
     * Fills the whole card from awb in one pass. The flags and counts are only for the section
     * header above the card. Order matters: the PIN locker-return branch must run first because it
     * returns early, and the timeframe block must run before the status-23 block, which overrides
     * its label text and in some cases its visibility.
     */
    @Suppress("CyclomaticComplexMethod")
    fun bind(
        awb: HomeCard.InActiveStateCard,
        isStatusCategoryVisible: Boolean,
        inActiveCountCategory: Int?
    ) {
        // Only the id is captured, so both click lambdas keep a plain value rather than the card
        // model.
        val awbId = awb.garbeFen.id
        // Clicks anywhere on the card open the parcel details in the AWB_IN_ACTIVE_STATE category.
        // This listener goes through the spam-protection helper.
        itemBinding.root.setOnSpamProtectionClickListener {
            callbacks.onParcelItemClicked(
                awbId,
                DetailsCategory.AWB_IN_ACTIVE_STATE
            )
        }
        // The AWB number view gets its own plain listener with the same target. A click on that
        // text is consumed by this listener and never reaches the root's spam-protected one.
        itemBinding.logoAndAwbView.tvAwbNumber.setOnClickListener {
            callbacks.onParcelItemClicked(
                awbId,
                DetailsCategory.AWB_IN_ACTIVE_STATE
            )
        }

        // Section
        itemBinding.tvStatusCategory.handleVisibility(isStatusCategoryVisible)
        // The count is passed as the format argument of the parcel_active string even when the
        // header is hidden, so the text is ready if the same holder later shows it.
        itemBinding.tvStatusCategory.text = itemView.context.getString(R.string.parcel_active, inActiveCountCategory)

        // AWB number
        itemBinding.logoAndAwbView.tvAwbNumber.text = awb.garbeFen.awbNumber

        // Company logo/name
        if (awb.garbeFen.senderLogo.isNullOrEmpty()) {
            // With no logo URL (null or empty), the sender name stands in for the image.
            itemBinding.logoAndAwbView.tvCompanyName.text = awb.garbeFen.senderName
            itemBinding.logoAndAwbView.ivLogo.hide()
            itemBinding.logoAndAwbView.tvCompanyName.show()
        } else {
            // With a logo URL, Glide loads the image asynchronously into ivLogo, and the name view
            // is hidden so only one of the two shows.
            itemBinding.logoAndAwbView.ivLogo.show()
            itemBinding.logoAndAwbView.tvCompanyName.hide()
            Glide.with(itemView.context)
                .load(awb.garbeFen.senderLogo)
                .into(itemBinding.logoAndAwbView.ivLogo)
        }

        // Pin locker return - lockers status 1
        if (awb.garbeFen.isLockerService &&
            !awb.garbeFen.pinLockerReturn.isNullOrEmpty() &&
            awb.garbeFen.currentPublicStatus.id == 1 &&
            awb.garbeFen.isReturn
        ) {
            // This branch runs only when all four checks hold: a locker service, a non-empty
            // return PIN, public status id 1, and a return parcel. It fills only the PIN-expiry
            // and return fields, then returns before the timeframe, status mapping and payment
            // code below.
            hideDeliveryOptions()
            itemBinding.pbParcelProgress.hide()
            itemBinding.tvCashOnDeliveryToBePaidLabel.hide()
            itemBinding.rlDeliveryPaymentInfoContainer.hide()
            // isInvisible keeps the separator's space in the layout instead of collapsing it.
            itemBinding.viewSeparatorTwo.isInvisible = true
            // pin cat se poate expira
            itemBinding.tvTimePeriodDelivery.hide()
            // Both time views start hidden, so they stay hidden when no PIN expiration date is
            // present.
            itemBinding.tvTimePeriodDeliveryLabel.hide()
            // A null expiration date skips the whole countdown block. When a date is present, one
            // of three ranges is chosen from the remaining seconds.
            awb.garbeFen.pinLockerReturnExpirationDate?.let {
                expiryTimerService.expiryDate = it
                // Zero or negative seconds means the PIN has expired, so a fixed expired-PIN text
                // replaces any time.
                if (expiryTimerService.getRemainingSeconds() <= 0) {
                    itemBinding.tvTimePeriodDelivery.show()
                    itemBinding.tvTimePeriodDeliveryLabel.show()
                    itemBinding.tvTimePeriodDeliveryLabel.text =
                        itemView.context.getString(R.string.pin_expiration_cool_down_label_for_date)
                    itemBinding.tvTimePeriodDelivery.text =
                        itemView.context.getString(R.string.pin_expiration_cool_down_label_expired_pin)
                } else if (expiryTimerService.getRemainingSeconds() < 86400) {
                    itemBinding.tvTimePeriodDelivery.show()
                    itemBinding.tvTimePeriodDeliveryLabel.show()
                    itemBinding.tvTimePeriodDeliveryLabel.text =
                        itemView.context.getString(R.string.pin_expiration_cool_down_label_for_date)
                    itemBinding.tvTimePeriodDelivery.text =
                        expiryTimerService.getRemainingSeconds().secondsToHoursAndMinutesText(itemView.context)
                } else {
                    itemBinding.tvTimePeriodDelivery.show()
                    itemBinding.tvTimePeriodDeliveryLabel.show()
                    itemBinding.tvTimePeriodDeliveryLabel.text =
                        itemView.context.getString(R.string.pin_expiration_cool_down_label_for_date)
                    itemBinding.tvTimePeriodDelivery.text =
                        expiryTimerService.expiryDate.formatTimeWith("EEEE, d MMM HH:mm", locale)
                }
                itemBinding.tvTimePeriodDelivery.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        if (expiryTimerService.didEnterAlertExpiryTime()) R.color.red else R.color.black
                    )
                )
            }

            // The return-locker icon replaces whatever icon a previous parcel left in this
            // recycled view.
            itemBinding.ivParcelPendingIcon.show()
            itemBinding.ivParcelPendingIcon.insertLogo(R.drawable.ic_retur_cysafen)

            itemBinding.tvStatusMessage.text = itemView.context.getString(
                R.string.parcel_in_cysafen_description_retur,
                // The summary element names no locker for the return.
                ""
            )
            // The early return keeps the general timeframe and status mapping from overwriting the
            // PIN fields set above.
            return
        }

        // delivery timeframe
        val currentTime = Calendar.getInstance().time
        // Resets the color to black, because the PIN branch may have painted this same view red on
        // an earlier bind.
        itemBinding.tvTimePeriodDelivery.setTextColor(ContextCompat.getColor(itemView.context, R.color.black))
        // The estimate is shown when it exists and either the service is DELIVERY_6H or the
        // estimate is not earlier than now. For example, a DELIVERY_6H estimate from yesterday is
        // still shown, and formatDeliveryEstimateLabel turns it into today or the next working
        // day. A past estimate on any other service hides the row.
        if (awb.garbeFen.deliveryEstimate != null &&
            (
                awb.garbeFen.serviceId == ServiceId.DELIVERY_6H.id ||
                    awb.garbeFen.deliveryEstimate!! >= currentTime
                )
        ) {
            itemBinding.tvTimePeriodDelivery.show()
            itemBinding.tvTimePeriodDeliveryLabel.show()
            // Sets the label text here, because the status-23 branch below overwrites it with the
            // return label on return parcels.
            itemBinding.tvTimePeriodDeliveryLabel.text = itemBinding.root.context.getText(R.string.estimated_arrival_time)
            itemBinding.viewSeparatorTwo.show()

            // The double-bang is covered by the null check in the condition above.
            itemBinding.tvTimePeriodDelivery.text =
                formatDeliveryEstimateLabel(
                    awb.garbeFen.serviceId,
                    awb.garbeFen.deliveryEstimate!!,
                    awb.legalDaysOffAsDaysOfYear
                )
        } else {
            // With no usable estimate, the time row and its separator collapse.
            itemBinding.tvTimePeriodDelivery.hide()
            itemBinding.tvTimePeriodDeliveryLabel.hide()
            itemBinding.viewSeparatorTwo.hide()
        }

        // if return and status 23
        if (awb.garbeFen.isReturn && awb.garbeFen.currentPublicStatus.id == 23) {

            // A return parcel at public status 23 shows only a return time window, progress and
            // message. Options, payment and the warning box are all hidden.
            hideDeliveryOptions()
            itemBinding.tvCashOnDeliveryToBePaidLabel.hide()
            itemBinding.rlDeliveryPaymentInfoContainer.hide()
            itemBinding.viewSeparatorTwo.isInvisible = true
            itemBinding.viewSeparatorThree.hide()
            itemBinding.infoWarning.root.hide()

            // Replaces the estimated-arrival label set by the timeframe block, keeping that
            // block's visibility choice unless a later case changes it.
            itemBinding.tvTimePeriodDeliveryLabel.text = itemView.context.getString(R.string.label_homedelivery_retur)
            // if arrive time interval
            if (!awb.garbeFen.deliveryIntervalStart.isNullOrEmpty() &&
                !awb.garbeFen.deliveryIntervalStop.isNullOrEmpty()
            ) {
                // Only when both interval ends are non-empty is a start-to-stop range shown. Each
                // end is formatted with formatDeliveryDate.
                itemBinding.tvTimePeriodDelivery.text =
                    itemView.context.resources.getString(
                        R.string.parcel_delivery_interval,
                        awb.garbeFen.deliveryIntervalStart?.formatDeliveryDate(),
                        awb.garbeFen.deliveryIntervalStop?.formatDeliveryDate()
                    )
            } else if (awb.garbeFen.deliveryEstimate == null) {
                // With no interval and no estimate, the row is hidden even if the timeframe block
                // had shown it.
                itemBinding.tvTimePeriodDelivery.hide()
                itemBinding.tvTimePeriodDeliveryLabel.hide()
            } else {
                // The row is shown again here, since the timeframe block may have hidden it for a
                // past non-6H estimate. In that case formatDeliveryEstimateLabel returns an empty
                // string.
                itemBinding.tvTimePeriodDelivery.show()
                itemBinding.tvTimePeriodDeliveryLabel.show()
                itemBinding.tvTimePeriodDelivery.text = formatDeliveryEstimateLabel(
                    awb.garbeFen.serviceId,
                    awb.garbeFen.deliveryEstimate!!,
                    awb.legalDaysOffAsDaysOfYear
                )
            }

            // The progress bar is shown while the icon view is made invisible rather than gone, so
            // the icon keeps its place in the layout.
            itemBinding.pbParcelProgress.show()
            itemBinding.ivParcelPendingIcon.isInvisible = true
            itemBinding.ivParcelPendingIcon.insertLogo(R.drawable.background_car_return)

            // A fixed return title replaces any status message from a previous bind.
            itemBinding.tvStatusMessage.text = itemView.context.resources.getString(R.string.parcel_active_title_order_return)
        } else {
            // Every other case uses a static icon instead of the progress bar.
            itemBinding.pbParcelProgress.hide()
            itemBinding.ivParcelPendingIcon.show()

            // Maps the public status to an icon and message through showStatusMessageAndIcon.
            // Statuses not listed fall to the else branch and set neither message nor icon.
            when (awb.garbeFen.currentPublicStatus.awbStatus) {
                null -> {
                    // A parcel with no status yet is shown the same way as
                    // ORDER_OF_PARCELS_PLACED.
                    showStatusMessageAndIcon(
                        R.drawable.ic_small_clipboard_circle_black,
                        R.string.label_shipment_status_order_placed,
                        awb.garbeFen.isLockerService,
                        awb.garbeFen.isReturn
                    )
                }
                // Cancellation has separate locker and address variants, each with its own icon
                // and text.
                AwbStatus.EXPIRED_CANCELLED -> {
                    if (awb.garbeFen.isLockerService) {
                        showStatusMessageAndIcon(
                            R.drawable.ic_expired_circle_black,
                            R.string.label_shipment_status_cancelled_cysafen,
                            awb.garbeFen.isLockerService,
                            awb.garbeFen.isReturn
                        )
                    } else {
                        showStatusMessageAndIcon(
                            R.drawable.ic_refused_circle_black,
                            R.string.label_shipment_status_cancelled,
                            awb.garbeFen.isLockerService,
                            awb.garbeFen.isReturn
                        )
                    }
                }
                // Shares the transit icon with IN_INTERNATIONAL_TRANSIT but has its own message.
                AwbStatus.TRANSIT -> {
                    showStatusMessageAndIcon(
                        R.drawable.ic_tranzit_circle_black,
                        R.string.label_shipment_status_tranzit,
                        awb.garbeFen.isLockerService,
                        awb.garbeFen.isReturn
                    )
                }
                // Same icon and message as the null-status case above.
                AwbStatus.ORDER_OF_PARCELS_PLACED -> {
                    showStatusMessageAndIcon(
                        R.drawable.ic_small_clipboard_circle_black,
                        R.string.label_shipment_status_order_placed,
                        awb.garbeFen.isLockerService,
                        awb.garbeFen.isReturn
                    )
                }
                // Uses the warehouse icon, which the central-warehouse statuses below also use.
                AwbStatus.IN_COURIER_WAREHOUSE -> {
                    showStatusMessageAndIcon(
                        R.drawable.ic_package_on_wheel_circle_black,
                        R.string.label_shipment_status_courier_warehouse,
                        awb.garbeFen.isLockerService,
                        awb.garbeFen.isReturn
                    )
                }
                // The parcel is with the courier: a car-and-boxes icon with the at-courier
                // message.
                AwbStatus.AT_COURIER -> {
                    showStatusMessageAndIcon(
                        R.drawable.ic_car_and_boxes_circle_black,
                        R.string.label_shipment_status_at_courier,
                        awb.garbeFen.isLockerService,
                        awb.garbeFen.isReturn
                    )
                }
                // The message depends on direction and service. A return shows the
                // return-in-progress message; otherwise a locker service shows the in-locker
                // wording and an address delivery shows the delivery-in-progress wording.
                AwbStatus.DELIVERY_IN_PROGRESS -> {
                    showStatusMessageAndIcon(
                        if (awb.garbeFen.isReturn)
                            R.drawable.ic_tranzit_circle_black
                        else R.drawable.ic_car_moving_circle_black,
                        if (awb.garbeFen.isReturn)
                            R.string.label_shipment_status_return_in_progress
                        else if (awb.garbeFen.isLockerService)
                            R.string.label_shipment_status_delivery_in_cysafen
                        else R.string.label_shipment_status_delivery_in_progress,
                        awb.garbeFen.isLockerService,
                        awb.garbeFen.isReturn
                    )
                }
                // Return parcels get the returned-successfully message. Forward parcels get the
                // locker or address delivered message.
                AwbStatus.PARCELS_DELIVERED -> {
                    showStatusMessageAndIcon(
                        if (awb.garbeFen.isReturn)
                            R.drawable.ic_retur_package_circle_black else
                            R.drawable.ic_delivered_package_circle_black,
                        if (awb.garbeFen.isReturn) R.string.label_shipment_status_order_returned_successfully else
                            if (awb.garbeFen.isLockerService)
                                R.string.label_shipment_status_delivered_cysafen else
                                R.string.label_shipment_status_delivered,
                        awb.garbeFen.isLockerService,
                        awb.garbeFen.isReturn
                    )
                }

                // Same message as a delivered return, with the return-package icon.
                AwbStatus.SUCCESSFULLY_RETURNED -> {
                    showStatusMessageAndIcon(
                        R.drawable.ic_retur_package_circle_black,
                        R.string.label_shipment_status_order_returned_successfully,
                        awb.garbeFen.isLockerService,
                        awb.garbeFen.isReturn
                    )
                }

                // The order has been redirected: a redirect icon with the redirected message.
                AwbStatus.ORDER_REDIRECTED -> {
                    showStatusMessageAndIcon(
                        R.drawable.ic_redirect_circle_black,
                        R.string.label_shipment_status_order_redirected,
                        awb.garbeFen.isLockerService,
                        awb.garbeFen.isReturn
                    )
                }
                // Uses the retry icon, which PICKUP_FAILED also uses.
                AwbStatus.DELIVERY_FAILED -> {
                    showStatusMessageAndIcon(
                        R.drawable.ic_retry_package_circle_black,
                        R.string.label_shipment_status_delivery_failed,
                        awb.garbeFen.isLockerService,
                        awb.garbeFen.isReturn
                    )
                }
                // Shares the refused icon with non-locker cancellation but has its own message.
                AwbStatus.SENDER_CANCELLED -> {
                    showStatusMessageAndIcon(
                        R.drawable.ic_refused_circle_black,
                        R.string.label_shipment_status_sender_cancelled,
                        awb.garbeFen.isLockerService,
                        awb.garbeFen.isReturn
                    )
                }
                // Postponed delivery gets its own postpone icon.
                AwbStatus.DELIVERY_POSTPONED -> {
                    showStatusMessageAndIcon(
                        R.drawable.ic_redirect_postpone_black_circle,
                        R.string.label_shipment_status_order_postponed,
                        awb.garbeFen.isLockerService,
                        awb.garbeFen.isReturn
                    )
                }
                // The pickup source decides both icon and text: pickup from a locker or pickup
                // from the client.
                AwbStatus.PICKED_UP_RETURN -> {
                    showStatusMessageAndIcon(
                        if (awb.garbeFen.isLockerService) {
                            // This drawable applies only when the parcel is not a return, because
                            // showStatusMessageAndIcon replaces it for returns.
                            R.drawable.ic_retur_package_circle_black
                        } else {
                            // The non-locker variant uses the small return icon.
                            R.drawable.ic_small_retur_circle_black
                        },
                        if (awb.garbeFen.isLockerService) {
                            // Message for a return picked up from a locker.
                            R.string.label_shipment_status_return_pickup_from_cysafen
                        } else {
                            // Message for a return picked up from the client.
                            R.string.label_shipment_status_return_pickup_from_client
                        },
                        awb.garbeFen.isLockerService,
                        awb.garbeFen.isReturn
                    )
                }
                // Same message as DELIVERY_IN_PROGRESS on a return parcel.
                AwbStatus.ONGOING_RETURN -> {
                    showStatusMessageAndIcon(
                        R.drawable.ic_small_retur_circle_black,
                        R.string.label_shipment_status_return_in_progress,
                        awb.garbeFen.isLockerService,
                        awb.garbeFen.isReturn
                    )
                }
                // The return is sitting in a locker.
                AwbStatus.RETURN_IN_OOH -> {
                    showStatusMessageAndIcon(
                        R.drawable.ic_retur_package_circle_black,
                        R.string.label_shipment_status_return_in_cysafen,
                        awb.garbeFen.isLockerService,
                        awb.garbeFen.isReturn
                    )
                }
                // A failed return pickup shares the retry icon with DELIVERY_FAILED.
                AwbStatus.PICKUP_FAILED -> {
                    showStatusMessageAndIcon(
                        R.drawable.ic_retry_package_circle_black,
                        R.string.label_shipment_status_return_pickup_failed,
                        awb.garbeFen.isLockerService,
                        awb.garbeFen.isReturn
                    )
                }

                // Uses the same warehouse icon as IN_COURIER_WAREHOUSE.
                AwbStatus.ORDER_IN_CENTRAL_WAREHOUSE -> {
                    showStatusMessageAndIcon(
                        R.drawable.ic_package_on_wheel_circle_black,
                        R.string.label_shipment_status_order_in_central_warehouse,
                        awb.garbeFen.isLockerService,
                        awb.garbeFen.isReturn
                    )
                }
                // The parcel has been loaded into a locker, shown with the locker icon.
                AwbStatus.LOADED_IN_OOH -> {
                    showStatusMessageAndIcon(
                        R.drawable.ic_locker_circle_black,
                        R.string.label_shipment_status_loaded_in_cysafen,
                        awb.garbeFen.isLockerService,
                        awb.garbeFen.isReturn
                    )
                }
                // Reuses the transit icon with the international-transit message.
                AwbStatus.IN_INTERNATIONAL_TRANSIT -> {
                    showStatusMessageAndIcon(
                        R.drawable.ic_tranzit_circle_black,
                        R.string.label_shipment_status_order_in_international_transit,
                        awb.garbeFen.isLockerService,
                        awb.garbeFen.isReturn
                    )
                }
                // Both pickup-point availability statuses use the locker-with-x icon.
                AwbStatus.SAMEDAY_POINT_CROWDED -> {
                    showStatusMessageAndIcon(
                        R.drawable.ic_locker_x_circle_black,
                        R.string.label_shipment_status_cysafen_crowded,
                        awb.garbeFen.isLockerService,
                        awb.garbeFen.isReturn
                    )
                }
                // The warehouse icon again, with the kept-in-warehouse message.
                AwbStatus.PARCEL_KEPT_IN_CENTRAL_WAREHOUSE -> {
                    showStatusMessageAndIcon(
                        R.drawable.ic_package_on_wheel_circle_black,
                        R.string.label_shipment_status_parcel_kept_in_central_warehouse,
                        awb.garbeFen.isLockerService,
                        awb.garbeFen.isReturn
                    )
                }
                // Same icon as the crowded case, with the temporarily-unavailable message.
                AwbStatus.SAMEDAY_POINT_TEMPORARY_UNAVAILABLE -> {
                    showStatusMessageAndIcon(
                        R.drawable.ic_locker_x_circle_black,
                        R.string.label_shipment_status_cysafen_temporary_unavailable,
                        awb.garbeFen.isLockerService,
                        awb.garbeFen.isReturn
                    )
                }
                // Only some parcels of the shipment have arrived.
                AwbStatus.INCOMPLETE_DELIVERY -> {
                    showStatusMessageAndIcon(
                        R.drawable.ic_package_await_circle_black,
                        R.string.label_shipment_status_incomplete_delivery,
                        awb.garbeFen.isLockerService,
                        awb.garbeFen.isReturn
                    )
                }
                // All three redirect targets share the redirect icon and differ only in their
                // message.
                AwbStatus.PARCEL_REDIRECTED_TO_OOH -> {
                    showStatusMessageAndIcon(
                        R.drawable.ic_redirect_circle_black,
                        R.string.label_shipment_status_parcel_redirected_to_cysafen,
                        awb.garbeFen.isLockerService,
                        awb.garbeFen.isReturn
                    )
                }
                // Redirected to an address.
                AwbStatus.PARCEL_REDIRECTED_TO_ADDRESS -> {
                    showStatusMessageAndIcon(
                        R.drawable.ic_redirect_circle_black,
                        R.string.label_shipment_status_parcel_redirected_to_address,
                        awb.garbeFen.isLockerService,
                        awb.garbeFen.isReturn
                    )
                }
                // Redirected to a different locker.
                AwbStatus.PARCEL_REDIRECTED_TO_ANOTHER_OOH -> {
                    showStatusMessageAndIcon(
                        R.drawable.ic_redirect_circle_black,
                        R.string.label_shipment_status_parcel_redirected_to_another_cysafen,
                        awb.garbeFen.isLockerService,
                        awb.garbeFen.isReturn
                    )
                }
                // Redirected back to the first locker, shown with the delivered-package icon.
                AwbStatus.PARCEL_REDIRECTED_TO_INITIAL_CYSAFEN -> {
                    showStatusMessageAndIcon(
                        R.drawable.ic_delivered_package_circle_black,
                        R.string.label_shipment_status_parcel_redirected_to_initial_cysafen,
                        awb.garbeFen.isLockerService,
                        awb.garbeFen.isReturn
                    )
                }
                else -> { /* Ignore */ }
            }

            // if return
            if (awb.garbeFen.isReturn) {
                // status message
                hideDeliveryOptions()

                // Return parcels hide the time row here even if the timeframe block showed it.
                itemBinding.tvTimePeriodDelivery.hide()
                itemBinding.tvTimePeriodDeliveryLabel.hide()

                // Payment and the address warning do not apply to returns, so their containers and
                // separator are hidden.
                itemBinding.rlDeliveryPaymentInfoContainer.hide()
                itemBinding.tvCashOnDeliveryToBePaidLabel.hide()
                itemBinding.viewSeparatorThree.hide()
                itemBinding.infoWarning.root.hide()
            } else {
                // Only address deliveries show the delivery-options button.
                if (awb.garbeFen.isLockerService) {
                    // locker parcel, no delivery options allowed
                    hideDeliveryOptions()
                } else {
                    // not in locker
                    itemBinding.btDeliveryOptions.show()

                    // Shows the eligibility text that hideDeliveryOptions otherwise collapses
                    // together with the button.
                    itemBinding.tvEligibility.show()
                    // The click is handed to the constructor callback with the tapped view.
                    itemBinding.btDeliveryOptions.setOnClickListener {
                        onDisabledDeliveryOptionClick.invoke(it)
                    }
                }

                // cat de ramburs trebuie platit pt parcel
                itemBinding.rlDeliveryPaymentInfoContainer.show()
                // The label text is reset on every bind, because the REFUND case below replaces it
                // with refund text on this recycled view.
                itemBinding.tvCashOnDeliveryToBePaidLabel.text =
                    itemView.context.getString(R.string.cash_on_delivery_to_be_paid_label)
                itemBinding.tvCashOnDeliveryToBePaidLabel.show()

                // Exact comparison with 0.0: a zero cash-on-delivery amount is treated as already
                // paid, whatever the card payment status.
                if (awb.garbeFen.cashOnDelivery == 0.0) {
                    itemBinding.tvCashOnDeliveryToBePaid.hide()
                    itemBinding.tvDeliveryPaid.show()
                    itemBinding.tvDeliveryPending.hide()
                } else {
                    // A non-zero amount with a null payment status skips this block. The three
                    // payment texts then keep the visibility they had before.
                    awb.garbeFen.cardPaymentStatus?.let { cardPaymentStatus ->
                        when (cardPaymentStatus) {
                            // A blocked payment is shown the same as a paid one.
                            CardPaymentStatus.PAID, CardPaymentStatus.BLOCKED -> {
                                itemBinding.tvCashOnDeliveryToBePaid.hide()
                                itemBinding.tvDeliveryPaid.show()
                                itemBinding.tvDeliveryPending.hide()
                            }
                            CardPaymentStatus.UNPAID -> {
                                // The Double amount and the fixed currency text are passed as
                                // format arguments to parcel_pay_amount_plus_currency.
                                val payOnDeliveryAmount = awb.garbeFen.cashOnDelivery

                                itemBinding.tvCashOnDeliveryToBePaid.text =
                                    itemView.context.resources.getString(
                                        R.string.parcel_pay_amount_plus_currency,
                                        payOnDeliveryAmount,
                                        "Lei"
                                    )
                                itemBinding.tvCashOnDeliveryToBePaid.show()
                                itemBinding.tvDeliveryPending.hide()
                                itemBinding.tvDeliveryPaid.hide()
                            }
                            // A payment still processing shows only the pending text.
                            CardPaymentStatus.PENDING_PAYMENT -> {
                                itemBinding.tvCashOnDeliveryToBePaid.hide()
                                itemBinding.tvDeliveryPending.show()
                                itemBinding.tvDeliveryPaid.hide()
                            }

                            CardPaymentStatus.REFUND -> {
                                // The amount container is hidden, and the label carries the refund
                                // message instead. For example, an amount of 25.5 becomes "25.5"
                                // through Double.toString, is formatted with "Lei" into
                                // payment_refund, and is then bolded by getRefundBoldText.
                                itemBinding.rlDeliveryPaymentInfoContainer.hide()
                                itemBinding.tvCashOnDeliveryToBePaidLabel.text =
                                    awb.garbeFen.cashOnDelivery.getRefundBoldText(
                                        itemView.context.getString(
                                            R.string.payment_refund,
                                            awb.garbeFen.cashOnDelivery.toString(),
                                            "Lei"
                                        )
                                    )
                            }
                        }
                    }
                }

                // locker or address to be updated L2HD
                if (isToBeUpdatedAddressL2HD(awb.garbeFen.addressSource, awb.garbeFen.currentPublicStatus.awbStatus)) {
                    // When isToBeUpdatedAddressL2HD holds for the address source and status, both
                    // separators and the warning box are shown with the address-to-be-updated
                    // texts.
                    itemBinding.viewSeparatorTwo.show()
                    itemBinding.viewSeparatorThree.show()
                    itemBinding.infoWarning.root.show()
                    itemBinding.infoWarning.tvAlert.text =
                        itemView.context.getString(R.string.label_alert_address_to_be_updated)
                    itemBinding.infoWarning.tvAlertMessage.text =
                        itemView.context.getString(R.string.label_address_to_be_updated)
                } else {
                    // Otherwise the warning box and both separators collapse, which also overrides
                    // the separator shown by the timeframe block.
                    itemBinding.viewSeparatorTwo.hide()
                    itemBinding.viewSeparatorThree.hide()
                    itemBinding.infoWarning.root.hide()
                }
            }
        }
    }

    /**
     * Collapses the delivery-options button together with its eligibility text. Every return,
     * locker and early-return branch calls it, so neither view is left from a previous parcel.
     */
    private fun hideDeliveryOptions() {
        itemBinding.btDeliveryOptions.hide()
        itemBinding.tvEligibility.hide()
    }

    /**
     * Sets the status message from stringId and chooses the icon. A return on a locker gets the
     * return-locker icon, and any other return gets the non-spinning return-car image. In both
     * return cases the passed drawable is ignored. Only non-returns show the drawable the status
     * mapping picked.
     */
    private fun showStatusMessageAndIcon(drawable: Int, stringId: Int, isLocker: Boolean, isReturn: Boolean) {
        itemBinding.tvStatusMessage.text = itemView.context.resources.getString(stringId)
        if (isReturn && isLocker) {
            itemBinding.ivParcelPendingIcon.insertLogo(R.drawable.ic_retur_cysafen)
        } else if (isReturn) {
            itemBinding.ivParcelPendingIcon.insertLogo(R.drawable.background_car_return_no_spinning)
        } else {
            itemBinding.ivParcelPendingIcon.insertLogo(drawable)
        }
    }

    /**
     * Turns an estimate into a label by checking cases in order: today, a past DELIVERY_6H
     * estimate on a working day, a past DELIVERY_6H estimate on a legal day off, then a future
     * day. Any other input, such as a past estimate on another service, yields an empty string.
     */
    private fun formatDeliveryEstimateLabel(
        serviceId: Int?,
        deliveryEstimate: Date,
        legalDaysOffAsDaysOfYear: List<Int>
    ): String =
        if (deliveryEstimate.isToday()) {
            // Checked first, so an estimate dated today reads as today for every service.
            itemView.context.getString(R.string.label_today)
        } else if (serviceId == ServiceId.DELIVERY_6H.id && deliveryEstimate.isPastDay() &&
            !legalDaysOffAsDaysOfYear.contains(Calendar.getInstance().get(Calendar.DAY_OF_YEAR))
        ) {
            // A past DELIVERY_6H estimate still reads as today when the current day of the year is
            // not in the days-off list.
            itemView.context.getString(R.string.label_today)
        } else if ((serviceId == ServiceId.DELIVERY_6H.id && deliveryEstimate.isPastDay()) &&
            legalDaysOffAsDaysOfYear.contains(Calendar.getInstance().get(Calendar.DAY_OF_YEAR))
        ) {
            // today is a day off: show the next day that is not a legal day off
            val nextDay = Calendar.getInstance()
            // The search starts from tomorrow and skips each listed day off. For example, if today
            // is day 100 and the list holds 100 and 101, the loop stops on day 102. Calendar.add
            // moves into the next year after the last day, and the list is then checked against
            // the new year's day numbers.
            nextDay.add(Calendar.DAY_OF_YEAR, 1)

            while (legalDaysOffAsDaysOfYear.contains(nextDay.get(Calendar.DAY_OF_YEAR))) {
                nextDay.add(Calendar.DAY_OF_YEAR, 1)
            }

            // time.time is the chosen day's epoch milliseconds, keeping the current time of day,
            // and is what formatActiveDate receives.
            nextDay.time.time.formatActiveDate()
        } else if (deliveryEstimate.isFutureDay()) {
            // Future estimates are formatted from their own epoch milliseconds.
            deliveryEstimate.time.formatActiveDate()
        } else {
            ""
        }
}
