/*
 * Binds one notification option to a list row. The row shows primary or English text depending on
 * the device locale, and the switch reflects the item's active and enabled flags. Enabled items
 * report clicks through the callback. Disabled items get a disabled-state background tint and no
 * click handling.
 */
package com.raldano.client.mobile.ui.settings.notification

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.ContainerClickableInformationWithSwitcherBinding
import com.raldano.client.mobile.datasource.models.apiresponses.NotificationOptionResponse
import com.raldano.client.mobile.tools.LanguageLocale
import com.raldano.client.mobile.tools.services.LocaleProviderServiceImpl

class NotificationViewHolder(val binding: ContainerClickableInformationWithSwitcherBinding) :
    RecyclerView.ViewHolder(binding.root){

    fun bindTo(item: NotificationOptionResponse,updateSwitchState:(Int,Boolean) -> Unit) {

        // The locale provider is created on each bind, from the row's context.
        val isRomanian = LocaleProviderServiceImpl(itemView.context).locale == LanguageLocale.LOCALE_PRIMARY

        if (isRomanian) {
            binding.tvNotificationCategory.text = item.notificationCategory
            binding.tvDescription.text = item.description
        } else {
            binding.tvNotificationCategory.text = item.notificationCategoryEN
            binding.tvDescription.text = item.descriptionEN
        }

        // Set before any listener is attached in this bind, so it only changes the display and
        // sends nothing through `updateSwitchState`.
        binding.sbIsChecked.isChecked = item.isActive
        binding.sbIsChecked.isEnabled = item.isEnabled

        if (item.isEnabled) {
            binding.sbIsChecked.setOnClickListener {
                // Reads the switch's checked state when the click is handled and sends it with the
                // item's category id.
                updateSwitchState(item.notificationCategoryId,binding.sbIsChecked.isChecked)
            }
        } else{
            // Only one state is listed, not-enabled, so the single color below is used only while
            // the switch is disabled.
            val states = arrayOf(
                intArrayOf(-android.R.attr.state_enabled))


            val colors = intArrayOf(
                ContextCompat.getColor(itemView.context, R.color.green_alpha_30),
                )

            binding.sbIsChecked.setBackColor(ColorStateList(states,colors))
            binding.sbIsChecked.isClickable=false

            // Removes any checked-change listener left on the switch.
            binding.sbIsChecked.setOnCheckedChangeListener(null)
        }

    }
}
