/*
 * Fills one received-parcel history row from its ReceivedParcels details. bind sets the AWB number
 * and wires its click and the row click to the callbacks. It then shows either the sender logo or
 * the sender name, and shows the delivery date only when one exists. Last, it picks the status
 * text and icon: a return first, then delivered, then sender-cancelled, locker-cancelled and
 * undelivered. Each branch sets the visibility of both views in a pair, and the status text and
 * icon are set in every case, so a recycled row never keeps state from the item bound before.
 */
package com.raldano.client.mobile.ui.history

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.ContainerAwbHistoryBinding
import com.raldano.client.mobile.datasource.models.apiresponses.AwbStatus
import com.raldano.client.mobile.tools.formatDateHistory
import com.raldano.client.mobile.tools.setOnSpamProtectionClickListener
import com.raldano.client.mobile.ui.utils.extension.hide
import com.raldano.client.mobile.ui.utils.extension.show

class HistoryReceivedParcelsViewHolder(
    private val binding: ContainerAwbHistoryBinding,
    private val callbacks: HistoryAdapterCallbacks
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: HistoryCard.ReceivedParcelCard) {
        binding.logoAndAwbView.tvAwbNumber.text = item.details.awbNumber

        // The number is read from the view's text when the click happens, not from item.
        binding.logoAndAwbView.tvAwbNumber.setOnClickListener {
            callbacks.onAwbNumberClicked(binding.logoAndAwbView.tvAwbNumber.text.toString())
        }

        // The row click reports awbId, the numeric id, not the AWB string shown.
        binding.root.setOnSpamProtectionClickListener {
            callbacks.onReceivedItemClick(item.awbId)
        }

        // A null or empty logo URL falls back to the sender name. Otherwise Glide loads the URL
        // into the logo view, and the name view is hidden.
        if (item.details.senderLogoUrl.isNullOrEmpty()) {
            binding.logoAndAwbView.tvCompanyName.text = item.details.senderName
            binding.logoAndAwbView.ivLogo.hide()
            binding.logoAndAwbView.tvCompanyName.show()

        } else {
            binding.logoAndAwbView.ivLogo.show()
            binding.logoAndAwbView.tvCompanyName.hide()
            Glide.with(itemView.context)
                .load(item.details.senderLogoUrl)
                .into(binding.logoAndAwbView.ivLogo)
        }

        // The date and the delivery label are shown or hidden together, and the date text is
        // formatted by formatDateHistory.
        if (!item.details.deliveredAt.isNullOrEmpty()) {
            binding.tvDate.show()
            binding.tvDelivery.show()
            binding.tvDate.text = item.details.deliveredAt.formatDateHistory()
        } else {
            binding.tvDelivery.hide()
            binding.tvDate.hide()
        }

        val isReturn = item.details.isReturn
        // isReturn is a nullable Boolean compared with true, so null counts as not returned. A
        // return overrides every delivery and cancellation flag.
        if (isReturn == true) {
            binding.tvStatusMessage.text = binding.root.context
                .getString(R.string.parcel_active_title_delivered_return)
            binding.ivStatus.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.ic_returned_order
                )
            )
        } else {
            // Only a delivered parcel selects the delivered texts. Any other goes to the cancelled
            // and undelivered branches.
            when (item.details.isDelivered) {
                true -> {
                    // As with isReturn, a null locker flag counts as false. A delivered locker
                    // parcel puts lockerName into the locker label and shows the green locker
                    // icon.
                    if (item.details.isLockerService == true) {
                        binding.tvStatusMessage.text = binding.root.context.getString(
                            R.string.label_history_adapter_cysafen,
                            item.details.lockerName
                        )
                        binding.ivStatus.setImageDrawable(
                            ContextCompat.getDrawable(
                                binding.root.context,
                                R.drawable.ic_cysafen_menu_green
                            )
                        )
                    } else {
                        binding.tvStatusMessage.text = binding.root.context.getString(
                            R.string.label_shipment_status_delivered
                        )
                        binding.ivStatus.setImageDrawable(
                            ContextCompat.getDrawable(
                                binding.root.context,
                                R.drawable.ic_delivered_order
                            )
                        )
                    }
                }

                else -> {
                    // Sender cancellation is checked before the locker flag, so it wins for locker
                    // parcels too. A null status skips this check.
                    if (item.details.stateId == AwbStatus.SENDER_CANCELLED) {
                        binding.tvStatusMessage.text = binding.root.context.getString(
                            R.string.label_shipment_status_sender_cancelled
                        )
                        binding.ivStatus.setImageDrawable(
                            ContextCompat.getDrawable(
                                binding.root.context,
                                R.drawable.ic_cancellation_order_new
                            )
                        )
                    } else {
                        // Example: isDelivered null, stateId not SENDER_CANCELLED and
                        // isLockerService true gives the locker-cancelled text. All three
                        // non-delivered branches share the cancellation icon and differ only in
                        // text.
                        if (item.details.isLockerService == true) {
                            binding.tvStatusMessage.text = binding.root.context.getString(
                                R.string.label_shipment_status_cancelled_cysafen
                            )
                            binding.ivStatus.setImageDrawable(
                                ContextCompat.getDrawable(
                                    binding.root.context,
                                    R.drawable.ic_cancellation_order_new
                                )
                            )
                        } else {
                            // A parcel that is not delivered, not cancelled by the sender and not
                            // a locker parcel is shown as undelivered.
                            binding.tvStatusMessage.text = binding.root.context.getString(
                                R.string.label_history_adapter_undelivered
                            )
                            binding.ivStatus.setImageDrawable(
                                ContextCompat.getDrawable(
                                    binding.root.context,
                                    R.drawable.ic_cancellation_order_new
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
