/*
 * Shows the notification options as a vertical list and sends each switch change back to the view
 * model. When the view is created, it tints the status bar, sets the toolbar title and builds an
 * adapter whose callback passes an option id and its new value to `updateNotificationsOptions`. It
 * then observes loading, error and list LiveData tied to `viewLifecycleOwner`, and requests the
 * options last. On detach it removes the status bar tint.
 */
package com.raldano.client.mobile.ui.settings.notification

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.FragmentOptionNotificationBinding
import com.raldano.client.mobile.ui.utils.extension.disableWindowStatusBarColor
import com.raldano.client.mobile.ui.utils.extension.setWindowStatusBarColor
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationFragment : Hilt_NotificationFragment<FragmentOptionNotificationBinding>(
    FragmentOptionNotificationBinding::inflate
){
    private val viewModel: NotificationViewModel by viewModels()
    /**
     * Assigned in onViewCreated, so any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: NotificationAdapter


    /**
     * Undoes the status bar tint set in onViewCreated.
     */
    override fun onDetach() {
        super.onDetach()
        disableWindowStatusBarColor(this)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setWindowStatusBarColor(this)

        binding.toolbar.tvTitle.text = getString(R.string.label_notifications_option)

        // Each row's switch calls this lambda with the option's category id and the switch's
        // checked state.
        adapter = NotificationAdapter{ id,newValue ->
            viewModel.updateNotificationsOptions(id,newValue)
        }

        binding.rvNotifications.layoutManager = LinearLayoutManager(context)
        binding.rvNotifications.adapter=adapter

        binding.toolbar.ivArrowGoBackToolbar.setOnClickListener { findNavController().navigateUp() }

        viewModel.loading.observe(viewLifecycleOwner) { feedbackRequestListener.handleLoading(it) }
        viewModel.error.observe(viewLifecycleOwner) { handleError(it!!) }

        viewModel.notification.observe(viewLifecycleOwner){
            // A null list is ignored, so the adapter keeps showing its previous items.
            it?.let { adapter.submitList(it) }
        }

        // Called after all observers are attached, so the loading, error and list results reach
        // this view.
        viewModel.getNotificationOptions()

    }
}
