/*
 * Shows a shipment's status history as rows, dropping consecutive entries with the same status and
 * passing the rest to an AsyncListDiffer, which works out row changes off the main thread.
 * submitList filters and submits the entries, and getItemCount and onBindViewHolder read the
 * differ's current list. getItemViewType gives row 0 the shadowed layout unless the first entry is
 * PARCELS_DELIVERED, EXPIRED_CANCELLED, SENDER_CANCELLED or SUCCESSFULLY_RETURNED.
 * onCreateViewHolder turns that layout id into the matching holder subclass and passes it the
 * adapter's locale.
 */
package com.raldano.client.mobile.ui.common.adapter.awbhistory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.ItemAwbHistoryBinding
import com.raldano.client.mobile.databinding.ItemAwbHistoryWithShadowsBinding
import com.raldano.client.mobile.datasource.models.apiresponses.AwbHistory
import com.raldano.client.mobile.datasource.models.apiresponses.AwbStatus
import java.util.Locale

class AwbHistoryAdapter(val locale: Locale) : RecyclerView.Adapter<AwbHistoryViewHolder>() {

    /**
     * Rows count as the same item when their awbStatus matches, and only then are their contents
     * compared with ==.
     */
    private val listDiffer: AsyncListDiffer<AwbHistory> = AsyncListDiffer(
        this,
        object : DiffUtil.ItemCallback<AwbHistory>() {
            override fun areItemsTheSame(
                oldItem: AwbHistory,
                newItem: AwbHistory
            ): Boolean {
                return oldItem.awbStatus == newItem.awbStatus
            }

            override fun areContentsTheSame(
                oldItem: AwbHistory,
                newItem: AwbHistory
            ): Boolean {
                return oldItem == newItem
            }
        }
    )

    override fun onBindViewHolder(holder: AwbHistoryViewHolder, position: Int) {
        val item = listDiffer.currentList[holder.bindingAdapterPosition]
        holder.bindTo(item)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AwbHistoryViewHolder {
        // viewType is a layout resource id from getItemViewType, so comparing against it picks the
        // binding to inflate; attachToRoot is false so RecyclerView attaches the row itself.
        val holder: AwbHistoryViewHolder = if (viewType == R.layout.item_awb_history_with_shadows) {
            val binding = ItemAwbHistoryWithShadowsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            AwbHistoryViewHolder.AwbHistoryWithShadowViewHolder(binding, locale)
        } else {
            val binding = ItemAwbHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            AwbHistoryViewHolder.AwbHistoryWithoutShadowViewHolder(binding, locale)
        }
        return holder
    }

    override fun getItemCount(): Int {
        return listDiffer.currentList.size
    }

    override fun getItemViewType(position: Int): Int {
        // RecyclerView asks for a view type only at positions below getItemCount, so the list is
        // non-empty here; the first entry's status is used whatever position is asked.
        val status = listDiffer.currentList.first().awbStatus

        // Example: if the first entry is DELIVERY_IN_PROGRESS, position 0 gets the shadowed layout
        // and every other position the plain one; if it is PARCELS_DELIVERED, every row is plain.
        return if (position == 0 && status != AwbStatus.PARCELS_DELIVERED && status != AwbStatus.EXPIRED_CANCELLED && status != AwbStatus.SENDER_CANCELLED && status != AwbStatus.SUCCESSFULLY_RETURNED) {
            R.layout.item_awb_history_with_shadows
        } else
            R.layout.item_awb_history
    }

    // Keeps only entries whose status differs from the last kept one
    fun submitList(list: List<AwbHistory>) {
        // An empty list is never submitted, so the rows already shown stay on screen.
        if (list.isEmpty()) return

        val filteredList = mutableListOf<AwbHistory>()

        filteredList.add(list[0])
        var lastStatus = list[0]


        // The loop also visits list[0], which matches itself and is skipped; only adjacent repeats
        // go, so statuses A, A, B, A become A, B, A.
        list.forEach { currentStatus ->
            if (lastStatus.awbStatus != currentStatus.awbStatus) {
                filteredList.add(currentStatus)
                lastStatus = currentStatus
            }
        }

        listDiffer.submitList(filteredList)
    }
}
