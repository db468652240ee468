/*
 * Binds the "new card" row in the payment selection list. The selected flag picks the background
 * and the status icon, and it also decides whether the save-card section is shown. Tapping the row
 * calls addNewCard, and the switch writes its state back into the bound Card.NewCard.
 */
package com.raldano.client.mobile.ui.payment

import androidx.recyclerview.widget.RecyclerView
import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.ItemPaymentNewCardBinding
import com.raldano.client.mobile.ui.payment.model.Card
import com.raldano.client.mobile.ui.utils.extension.handleVisibility
import com.raldano.client.mobile.ui.utils.extension.hide

class NewCardViewHolder(
    private val binding: ItemPaymentNewCardBinding,
    private val callbacks: PaymentSelectionCallbacks,
    private val isSavingNewCardAllowed: Boolean = true
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: Card.NewCard) {
        binding.root.setBackgroundResource(
            if (data.selected)
                R.drawable.background_selected_light_green
            else R.drawable.background_gray_ed
        )

        binding.ivSelectedStatus.setImageResource(
            if (data.selected)
                R.drawable.ic_selected
            else R.drawable.ic_select
        )

        // When isSavingNewCardAllowed is false, the save section stays hidden even for a selected
        // row.
        if (isSavingNewCardAllowed) {
            binding.clSaveCard.handleVisibility(data.selected)
        } else {
            binding.clSaveCard.hide()
        }

        binding.root.setOnClickListener { callbacks.addNewCard(data) }

        // The listener is removed before isChecked is set, so a recycled view's old listener does
        // not copy this card's value into the previously bound card.
        binding.sbSaveCardChecked.setOnCheckedChangeListener(null)
        binding.sbSaveCardChecked.isChecked = data.saveCardChecked
        binding.sbSaveCardChecked.setOnCheckedChangeListener { _, isChecked ->
            data.saveCardChecked = isChecked
        }
    }
}
