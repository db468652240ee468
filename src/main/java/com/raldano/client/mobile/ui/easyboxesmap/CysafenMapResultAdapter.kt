/*
 * Lists lockers under the easyboxes map and turns taps into callbacks. Lists enter through
 * submitList into an AsyncListDiffer, which works out the changes and dispatches them to this
 * adapter. Item count and binding both read the differ's current list. Each holder fills in the
 * name, address, icon and favourite star, and hands its item to the row or star callback.
 */
package com.raldano.client.mobile.ui.easyboxesmap

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.ItemMapResultCysafenBinding
import com.raldano.client.mobile.ui.easyboxesmap.model.MarkerInfo
import com.raldano.client.mobile.ui.utils.extension.handleVisibility

/**
 * The lockers listed under the easyboxes map. A row tap selects the locker; the star toggles it as
 * favourite and is shown only outside the C2C flow.
 */
class CysafenMapResultAdapter(
    private val markerSelected: (MarkerInfo) -> Unit,
    private val markerSelectedFavorite: (MarkerInfo) -> Unit,
    private val isNotFromC2C: Boolean
) : RecyclerView.Adapter<CysafenMapResultAdapter.ViewHolder>() {

    /**
     * A locker kept across lists is matched by lockerId and is rebound only when the new item is
     * not == to the old one.
     */
    private val differ: AsyncListDiffer<MarkerInfo> =
        AsyncListDiffer<MarkerInfo>(this, object : DiffUtil.ItemCallback<MarkerInfo>() {
            override fun areItemsTheSame(oldItem: MarkerInfo, newItem: MarkerInfo) =
                oldItem.lockerId == newItem.lockerId

            override fun areContentsTheSame(oldItem: MarkerInfo, newItem: MarkerInfo) =
                oldItem == newItem
        })

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMapResultCysafenBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reads the item from the differ's current list at the holder's adapter position.
        holder.bindTo(differ.currentList[holder.bindingAdapterPosition])
    }

    override fun getItemCount() = differ.currentList.size

    /**
     * Null empties the list. A non-null list may be diffed in the background, so getItemCount can
     * still report the old list right after this call.
     */
    fun submitList(list: List<MarkerInfo>?) {
        differ.submitList(list)
    }

    inner class ViewHolder(val binding: ItemMapResultCysafenBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindTo(item: MarkerInfo) {
            with(binding) {
                tvInformation.text = item.lockerName
                tvSmallInformation.text = item.lockerAddress
                ivIcon.setImageResource(item.iconResId)
                // Filled star for favourites, empty star otherwise.
                ivEnd.setImageResource(
                    if (item.lockerIsFavorite) R.drawable.ic_star_is_favorite else R.drawable.ic_star_is_not_favorite
                )
                ivEnd.handleVisibility(isNotFromC2C)
                // Both listeners capture the item of the latest bind, so a tap reports that item
                // until the row is bound again.
                ivEnd.setOnClickListener { markerSelectedFavorite(item) }
                root.setOnClickListener { markerSelected(item) }
            }
        }
    }
}
