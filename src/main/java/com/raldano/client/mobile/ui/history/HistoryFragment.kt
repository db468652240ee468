/*
 * Shows a paged history of received or sent parcels, filtered by the subtypes all, delivered and
 * canceled. It draws each view-model state and sends taps back to the view model. onViewCreated
 * wires the list, tab clicks, swipe refresh and a scroll listener, then observes state. Each state
 * restyles the tabs through updateTabs and either submits cards or shows the empty state. Scroll
 * callbacks call loadNextPage, which asks for the next page once per list instance, tracked in
 * nextPageAskedFor. The scroll listener and the state rendering share lastVisiblePosition and
 * shownListKey, so a new page keeps the scroll place while a new tab or subtype starts at the top.
 */
package com.raldano.client.mobile.ui.history

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.FragmentHistoryBinding
import com.raldano.client.mobile.tools.saveTextToClipboard
import com.raldano.client.mobile.ui.history.data.HistoryTab
import com.raldano.client.mobile.ui.history.data.HistoryType
import com.raldano.client.mobile.ui.utils.extension.disableWindowStatusBarColor
import com.raldano.client.mobile.ui.utils.extension.handleVisibility
import com.raldano.client.mobile.ui.utils.extension.hide
import com.raldano.client.mobile.ui.utils.extension.setWindowStatusBarColor
import com.raldano.client.mobile.ui.utils.extension.show
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Implements HistoryAdapterCallbacks, so the adapter built in onViewCreated reports card and
 * AWB-number taps back to this fragment.
 */
