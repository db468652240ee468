/*
 * Shows the user's lockers in a RecyclerView through an AsyncListDiffer. submitList flattens a
 * CysafenCollection into (locker, isFavourite) pairs and the differ diffs them off the main
 * thread. The adapter then reads differ.currentList for both count and binding. Each bind wires
 * the row's three click targets to the constructor callbacks.
 */
package com.raldano.client.mobile.ui.myeasyboxes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.ItemCysafenDrawerBinding
import com.raldano.client.mobile.datasource.models.local.Locker
import com.raldano.client.mobile.datasource.models.local.cysafen.CysafenCollection
import com.raldano.client.mobile.ui.utils.extension.handleVisibility

/**
 * The user's easyboxes, favourites first. A row tap reports the locker; the star sets it as
 * favourite (with the id, the name and whether it becomes one); the delete text asks to remove it.
 */
class MyEasyboxesDrawerAdapter(
    private val onLockerClick: (Locker) -> Unit,
    private val onFavoriteClick: (lockerId: Int, lockerName: String, isFavorite: Boolean) -> Unit,
    private val onDeleteClick: (lockerId: Int) -> Unit
) : RecyclerView.Adapter<MyEasyboxesDrawerAdapter.ViewHolder>() {

    /**
     * Rows match by locker id. A row is rebound when its Locker (compared with equals) or its
     * favourite flag changes, so moving a locker in or out of favourites updates its star in
     * place.
     */
    private val differ: AsyncListDiffer<Pair<Locker, Boolean>> =
        AsyncListDiffer<Pair<Locker, Boolean>>(this, object : DiffUtil.ItemCallback<Pair<Locker, Boolean>>() {
            override fun areItemsTheSame(oldItem: Pair<Locker, Boolean>, newItem: Pair<Locker, Boolean>) =
                oldItem.first.id == newItem.first.id

            override fun areContentsTheSame(oldItem: Pair<Locker, Boolean>, newItem: Pair<Locker, Boolean>) =
                oldItem == newItem
        })

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCysafenDrawerBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // currentList is the list the differ last applied, so positions agree with what
        // RecyclerView was told.
        val (locker, isFavorite) = differ.currentList[position]
        holder.bindTo(locker, isFavorite)
    }

    override fun getItemCount() = differ.currentList.size

    /**
     * Favourite lockers are flagged; the normal and searched ones follow them in that order.
     */
    fun submitList(collection: CysafenCollection) {
        // An empty collection clears every row. Nothing removes duplicates, so a locker found in
        // two of the lists gets two rows with the same id.
        differ.submitList(
            collection.favorite.map { it to true } +
                (collection.normal + collection.searched).map { it to false }
        )
    }

    inner class ViewHolder(val binding: ItemCysafenDrawerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Every view and listener is set on each bind because holders are recycled. The status
         * text is hidden with GONE for non-favourites.
         */
        fun bindTo(locker: Locker, isFavorite: Boolean) {
            with(binding) {
                tvInformation.text = locker.name
                tvSmallInformation.text = locker.address
                tvCysafenStatus.setText(R.string.cysafenSelection_favoritePoint)
                tvCysafenStatus.handleVisibility(isFavorite)
                tvDeleteCysafen.setText(R.string.alert_delete)
                ivIcon.setImageResource(R.drawable.ic_marker_cysafen)
                ivFavorite.setImageResource(
                    if (isFavorite) R.drawable.ic_star_is_favorite else R.drawable.ic_star_is_not_favorite
                )
                // Sends the flipped flag, so tapping the star of favourite locker 7 reports (7,
                // name, false).
                ivFavorite.setOnClickListener { onFavoriteClick(locker.id, locker.name, !isFavorite) }
                tvDeleteCysafen.setOnClickListener { onDeleteClick(locker.id) }
                root.setOnClickListener { onLockerClick(locker) }
            }
        }
    }
}
