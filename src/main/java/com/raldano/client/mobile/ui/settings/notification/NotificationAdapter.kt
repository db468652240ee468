/*
 * Binds NotificationOptionResponse items to switch rows through a ListAdapter. The diffing is done
 * by the DIFF callback below. Each holder receives the item together with the updateSwitchState
 * callback.
 */
package com.raldano.client.mobile.ui.settings.notification

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.raldano.client.mobile.databinding.ContainerClickableInformationWithSwitcherBinding
import com.raldano.client.mobile.datasource.models.apiresponses.NotificationOptionResponse

/**
 * The notification options, one switch row each; a switch change reports the option's category id
 * and its new state to [updateSwitchState].
 */
class NotificationAdapter(private val updateSwitchState: (Int, Boolean) -> Unit) :
    ListAdapter<NotificationOptionResponse, NotificationViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder =
        NotificationViewHolder(
            ContainerClickableInformationWithSwitcherBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    /**
     * The same callback is passed to every row; rows differ only in the item bound.
     */
    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) =
        holder.bindTo(getItem(position), updateSwitchState)

    private companion object {
        // Items match by notification category id, and their contents match by equals. A changed
        // switch state for the same category therefore rebinds that row rather than replacing it.
        val DIFF = object : DiffUtil.ItemCallback<NotificationOptionResponse>() {
            override fun areItemsTheSame(oldItem: NotificationOptionResponse, newItem: NotificationOptionResponse) =
                oldItem.notificationCategoryId == newItem.notificationCategoryId

            override fun areContentsTheSame(oldItem: NotificationOptionResponse, newItem: NotificationOptionResponse) =
                oldItem == newItem
        }
    }
}
