/*
 * Shows one saved card in a RecyclerView list. bind fills in the holder name and the masked
 * number, picks the row background and status icon from the card's selected flag, and passes taps
 * to the shared PaymentSelectionCallbacks.
 */
package com.raldano.client.mobile.ui.payment

import androidx.recyclerview.widget.RecyclerView
import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.ItemPaymentExistingCardBinding
import com.raldano.client.mobile.ui.payment.model.Card

class CardViewHolder(
    private val binding: ItemPaymentExistingCardBinding,
    private val callbacks: PaymentSelectionCallbacks
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: Card.CardPayment) {
        binding.tvCardHolderName.text = data.details.cardHolderName
        binding.tvCardNumberMask.text = itemView.resources.getString(
            R.string.label_card_number,
            data.details.cardLastFourDigits
        )
        binding.root.setBackgroundResource(
            if (data.selected) R.drawable.background_selected_light_green
            else R.drawable.background_gray_ed
        )
        binding.ivSelectedStatus.setImageResource(
            if (data.selected) R.drawable.ic_selected else R.drawable.ic_select
        )
        // A new listener is set on every bind, so a recycled row reports the card it was last
        // bound to, not an earlier one.
        binding.root.setOnClickListener {
            callbacks.onItemTapped(data)
        }
    }
}