@AndroidEntryPoint
class HistoryFragment :
    Hilt_HistoryFragment<FragmentHistoryBinding>(FragmentHistoryBinding::inflate),
    HistoryAdapterCallbacks {

    /**
     * Besides observing state, loadNextPage, swipe refresh and sent-card taps read the current
     * snapshot directly from container.stateFlow.value.
     */
    val viewModel: HistoryViewModel by viewModels()

    /**
     * The last fully visible row, recorded on every scroll. configHasDataState scrolls back to it
     * after each submitted list, so an appended page keeps the user's place.
     */
    private var lastVisiblePosition = 0
    // The tab and subtype whose list was last shown; another pair starts its list at the top.
    private var shownListKey: Any? = null
    // The list of the selected tab for which the next page was last asked.
    private var nextPageAskedFor: List<Any>? = null
    /**
     * It is assigned in onViewCreated before observation starts, so configHasDataState always
     * finds it set.
     */
    private lateinit var adapter: HistoryAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reapplied in onResume and undone in onDetach.
        setWindowStatusBarColor()

        with(binding) {
            toolbar.tvTitle.text = getString(R.string.label_history)

            adapter = HistoryAdapter(this@HistoryFragment)
            rvAwbHistory.layoutManager = LinearLayoutManager(context)
            rvAwbHistory.adapter = adapter
            rvAwbHistory.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // The cast relies on the LinearLayoutManager set just above.
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val lastCompletePosition =
                        layoutManager.findLastCompletelyVisibleItemPosition()
                    // Does nothing once onDestroyView has cleared the adapter.
                    binding.rvAwbHistory.adapter?.let { adapter ->
                        val productsSize = adapter.itemCount

                        // Shows the arrow whenever row 0 is not fully visible. This includes
                        // NO_POSITION (-1), when no row is fully visible.
                        binding.ivArrowScrollUp.handleVisibility(
                            layoutManager.findFirstCompletelyVisibleItemPosition() != 0
                        )

                        // Asks for the next page once the last fully visible row is within 8 of
                        // the end. With 30 rows that starts at position 22. The check runs on
                        // every scroll callback while in that range; loadNextPage asks once per
                        // list.
                        if (lastCompletePosition >= productsSize - 8) // 8 items before last one
                            // With fewer than 8 rows the threshold is negative: with 5 rows it is
                            // -3, so every scroll callback calls loadNextPage.
                            loadNextPage()

                        // Recorded after the paging check, so the position survives the list
                        // resubmission that a new page causes.
                        lastVisiblePosition = lastCompletePosition
                    }
                }
            })

            // Styles the received tab with its default subtype before the first state arrives; the
            // first state then restyles it.
            updateTabs(HistoryType.ReceivedParcels())

            tableRow.tvReceivedParcels.setOnClickListener {
                // Tab and subtype clicks only notify the view model; the styling changes when the
                // next state arrives.
                viewModel.onTabChanged(HistoryTab.RECEIVED_PARCELS)
            }

            tableRow.tvSentParcels.setOnClickListener {
                viewModel.onTabChanged(HistoryTab.SENT_PARCELS)
            }

            tableRow.tvAllParcels.setOnClickListener {
                viewModel.onSubtypeOptionSelected(HistoryType.HistorySubtype.ALL)
            }

            tableRow.tvDeliveredParcels.setOnClickListener {
                viewModel.onSubtypeOptionSelected(HistoryType.HistorySubtype.DELIVERED)
            }

            tableRow.tvCanceledParcels.setOnClickListener {
                viewModel.onSubtypeOptionSelected(HistoryType.HistorySubtype.CANCELED)
            }

            srlContent.setOnRefreshListener {
                // Reloads the selected tab from its first page; the loading indicator replaces
                // the swipe one.
                srlContent.isRefreshing = false
                // Uses the current snapshot, so the reload targets whatever tab and subtype are
                // selected at swipe time.
                viewModel.container.stateFlow.value.let {
                    viewModel.loadParcels(it.selectedTab, it.selectedSubtype(), reset = true)
                }
            }

            toolbar.ivArrowGoBackToolbar.setOnClickListener {
                findNavController().navigateUp()
            }

            // Its visibility is driven by the scroll listener above.
            ivArrowScrollUp.setOnClickListener {
                rvAwbHistory.smoothScrollToPosition(0)
            }
        }

        // Each state restyles the tabs from the selected tab and its subtype and shows the cards of
        // the selected tab; an empty list shows the empty state. Side effects carry navigation,
        // loading and errors.
        viewModel.observe(
            viewLifecycleOwner,
            state = { state ->
                val subtype = state.selectedSubtype()
                val listKey = state.selectedTab to subtype
                if (listKey != shownListKey) {
                    // A changed tab or subtype pair sends the next list to the top, while a new
                    // page of the same pair keeps the position.
                    shownListKey = listKey
                    lastVisiblePosition = 0
                }
                if (state.selectedTab == HistoryTab.SENT_PARCELS) {
                    // Passes the state's subtype so the subtype highlight matches the selected
                    // tab's own choice.
                    updateTabs(HistoryType.SentParcels(subtype))
                    if (state.sentParcels.isEmpty()) configEmptyState()
                    else configHasDataState(state.sentParcels.map { HistoryCard.SentParcelCard(it.details) })
                } else {
                    updateTabs(HistoryType.ReceivedParcels(subtype))
                    if (state.receivedParcels.isEmpty()) configEmptyState()
                    else configHasDataState(state.receivedParcels.map { HistoryCard.ReceivedParcelCard(it.awbId, it.details) })
                }
            },
            sideEffect = {
                when (it) {
                    is HistoryScreenSideEffects.Navigation.ToDetailsAwbActive -> navigateToDetailsAwbActive()
                    is HistoryScreenSideEffects.Navigation.ToDetailsAwbC2C -> navigateToDetailsC2c()
                    is HistoryScreenSideEffects.Loading -> feedbackRequestListener.handleLoading(it.isVisible)
                    is HistoryScreenSideEffects.Error -> handleError(it.data)
                    else -> {}
                }
            }
        )
    }

    override fun onDestroyView() {
        // Detaching the adapter here stops the RecyclerView holding it past the view's lifetime.
        binding.rvAwbHistory.adapter = null
        super.onDestroyView()
    }

    override fun onReceivedItemClick(awbId: Long) {
        // The tapped card's id goes straight to the view model.
        viewModel.getReceivedParcelGarbeFen(awbId)
    }

    override fun onSentItemClicked(awbNumber: String) {
        // Sent parcels are opened by id; the card with this AWB number gives it.
        viewModel.container.stateFlow.value.sentParcels.firstOrNull { it.details.awbNumber == awbNumber }
            ?.let { viewModel.getSentParcelGarbeFen(it.awbId) }
    }

    /**
     * Falls back to ALL when the selected tab has no stored subtype entry.
     */
    private fun HistoryUiState.selectedSubtype() =
        selectedSubtypes[selectedTab]?.historySubtype ?: HistoryType.HistorySubtype.ALL

    /**
     * Asks for the next page of the selected tab and subtype while the server has more, once per
     * list: a page that arrives (or a reload) gives a new list.
     */
    private fun loadNextPage() {
        val state = viewModel.container.stateFlow.value
        val cards = if (state.selectedTab == HistoryTab.SENT_PARCELS) state.sentParcels else state.receivedParcels
        // The check compares by reference, so an arriving page or a reload, each a new list
        // instance, allows one more request. Nothing is asked for once canPaginate is false.
        if (!state.canPaginate || cards === nextPageAskedFor) return
        // Marked before the call, so the scroll callbacks that follow do nothing until the state
        // brings a new list.
        nextPageAskedFor = cards
        viewModel.loadParcels(state.selectedTab, state.selectedSubtype())
    }

    override fun onAwbNumberClicked(awbNumber: String) {
        // Copies the AWB number; feedbackRequestListener is passed along for the user feedback.
        requireContext().saveTextToClipboard(
            awbNumber,
            feedbackRequestListener
        )
    }

    /**
     * Hides the list, the scroll arrow and the swipe layout, but keeps the tab row so the user can
     * still switch tab or subtype.
     */
    private fun configEmptyState() = with(binding) {
        ivArrowScrollUp.hide()
        srlContent.hide()
        tableRow.root.show()
        emptyStateContainer.apply {
            showEmptyState(this)
            tvTitleEmptyState.text = this@HistoryFragment.getString(R.string.label_empty_history_title)
            tvDescriptionEmptyState.text = this@HistoryFragment.getString(R.string.label_empty_history_description)
            // The add button in the shared empty-state layout is not used on this screen.
            btnAddNewEmptyState.hide()
            Glide.with(this@HistoryFragment.requireContext())
                .load(R.drawable.ic_order_empty)
                .centerInside()
                .into(ivEmptyState)
        }
    }

    private fun configHasDataState(list: List<HistoryCard>) {
        // The list is submitted before the empty state is hidden and the list shown, and before
        // restoring the scroll position.
        adapter.submitList(list)

        hideEmptyState(binding.emptyStateContainer)

        with(binding) {
            tableRow.root.show()
            srlContent.show()

            // Restores the recorded row, or the top after a tab or subtype change reset it to 0.
            rvAwbHistory.scrollToPosition(lastVisiblePosition)
        }
    }

    /**
     * Two independent steps: the first styles the received/sent labels and their indicators, the
     * second highlights one of the three subtype labels. Any other HistoryType leaves that part
     * unchanged.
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
        // Each branch selects one subtype label and deselects the other two, so exactly one stays
        // highlighted.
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

    /**
     * The selected look is a white label on the selected-tab background; deselectTab reverses it.
     */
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
        // This navigation takes no arguments.
        val action = HistoryFragmentDirections.actionHistoryFragmentToDetailsAwbC2CFragment()
        findNavController().navigate(action)
    }

    override fun onDetach() {
        super.onDetach()
        // Undoes the status bar color set in onViewCreated and onResume once the fragment leaves
        // its host.
        disableWindowStatusBarColor()
    }

    override fun onResume() {
        super.onResume()
        // Sets the color again on each return to this screen, for example after coming back from a
        // details screen.
        setWindowStatusBarColor()
    }
}
