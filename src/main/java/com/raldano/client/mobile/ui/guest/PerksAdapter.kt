/*
 * Shows perks as RecyclerView rows, each row displaying one perk's title string resource. Lists
 * passed to submitList go to an AsyncListDiffer, which computes the changes and notifies this
 * adapter. Item count and binding both read the differ's currentList, so they reflect the latest
 * list the differ has applied.
 */
package com.raldano.client.mobile.ui.guest

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.raldano.client.mobile.databinding.ItemGuestPerksBinding

class PerksAdapter :
    RecyclerView.Adapter<PerksAdapter.ViewHolder>() {

    private val differ: AsyncListDiffer<Perk> =
        AsyncListDiffer<Perk>(this, object : DiffUtil.ItemCallback<Perk>() {
            // Perks are matched by title resource id, so two perks with the same title id count as
            // the same row, and only equality decides whether that row is rebound.
            override fun areItemsTheSame(oldItem: Perk, newItem: Perk) =
                oldItem.perkTitle == newItem.perkTitle

            override fun areContentsTheSame(oldItem: Perk, newItem: Perk) =
                oldItem == newItem
        })

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemGuestPerksBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val perk = differ.currentList[holder.bindingAdapterPosition]
        holder.bindTo(perk)
    }

    override fun getItemCount() = differ.currentList.size

    fun submitList(list: List<Perk>) {
        differ.submitList(list)
    }

    inner class ViewHolder(val binding: ItemGuestPerksBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindTo(item: Perk) {
            binding.tvInfo.text = itemView.context.getString(item.perkTitle)
        }
    }
}
