/*
 * Binds one notification row. It shows or hides the date label according to the caller's flag and
 * colors the text by read status. It then fills in date, title, time and body, and forwards taps
 * to a NotificationCallback. Both the date label and the time label are built from the same
 * notificationDate timestamp, formatted two different ways.
 */
package com.raldano.client.mobile.ui.notification

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.ContainerNotificationsBinding
import com.raldano.client.mobile.datasource.models.apiresponses.NotificationResponse
import com.raldano.client.mobile.tools.formatDateInHoursAndMinutes
import com.raldano.client.mobile.tools.formatNotificationDate
import com.raldano.client.mobile.tools.setOnSpamProtectionClickListener
import com.raldano.client.mobile.ui.utils.extension.handleVisibility

class NotificationViewHolder(
    private val binding: ContainerNotificationsBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindTo(
        item: NotificationResponse,
        isStatusCategoryVisible: Boolean,
        notificationCallback: NotificationCallback
    ) = with(binding) {
        binding.tvNotificationDate.handleVisibility(isStatusCategoryVisible)

        // An item counts as unread when readDate is null or empty and is drawn black; any other
        // readDate gives disabled gray. Only message, title and timestamp get this color, never
        // the date label.
        val color = if (item.readDate.isNullOrEmpty()) {
            ContextCompat.getColor(itemView.context, R.color.black)
        } else {
            ContextCompat.getColor(itemView.context, R.color.disabled_gray)
        }

        tvNotificationMessage.setTextColor(color)
        tvNotificationTitle.setTextColor(color)
        tvNotificationTimestamp.setTextColor(color)

        tvNotificationDate.text = formatNotificationDate(item.notificationDate.time)
        tvNotificationTitle.text = item.messageContent.title
        tvNotificationTimestamp.text = formatDateInHoursAndMinutes(item.notificationDate.time)
        tvNotificationMessage.text = item.messageContent.body

        root.setOnSpamProtectionClickListener {
            // The tap passes the item's id, awbId and sender flag, with a null isSender sent as
            // false.
            notificationCallback.onNotificationClicked(item.id, item.awbId, item.isSender ?: false)
        }
    }
}
