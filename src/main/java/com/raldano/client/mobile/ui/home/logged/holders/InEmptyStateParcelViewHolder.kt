/*
 * Fills the three rows of the home empty-state card with an icon and a label, and routes each
 * row's tap to its own callback. Row and hint visibility come from the empty-state information,
 * while icons, texts and listeners are set on every bind.
 */
package com.raldano.client.mobile.ui.home.logged.holders

import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.ContainerHomeEmptyStateBinding
import com.raldano.client.mobile.ui.home.logged.HomeLoggedEmptyStateInformation
import com.raldano.client.mobile.ui.home.logged.ParcelAdapterCallbacks
import com.raldano.client.mobile.ui.utils.extension.handleVisibility
import com.raldano.client.mobile.ui.utils.extension.hide

/**
 * Empty-state card offering to add a delivery address, a favourite cysafen and a payment card.
 */
class InEmptyStateParcelViewHolder(
    private val binding: ContainerHomeEmptyStateBinding,
    callbacks: ParcelAdapterCallbacks
) : ParcelViewHolder(binding, callbacks) {

    fun bind(homeLoggedEmptyStateInformation: HomeLoggedEmptyStateInformation?) {
        // A null value leaves row and hint visibility as the layout or a previous bind set them;
        // the icons, texts and listeners below are still applied.
        homeLoggedEmptyStateInformation?.let { emptyState ->
            binding.clAddress.root.handleVisibility(!emptyState.haveDeliveryAddress)
            binding.clCysafen.root.handleVisibility(!emptyState.haveFavoriteCysafen)
            binding.clCards.root.handleVisibility(!emptyState.haveCreditCards)
            // tvNoDataNext is hidden only when all three items exist, and shown otherwise.
            if (emptyState.haveCreditCards && emptyState.haveFavoriteCysafen && emptyState.haveDeliveryAddress) {
                binding.tvNoDataNext.hide()
            } else {
                binding.tvNoDataNext.handleVisibility(true)
            }
        }

        // Each row reuses the same nested layout, so only the icon and label text differ between
        // the three.
        with(binding.clAddress) {
            ivIcon.setImageResource(R.drawable.ic_address_homepage)
            tvInformation.text =
                itemView.context.getString(R.string.label_home_logged_empty_addresses)
        }

        with(binding.clCysafen) {
            ivIcon.setImageResource(R.drawable.ic_cysafen_menu)
            tvInformation.text =
                itemView.context.getString(R.string.label_home_logged_empty_cysafen)
        }
        with(binding.clCards) {
            ivIcon.setImageResource(R.drawable.ic_cards_menu)
            tvInformation.text =
                itemView.context.getString(R.string.label_home_logged_empty_card)
        }
        // Listeners are attached on every bind regardless of the information: the cysafen row
        // calls onClickEmptyStateFavoriteEasyboxes, and each of the other rows calls its own
        // callback.
        binding.clCysafen.root.setOnClickListener { callbacks.onClickEmptyStateFavoriteEasyboxes() }
        binding.clAddress.root.setOnClickListener { callbacks.onClickEmptyStateDeliveryAddresses() }
        binding.clCards.root.setOnClickListener { callbacks.onClickEmptyStateCards() }

    }

}
