package com.raldano.client.mobile.ui.history

import androidx.recyclerview.widget.RecyclerView
import com.raldano.client.mobile.databinding.ContainerAwbHistorySentParcelsBinding
import com.raldano.client.mobile.tools.setOnSpamProtectionClickListener
import com.raldano.client.mobile.ui.utils.extension.handleVisibility

/**
 * Binds one sent parcel: AWB number, status, the locker it was dropped at and the locker or address
 * it goes to. Both the row and the AWB number report the AWB number.
 */
class HistorySentParcelsViewHolder(
    private val binding: ContainerAwbHistorySentParcelsBinding,
    private val callbacks: HistoryAdapterCallbacks
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: HistoryCard.SentParcelCard) {
        val details = item.details
        val awbNumber = details.awbNumber.orEmpty()
        binding.awbNumber.tvAwbNumber.text = awbNumber
        binding.awbNumber.tvAwbNumber.setOnClickListener { callbacks.onAwbNumberClicked(awbNumber) }
        binding.root.setOnSpamProtectionClickListener { callbacks.onSentItemClicked(awbNumber) }

        binding.tvStatusMessage.text = details.statusStateName

        // Visibility is set both ways, so a recycled holder never keeps the previous row's state.
        val fromCysafen = details.lockerFirstMileReferencePoint
        binding.tvFromCysafenName.text = fromCysafen
        listOf(binding.ivFromCysafen, binding.tvFromCysafen, binding.tvFromCysafenName)
            .forEach { it.handleVisibility(!fromCysafen.isNullOrEmpty()) }

        // A parcel without a last-mile locker goes to its delivery address.
        binding.tvToCysafenName.text =
            details.lockerLastMileReferencePoint?.takeIf { it.isNotEmpty() } ?: details.formattedDeliveryAddress
    }
}
