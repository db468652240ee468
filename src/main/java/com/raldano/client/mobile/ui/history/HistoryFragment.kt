package com.raldano.client.mobile.ui.history

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.FragmentHistoryBinding
import com.raldano.client.mobile.tools.saveTextToClipboard
import com.raldano.client.mobile.ui.utils.extension.disableWindowStatusBarColor
import com.raldano.client.mobile.ui.utils.extension.handleVisibility
import com.raldano.client.mobile.ui.utils.extension.hide
import com.raldano.client.mobile.ui.utils.extension.setWindowStatusBarColor
import com.raldano.client.mobile.ui.utils.extension.show
import feedback.handleLoading
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HistoryFragment :
    Hilt_HistoryFragment<FragmentHistoryBinding>(FragmentHistoryBinding::inflate),
    HistoryAdapterCallbacks {

    val viewModel: HistoryViewModel by viewModels()

    private var lastVisiblePosition = 0
    private lateinit var adapter: HistoryAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setWindowStatusBarColor()

        with(binding) {
            toolbar.tvTitle.text = getString(R.string.label_history)

            adapter = HistoryAdapter(this@HistoryFragment)
            rvAwbHistory.layoutManager = LinearLayoutManager(context)
            rvAwbHistory.adapter = adapter
            rvAwbHistory.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // This cast holds only because rvAwbHistory gets a LinearLayoutManager above.
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val lastCompletePosition =
                        layoutManager.findLastCompletelyVisibleItemPosition()
                    binding.rvAwbHistory.adapter?.let { adapter ->
                        val productsSize = adapter.itemCount

                        // findFirstCompletelyVisibleItemPosition returns -1 when no row is fully
                        // visible, which also shows the arrow.
                        binding.ivArrowScrollUp.handleVisibility(
                            layoutManager.findFirstCompletelyVisibleItemPosition() != 0
                        )

                        // Asks for the next page once the last fully visible row is within 8 of
                        // the end. With 30 rows that starts at position 22. The check runs on
                        // every scroll callback while in that range, so loadNextPage can be called
                        // many times for one page.
                        if (lastCompletePosition >= productsSize - 8) // 8 items before last one
                            viewModel.loadNextPage()

                        // Remembered here so configHasDataState can scroll back to it after the
                        // list is replaced.
                        lastVisiblePosition = lastCompletePosition
                    }
                }
            })

            // Styles the tabs before any data arrives. The selectedHistoryType observer later
            // restyles them from the view model's state.
            updateTabs(HistoryType.ReceivedParcels())

            tableRow.tvReceivedParcels.setOnClickListener {
                viewModel.navigateTo(HistoryType.ReceivedParcels())
            }

            tableRow.tvSentParcels.setOnClickListener {
                viewModel.navigateTo(HistoryType.SentParcels())
            }

            tableRow.tvAllParcels.setOnClickListener {
                viewModel.changeSubType(HistoryType.HistorySubtype.ALL)
            }

            tableRow.tvDeliveredParcels.setOnClickListener {
                viewModel.changeSubType(HistoryType.HistorySubtype.DELIVERED)
            }

            tableRow.tvCanceledParcels.setOnClickListener {
                viewModel.changeSubType(HistoryType.HistorySubtype.CANCELED)
            }

            srlContent.setOnRefreshListener {
                viewModel.onRefresh(srlContent, rvAwbHistory)
            }

            toolbar.ivArrowGoBackToolbar.setOnClickListener {
                findNavController().navigateUp()
            }

            ivArrowScrollUp.setOnClickListener {
                rvAwbHistory.smoothScrollToPosition(0)
            }
        }

        viewModel.selectedHistoryType.observe(viewLifecycleOwner, Observer { type ->
            updateTabs(type)
        })

        viewModel.navigate.observe(viewLifecycleOwner, Observer {
            when (it) {
                is NavHistory.ToDetailsAwbActive -> navigateToDetailsAwbActive()
                is NavHistory.ToDetailsAwbC2C -> navigateToDetailsC2c()
                else -> {}
            }
        })

        viewModel.historyScreenData.observe(viewLifecycleOwner, Observer {
            when (it) {
                is HistoryScreenData.ReceivedParcelsData -> {
                    // An empty page hides the list but keeps the tab row, so the user can still
                    // switch tabs.
                    if (it.parcels.isEmpty()) configEmptyState()
                    else configHasDataState(it.parcels.map { HistoryCard.ReceivedParcelCard(it) })
                }

                is HistoryScreenData.SentParcelData -> {
                    if (it.parcels.isEmpty()) configEmptyState()
                    else configHasDataState(it.parcels.map { HistoryCard.SentParcelCard(it) })
                }

                else -> {}
            }
        })

        viewModel.loading.observe(viewLifecycleOwner, Observer { loading ->
            handleLoading(loading, feedbackRequestListener)
        })

        viewModel.error.observe(viewLifecycleOwner, Observer {
            handleError(it)
        })
    }

    override fun onDestroyView() {
        // The adapter holds this fragment as its callbacks. Detaching it lets the old view release
        // the fragment. A new adapter is made in the next onViewCreated.
        binding.rvAwbHistory.adapter = null
        super.onDestroyView()
    }

    override fun onReceivedItemClick(awbId: Long) {
        viewModel.getReceivedParcelDetails(awbId)
    }

    override fun onSentItemClicked(awbNumber: String) {
        viewModel.getSentParcelDetails(awbNumber)
    }

    override fun onAwbNumberClicked(awbNumber: String) {
        requireContext().saveTextToClipboard(
            awbNumber,
            feedbackRequestListener
        )
    }

    /**
     * Hides the list and the scroll-up arrow, then fills the shared empty-state container with
     * history-specific texts and image. Its add button is hidden.
     */
    private fun configEmptyState() = with(binding) {
        ivArrowScrollUp.hide()
        srlContent.hide()
        tableRow.root.show()
        emptyStateContainer.apply {
            showEmptyState()
            tvTitleEmptyState.text = this@HistoryFragment.getString(R.string.label_empty_history_title)
            tvDescriptionEmptyState.text = this@HistoryFragment.getString(R.string.label_empty_history_description)
            btnAddNewEmptyState.hide()
            Glide.with(this@HistoryFragment.requireContext())
                .load(R.drawable.ic_order_empty)
                .centerInside()
                .into(ivEmptyState)
        }
    }

    /**
     * Shows the list again after an empty state. The tab row is shown in both states.
     */
    private fun configHasDataState(list: List<HistoryCard>) {
        adapter.submitList(list)

        binding.emptyStateContainer.hideEmptyState()

        with(binding) {
            tableRow.root.show()
            srlContent.show()

            // Restores the position kept by the scroll listener, so a new page or a refresh does
            // not jump the list back to the top.
            rvAwbHistory.scrollToPosition(lastVisiblePosition)
        }
    }

    /**
     * The type and subtype are styled separately. A value with no branch leaves the previous
     * styling in place.
     */
    fun updateTabs(type: HistoryType) = with(binding.tableRow) {
        when (type) {
            is HistoryType.SentParcels -> {
                tvReceivedParcels.setTextAppearance(R.style.Gotham_Label)
                tvSentParcels.setTextAppearance(R.style.Gotham_Card_Title)
                vReceived.hide()
                vDelivered.show()
            }
            is HistoryType.ReceivedParcels -> {
                tvReceivedParcels.setTextAppearance(R.style.Gotham_Card_Title)
                tvSentParcels.setTextAppearance(R.style.Gotham_Label)
                vReceived.show()
                vDelivered.hide()
            }
            else -> {}
        }
        // Exactly one subtype tab is selected and the other two are deselected, so the three
        // always stay in sync.
        when (type.subtype) {
            HistoryType.HistorySubtype.ALL -> {
                selectTab(tvAllParcels)
                deselectTab(tvDeliveredParcels)
                deselectTab(tvCanceledParcels)
            }
            HistoryType.HistorySubtype.DELIVERED -> {
                selectTab(tvDeliveredParcels)
                deselectTab(tvAllParcels)
                deselectTab(tvCanceledParcels)
            }
            HistoryType.HistorySubtype.CANCELED -> {
                selectTab(tvCanceledParcels)
                deselectTab(tvAllParcels)
                deselectTab(tvDeliveredParcels)
            }
            else -> {}
        }
    }

    fun selectTab(view: TextView) {
        view.setBackgroundResource(R.drawable.background_history_tab_selected)
        view.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    }

    fun deselectTab(view: TextView) {
        view.setBackgroundResource(R.drawable.background_home_item_active)
        view.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
    }

    private fun navigateToDetailsAwbActive() {
        val action = HistoryFragmentDirections
            .actionHistoryFragmentToDetailsAwbActiveFragment(true)
        findNavController().navigate(action)
    }

    private fun navigateToDetailsC2c() {
        val action = HistoryFragmentDirections.actionHistoryFragmentToDetailsAwbC2CFragment()
        findNavController().navigate(action)
    }

    /**
     * Undoes the status bar color set in onViewCreated and onResume once the fragment leaves its
     * activity.
     */
    override fun onDetach() {
        super.onDetach()
        disableWindowStatusBarColor()
    }

    /**
     * Set again here because another screen may change the status bar color while this fragment is
     * paused.
     */
    override fun onResume() {
        super.onResume()
        setWindowStatusBarColor()
    }
}
