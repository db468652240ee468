/*
 * Shows the dispatch step's package sizes as selectable cards and reports the tapped one.
 * ListAdapter diffs submitted lists by id and by equality. The selection itself lives in each
 * item's mutable selected flag: binding copies it to the card's selected state, and a tap rewrites
 * it across the whole current list.
 */
package com.raldano.client.mobile.ui.dispatchC2C.dispatch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.ContainerC2cSummaryPackageSizeBinding
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.PackageDetails

/**
 * The package sizes of the dispatch step, one card each (icon, name, largest dimensions and
 * weight). Tapping a card selects it alone and hands it to [onPackageSelected].
 */
class PackageSizeSelectionAdapter(
    private val onPackageSelected: (PackageDetails) -> Unit,
) : ListAdapter<PackageDetails, PackageSizeSelectionAdapter.ViewHolder>(DIFF) {

    class ViewHolder(val binding: ContainerC2cSummaryPackageSizeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ContainerC2cSummaryPackageSizeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            val context = root.context
            ivPackageSize.setImageResource(item.packageSize.iconRes)
            // A blank display name falls back to the generic parcel label.
            tvPackageSize.text = item.displayName.ifBlank { context.getString(R.string.label_parcel) }
            tvPackageMaxSize.text = context.getString(R.string.label_max_dimensions, "${item.maxLength}", "${item.maxWidth}", "${item.maxHeight}")
            tvPackageMaxWeight.text = context.getString(R.string.label_up_to_max_weight, item.maxWeight)
            root.isSelected = item.selected
            root.setOnClickListener {
                // Sets selected only on items equal to the tapped one, so tapping the second of
                // three gives false, true, false. The items change in place without a new
                // submitList, so every row is rebound to redraw its card.
                currentList.forEach { it.selected = it == item }
                notifyDataSetChanged()
                // Called after the rebind is requested, with the tapped item already marked
                // selected.
                onPackageSelected(item)
            }
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<PackageDetails>() {
            // Items are matched by id, so a resubmitted list keeps the rows of packages with the
            // same id and rebinds those whose data differs.
            override fun areItemsTheSame(oldItem: PackageDetails, newItem: PackageDetails) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: PackageDetails, newItem: PackageDetails) = oldItem == newItem
        }
    }
}
