/*
 * Lists the parcels inside one locker card as a ListAdapter of OrderDetailsResponse, diffed by id
 * and then by equality. Each holder shows the AWB number and either the sender logo, loaded with
 * Glide, or the sender name. Taps go to the shared ParcelAdapterCallbacks, with row taps tagged
 * DetailsCategory.LOCKER.
 */
package com.raldano.client.mobile.ui.home.logged.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.raldano.client.mobile.databinding.ItemLogoAwbBinding
import com.raldano.client.mobile.datasource.models.apiresponses.OrderDetailsResponse
import com.raldano.client.mobile.tools.setOnSpamProtectionClickListener
import com.raldano.client.mobile.ui.common.behaviour.deliveryoption.DetailsAwbViewBehaviour
import com.raldano.client.mobile.ui.home.logged.ParcelAdapterCallbacks
import com.raldano.client.mobile.ui.home.logged.model.DetailsCategory
import com.raldano.client.mobile.ui.utils.extension.hide
import com.raldano.client.mobile.ui.utils.extension.show
import javax.inject.Inject

/**
 * The parcels of one locker card: each row shows the sender (logo, or name without one) and the
 * AWB number; the row opens the locker details, the number is handed to onAwbNumberClicked.
 */
class InCysaFenAdapter(
    private val callbacks: ParcelAdapterCallbacks
) : ListAdapter<OrderDetailsResponse, InCysaFenAdapter.AwbViewHolder>(DIFF) {

    @Inject
    lateinit var detailsAwbViewBehaviour: DetailsAwbViewBehaviour

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AwbViewHolder(ItemLogoAwbBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: AwbViewHolder, position: Int) = holder.bind(getItem(position))

    /**
     * The holder is an inner class so it can reach the adapter's callbacks.
     */
    inner class AwbViewHolder(private val binding: ItemLogoAwbBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(awb: OrderDetailsResponse) = with(binding) {
            tvAwbNumber.text = awb.awbNumber
            // A null or empty logo shows the sender name instead. Both branches set both views'
            // visibility, so a recycled row never keeps the previous parcel's state.
            if (awb.senderLogo.isNullOrEmpty()) {
                tvCompanyName.text = awb.senderName
                ivLogo.hide()
                tvCompanyName.show()
            } else {
                ivLogo.show()
                tvCompanyName.hide()
                // Glide's request is tied to the row's context.
                Glide.with(root.context).load(awb.senderLogo).into(ivLogo)
            }
            // Both listeners are set again on every bind, so a recycled row always reports the
            // parcel it currently shows.
            tvAwbNumber.setOnClickListener { callbacks.onAwbNumberClicked(awb.awbNumber) }
            root.setOnSpamProtectionClickListener {
                callbacks.onParcelItemClicked(awb.id, DetailsCategory.LOCKER)
            }
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<OrderDetailsResponse>() {
            // Rows keep their identity through the parcel id; areContentsTheSame then uses equals
            // to decide whether a row is rebound.
            override fun areItemsTheSame(oldItem: OrderDetailsResponse, newItem: OrderDetailsResponse) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: OrderDetailsResponse, newItem: OrderDetailsResponse) =
                oldItem == newItem
        }
    }
}
