/*
 * Tells a RecyclerView list adapter how to diff address lists: rows match by addressId, and a
 * matched row is rebound only when the whole AddressResponse differs by equals.
 */
package com.raldano.client.mobile.ui.redirect.address

import androidx.recyclerview.widget.DiffUtil
import com.raldano.client.mobile.datasource.models.apiresponses.AddressResponse

class AddressForRedirectionDiffCallback() : DiffUtil.ItemCallback<AddressResponse>() {

    override fun areItemsTheSame(oldItem: AddressResponse, newItem: AddressResponse): Boolean {
        return oldItem.addressId == newItem.addressId
    }

    override fun areContentsTheSame(oldItem: AddressResponse, newItem: AddressResponse): Boolean {
        return oldItem == newItem
    }

}
