/*
 * Shows addresses as RecyclerView rows, diffing each new list in the background with
 * AsyncListDiffer, matching items by addressId. submitList saves the layout manager's scroll state
 * before handing over the list and restores it once the diff is committed, so updates keep the
 * user's place. One hasCountiesData flag, set on each submit, goes to every row bind: when false
 * the change button is greyed and row taps are ignored. Star taps and row taps go to the listener
 * passed in at construction.
 */
package com.raldano.client.mobile.ui.addresses

import android.annotation.SuppressLint
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.ItemAddressBinding
import com.raldano.client.mobile.datasource.models.apiresponses.AddressResponse
import com.raldano.client.mobile.ui.utils.extension.hide
import com.raldano.client.mobile.ui.utils.extension.show

@SuppressLint("NotifyDataSetChanged")
class AddressAdapter(
    private val itemClickListener: AddressViewHolder.OnAddressItemClickListener
) : RecyclerView.Adapter<AddressAdapter.AddressViewHolder>() {

    /**
     * Set in onAttachedToRecyclerView and null before that, in which case submitList saves no
     * scroll state and nothing is restored.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Shared by all rows and read at bind time; submitList updates it before the diff, so rows
     * bound by that diff use the new value.
     */
    private var hasCountiesData = true


    /**
     * Does nothing when no state was saved, e.g. when the adapter is not yet attached.
     */
    private fun restoreRecyclerViewState(state: Parcelable?) = state?.let { scrollState ->
        recyclerView?.layoutManager?.onRestoreInstanceState(scrollState)
    }

    private val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<AddressResponse>() {
        override fun areItemsTheSame(
            oldItem: AddressResponse,
            newItem: AddressResponse
        ): Boolean {
            // Rows keep their identity by addressId, so an edited address updates in place rather
            // than being removed and re-added.
            return oldItem.addressId == newItem.addressId
        }

        override fun areContentsTheSame(
            oldItem: AddressResponse,
            newItem: AddressResponse
        ): Boolean {
            // Relies on AddressResponse equality; a new item equal to the old one is not rebound.
            return oldItem == newItem
        }
    })

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        //inflate here
        return AddressViewHolder(
            ItemAddressBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            itemClickListener
        )
    }

    override fun getItemCount(): Int = differ.currentList.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        // Both take the same item and flag: bind fills the views, setControls wires the click
        // handlers.
        holder.bind(differ.currentList[position], hasCountiesData)
        holder.setControls(differ.currentList[position], hasCountiesData)
    }


    fun submitList(addressList: List<AddressResponse>, hasCountiesData: Boolean) {
        this.hasCountiesData = hasCountiesData

        // Captured before the diff because inserts and removals can shift the scroll position; the
        // commit callback then puts it back.
        val previousState: Parcelable? = recyclerView?.layoutManager?.onSaveInstanceState()
        differ.submitList(addressList) {
            restoreRecyclerViewState(previousState)
        }

    }

    class AddressViewHolder(
        private val binding: ItemAddressBinding,
        private val clickListener: OnAddressItemClickListener
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Read once when the holder is made, so a reused row that was greyed out can get its
         * normal colours back.
         */
        private val defaultChangeTextColors = binding.btnChange.textColors

        fun bind(address: AddressResponse, enableEditButton: Boolean) {
            if (!address.addressAlias.isNullOrEmpty()) {
                binding.tvAddressAlias.text = address.addressAlias
                binding.tvAddressAlias.show()
            } else {
                binding.tvAddressAlias.hide()
            }
            binding.ivIsFavoriteState.setOnClickListener {
                clickListener.onFavoriteClicked(address.addressId!!)
            }

            val starResId = if (address.isFavourite == true) {
                R.drawable.ic_star_is_favorite
            } else {
                R.drawable.ic_star_is_not_favorite
            }
            binding.ivIsFavoriteState.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    starResId
                )
            )
            // Kotlin string templates print a null field as "null", so a missing city shows that
            // text.
            binding.tvAddress.text =
                "${address.address}, ${address.cityName}, ${address.countyName}"
            binding.tvAddressRecipient.text = itemView.context.resources.getString(
                R.string.address_recipient_first_name_last_name,
                address.firstName,
                address.lastName
            )

            // This only changes the colour; the tap itself is blocked in setControls.
            if (!enableEditButton) {
                binding.btnChange.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.gray_d8
                    )
                )
            } else {
                binding.btnChange.setTextColor(defaultChangeTextColors)
            }
        }

        fun setControls(address: AddressResponse, enableEditButton: Boolean) {
            binding.ivIsFavoriteState.setOnClickListener {
                clickListener.onFavoriteClicked(address.addressId!!)
            }
            binding.root.setOnClickListener {
                // With the flag off, a row tap does nothing.
                if (enableEditButton)
                    clickListener.onChangeClicked(address)
            }
        }

        /**
         * Favourite taps pass only the id, and change taps pass the whole address.
         */
        interface OnAddressItemClickListener {
            fun onFavoriteClicked(addressId: Int)
            fun onChangeClicked(addressDetails: AddressResponse)
        }
    }
}
