/*
 * Renders notifications in a RecyclerView and shows a date header on a row when its formatted date
 * differs from the row above. An AsyncListDiffer holds the current list and works out updates in
 * the background. Two items count as the same when their awbId matches, and as unchanged when they
 * are equal. submitList hands a new list to the differ and, once it is committed, rebinds every
 * row so that headers match their new neighbours. Row clicks go to the NotificationCallback passed
 * to the constructor.
 */
package com.raldano.client.mobile.ui.notification

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.raldano.client.mobile.databinding.ContainerNotificationsBinding
import com.raldano.client.mobile.datasource.models.apiresponses.NotificationResponse
import com.raldano.client.mobile.tools.formatNotificationDate

@StabilityInferred(parameters = 0)
class NotificationAdapter(private val notificationCallback: NotificationCallback) :
    RecyclerView.Adapter<NotificationViewHolder>() {

    private val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<NotificationResponse>() {
        override fun areItemsTheSame(
            oldItem: NotificationResponse,
            newItem: NotificationResponse
        ): Boolean {
            return oldItem.awbId == newItem.awbId
        }

        override fun areContentsTheSame(
            oldItem: NotificationResponse,
            newItem: NotificationResponse
        ): Boolean {
            return oldItem == newItem
        }
    })

    // region ROOT

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        val notification = differ.currentList[holder.bindingAdapterPosition]
        // The first row of the list always gets a header, checked by reference against the list's
        // first element. The early return also stops the position - 1 lookup below from reading
        // index -1.
        if (differ.currentList.first() === notification) {
            holder.bindTo(notification, isFirstItem = true, notificationCallback)
            return
        }

        val date = notification.notificationDate.time.formatNotificationDate()
        val previousNotification = differ.currentList[position - 1]
        val previousDate = previousNotification.notificationDate.time.formatNotificationDate()
        // Two rows whose dates format to the same string give isFirstItem false, so the second row
        // gets no header; a different string starts a new group.
        holder.bindTo(notification, isFirstItem = date != previousDate, notificationCallback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        NotificationViewHolder(ContainerNotificationsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = differ.currentList.size

    // endregion

    fun submitList(list: List<NotificationResponse>) {
        // A row's date header depends on the row above it, which the diff doesn't compare, so every
        // row is rebound in place once the new list is committed.
        differ.submitList(list) { notifyItemRangeChanged(0, itemCount, Unit) }
    }
}
