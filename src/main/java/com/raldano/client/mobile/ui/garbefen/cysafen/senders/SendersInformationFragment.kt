/*
 * Shows the sender information as a list and wires it to SenderInformationViewModel. The view
 * model is created lazily, so its fetch starts when onViewCreated first reads it. Details feed the
 * adapter, the loading flag goes to feedbackRequestListener and errors go to handleError. Tapping
 * an item copies its text to the clipboard.
 */
package com.raldano.client.mobile.ui.garbefen.cysafen.senders

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.FragmentSendersInformationBinding
import com.raldano.client.mobile.tools.saveTextToClipboard
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SendersInformationFragment : Hilt_SendersInformationFragment<FragmentSendersInformationBinding>(
    FragmentSendersInformationBinding::inflate
) {

    private val viewModel by viewModels<SenderInformationViewModel>()

    /**
     * requireContext is called only inside the callback, at click time, so building the adapter
     * during construction does not need a context.
     */
    private val adapter = SenderInformationAdapter { savedContent ->
        saveTextToClipboard(requireContext(), savedContent, feedbackRequestListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.tvTitle.text = getString(R.string.label_sender_information_title)

        binding.rvOrderDetail.layoutManager = LinearLayoutManager(context)
        binding.rvOrderDetail.adapter = adapter
        binding.toolbar.ivArrowGoBackToolbar.setOnClickListener {
            findNavController().popBackStack()
        }

        with(viewModel) {
            // Observing with viewLifecycleOwner removes these observers when the view is
            // destroyed, so they do not pile up when the fragment returns from the back stack.
            orderDetail.observe(viewLifecycleOwner) { orderDetail ->
                orderDetail?.let { adapter.submitList(orderDetail.orderDetailsList) }
            }

            loading.observe(viewLifecycleOwner) { isLoading ->
                feedbackRequestListener.handleLoading(isLoading)
            }

            error.observe(viewLifecycleOwner) { error ->
                handleError(error)
            }
        }
    }

}
