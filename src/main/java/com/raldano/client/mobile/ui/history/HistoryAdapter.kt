/*
 * Shows history cards of two kinds, sent and received parcels, each with its own layout and view
 * holder. getItemViewType returns a layout id as the view type, and onCreateViewHolder maps that
 * id back to the matching binding and holder. onBindViewHolder binds only when the holder kind and
 * the card kind agree. Row clicks go to the callbacks given at construction, and submitList
 * replaces the whole list.
 */
package com.raldano.client.mobile.ui.history

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.ContainerAwbHistoryBinding
import com.raldano.client.mobile.databinding.ContainerAwbHistorySentParcelsBinding
import com.raldano.client.mobile.datasource.models.local.exception.InvalidViewTypeException

class HistoryAdapter(
    private val callbacks: HistoryAdapterCallbacks
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var cards = emptyList<HistoryCard>()

    override fun getItemCount(): Int {
        return cards.size
    }

    override fun getItemViewType(position: Int): Int {
        // The when needs no else branch because it covers both subtypes of the sealed class, and
        // each maps to its layout id.
        return when (cards[position]) {
            is HistoryCard.SentParcelCard -> R.layout.container_awb_history_sent_parcels
            is HistoryCard.ReceivedParcelCard -> R.layout.container_awb_history
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val historyCard = cards[position]

        // Both the holder and the card are type-checked, so a holder whose card is of the other
        // kind is left unbound.
        when (holder) {
            is HistorySentParcelsViewHolder -> {
                if (historyCard is HistoryCard.SentParcelCard) {
                    holder.bind(historyCard)
                }
            }

            is HistoryReceivedParcelsViewHolder -> {
                if (historyCard is HistoryCard.ReceivedParcelCard) {
                    holder.bind(historyCard)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Only the two layout ids from getItemViewType are accepted; any other view type throws
        // InvalidViewTypeException.
        return when (viewType) {
            R.layout.container_awb_history -> {
                val binding = ContainerAwbHistoryBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                HistoryReceivedParcelsViewHolder(binding, callbacks)
            }

            R.layout.container_awb_history_sent_parcels -> {
                val binding = ContainerAwbHistorySentParcelsBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                HistorySentParcelsViewHolder(binding, callbacks)
            }

            else -> throw InvalidViewTypeException()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<HistoryCard>) {
        // No per-item diff is computed, so notifyDataSetChanged rebinds every row, and the lint
        // warning about that call is suppressed above.
        cards = list
        notifyDataSetChanged()
    }
}
