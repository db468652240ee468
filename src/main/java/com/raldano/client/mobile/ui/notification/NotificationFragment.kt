/*
 * Shows the notifications screen: a toolbar, a list fed by NotificationAdapter and an empty state,
 * all driven by NotificationViewModel. onViewCreated sets up the list and registers LiveData
 * observers on the view lifecycle, then asks the view model to load notifications. A tapped row
 * goes through onNotificationClicked to the view model, whose navigate events choose a details
 * destination. Each loaded list also publishes, as a fragment result, whether all notifications
 * are read. The status bar colour is set while the screen is shown and cleared on detach.
 */
package com.raldano.client.mobile.ui.notification

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.FragmentNotificationBinding
import com.raldano.client.mobile.ui.garbefen.redirect.NavRedirectGarbeFen
import com.raldano.client.mobile.ui.utils.extension.disableWindowStatusBarColor
import com.raldano.client.mobile.ui.utils.extension.handleVisibility
import com.raldano.client.mobile.ui.utils.extension.setWindowStatusBarColor
import dagger.hilt.android.AndroidEntryPoint
import feedback.handleFeedbackRequest

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class NotificationFragment :
    Hilt_NotificationFragment<FragmentNotificationBinding>(FragmentNotificationBinding::inflate),
    NotificationCallback {

    private val viewModel: NotificationViewModel by viewModels()
    lateinit var adapter: NotificationAdapter

    // region ROOT

    override fun onDestroyView() {
        // Clearing the adapter lets the RecyclerView let go of it together with the destroyed
        // view. The adapter holds this fragment as its callback and is created again in
        // onViewCreated.
        binding.rvNotifications.adapter = null

        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()

        disableWindowStatusBarColor()
    }

    override fun onNotificationClicked(notificationId: Int, awbId: Long, isSender: Boolean) {
        viewModel.getGarbeFen(awbId, notificationId, isSender)
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, as well as in onViewCreated.
        setWindowStatusBarColor()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setWindowStatusBarColor()
        binding.toolbar.tvTitle.text = getString(R.string.label_notifications)
        adapter = NotificationAdapter(this)
        binding.rvNotifications.layoutManager = LinearLayoutManager(context)
        binding.rvNotifications.adapter = adapter

        binding.toolbar.ivArrowGoBackToolbar.setOnClickListener {
            findNavController().navigateUp()
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            it.handleFeedbackRequest(feedbackRequestListener)
        }

        viewModel.notification.observe(viewLifecycleOwner) {
            adapter.submitList(it.notifications)
            // The empty state is visible only when the emitted list has no items.
            binding.notificationEmptyState.root.handleVisibility(it.notifications.isEmpty())

            // A listener registered for this key receives the all-read flag each time a
            // notification result is emitted.
            setFragmentResult(
                "FRAGMENT_RESULT_KEY_LISTENER_NOTIFICATIONS",
                bundleOf("FRAGMENT_RESULT_KEY_LISTENER_ARE_ALL_NOTIFICATIONS_READ" to it.areAllNotificationsRead)
            )
        }

        viewModel.navigate.observe(viewLifecycleOwner) {
            when (it) {
                is NavRedirectGarbeFen.ToDetailsAwbInDelivery ->
                    findNavController().navigate(NotificationFragmentDirections.actionNotificationFragmentToDetailsAwbFragment())

                is NavRedirectGarbeFen.ToDetailsAwbCysafen -> {
                    findNavController().navigate(NotificationFragmentDirections.actionNotificationFragmentToGraphCysafenDetails())
                }

                is NavRedirectGarbeFen.ToDetailsAwbActive -> {
                    // false is passed as the isFromHistory argument.
                    findNavController().navigate(NotificationFragmentDirections.actionNotificationFragmentToDetailsAwbActive(false))
                }

                is NavRedirectGarbeFen.ToDetailsAwbC2C -> {
                    findNavController().navigate(NotificationFragmentDirections.actionNotificationFragmentToDetailsAwbC2CFragment())
                }
            }
        }

        // Called only after every observer is registered; the results come back through the
        // LiveData observed above.
        viewModel.getNotifications()
    }

    // endregion
}
