/*
 * Shows the lockers a parcel can be redirected to and carries out the redirect through
 * RedirectCysafenViewModel. The view model's cash-on-delivery flag builds the list adapter, and
 * its locker collection fills that adapter. Tapping a locker stores its id in the view model and
 * opens a confirmation dialog, and confirming asks the view model to redirect. A redirect result
 * shows a success snackbar and logs an analytics event, while the navigate LiveData opens the
 * lockers map or returns to the logged-in home screen. The flag is kept in the saved state so the
 * list can be rebuilt before the view model emits again.
 */
package com.raldano.client.mobile.ui.redirect.cysafen

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.FragmentRedirectCysafenBinding
import com.raldano.client.mobile.datasource.models.local.cysafen.CysafenCollection
import com.raldano.client.mobile.tools.AnalyticsEvent
import com.raldano.client.mobile.tools.EventName
import com.raldano.client.mobile.tools.ParamKey
import com.raldano.client.mobile.tools.ParamStringValue
import com.raldano.client.mobile.tools.showSimplePopupInfo
import com.raldano.client.mobile.ui.common.customsnackbar.CustomisedSnackbarContent
import com.raldano.client.mobile.ui.easyboxesmap.ToEasyboxesNavigatedFrom
import com.raldano.client.mobile.ui.utils.extension.handleVisibility
import com.raldano.client.mobile.ui.utils.extension.setWindowStatusBarColor
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RedirectCysafenFragment :
    Hilt_RedirectCysafenFragment<FragmentRedirectCysafenBinding>(FragmentRedirectCysafenBinding::inflate) {
    private lateinit var adapter: RedirectCysafenAdapter
    /**
     * Stays null until initRecyclerView first runs. It is written to the saved state only once it
     * holds a value.
     */
    private var hasCashOnDelivery: Boolean? = null

    private val viewModel: RedirectCysafenViewModel by viewModels()
    private val args: RedirectCysafenFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setWindowStatusBarColor()
        val binding = binding
        // The toolbar and its back arrow are shown only when a title argument is passed. With no
        // title, their visibility stays as the layout sets it.
        args.title?.let {
            binding.toolbar.tvTitle.text = it
            binding.toolbar.ivArrowGoBackToolbar.handleVisibility(true)
            binding.toolbar.root.handleVisibility(true)
        }
        // Keep this observer ahead of cysafenList. setViewData needs the adapter this creates, and
        // the lateinit throws if a list arrives first. Each new value replaces the adapter and
        // drops the shown list until cysafenList emits again.
        (hasCashOnDelivery ?: savedInstanceState?.takeIf { it.containsKey(KEY_HAS_CASH_ON_DELIVERY) }
            ?.getBoolean(KEY_HAS_CASH_ON_DELIVERY))?.let(::initRecyclerView)
        // LiveData sends its latest value to each new view lifecycle owner, so the adapter is
        // rebuilt when the view is recreated.
        viewModel.hasCashOnDelivery.observe(viewLifecycleOwner, ::initRecyclerView)
        viewModel.cysafenList.observe(viewLifecycleOwner, ::setViewData)
        viewModel.loading.observe(viewLifecycleOwner) {
            feedbackRequestListener.handleLoading(it)
        }
        // The emitted value is never read, so every emission shows the success snackbar and logs
        // the event.
        viewModel.isRedirectToLockerSuccess.observe(viewLifecycleOwner) {
            feedbackRequestListener.displaySnackbarAfterLoadingFinished(
                CustomisedSnackbarContent(
                    icon = R.drawable.ic_checkmark_green,
                    title = R.string.label_confirm_redirect_locker_snackbar_message,
                    description = R.string.postpone_success_message,
                    feedbackType = CustomisedSnackbarContent.FeedbackType.SUCCESS,
                )
            )
            logEvent()
        }
        viewModel.error.observe(viewLifecycleOwner, ::handleError)
        viewModel.navigate.observe(viewLifecycleOwner) {
            when (it) {
                is NavCysafen.ToEasyboxesMap -> findNavController().navigate(
                    R.id.action_redirectCysaFen_to_easyboxesMapFragment,
                    bundleOf(
                        "easyboxesMapNavigatedFrom" to ToEasyboxesNavigatedFrom.REDIRECT_SCREEN,
                    )
                )
                is NavCysafen.ToHomeLogged -> {
                    requestRefreshDataOnHomeScreen()
                    // Pops the navigation controller two fragment levels up, back to
                    // homeLoggedFragment, and keeps that destination on the stack. If either
                    // parent is missing, nothing is popped.
                    parentFragment?.parentFragment?.findNavController()
                        ?.popBackStack(R.id.homeLoggedFragment, false)
                }
            }
        }
        // Goes through the back-press dispatcher, so any registered back callbacks run. The other
        // arrow below navigates up directly instead.
        binding.toolbar.ivArrowGoBackToolbar.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.ivArrowGoBack.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.btnSelectCysafen.setOnClickListener {
            // Unlike NavCysafen.ToEasyboxesMap, this passes no easyboxesMapNavigatedFrom argument.
            findNavController().navigate(R.id.action_redirectCysaFen_to_easyboxesMapFragment)
        }
        observeRedirectConfirmationFragmentResults()
    }

    override fun onDestroyView() {
        // Detaches the adapter before the view goes away, so the destroyed RecyclerView no longer
        // holds it or its click callbacks.
        binding.rvLockerList.adapter = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // With no flag yet, no key is written, and onViewCreated then waits for the view model to
        // supply one.
        hasCashOnDelivery?.let { outState.putBoolean(KEY_HAS_CASH_ON_DELIVERY, it) }
    }

    /**
     * Each click on a locker first stores its id in the view model. onRedirectConfirm can then
     * redirect to that locker without being passed the id.
     */
    private fun initRecyclerView(hasCashOnDelivery: Boolean) {
        this.hasCashOnDelivery = hasCashOnDelivery
        val binding = binding
        adapter = RedirectCysafenAdapter(
            hasCashOnDelivery = hasCashOnDelivery,
            onClickRedirectParcelToOther = { cysafenId, lockerName ->
                viewModel.setSelectedCysaFenId(cysafenId)
                showRedirectConfirmDialog(lockerName)
            },
            onClickInfoCashPayment = { anchorView ->
                showSimplePopupInfo(
                    message = getString(R.string.message_locker_no_pos_payment),
                    anchorView = anchorView,
                )
            }
        )
        binding.rvLockerList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvLockerList.adapter = adapter
    }

    private fun setViewData(collection: CysafenCollection) {
        adapter.submitList(collection)
    }

    private fun logEvent() {
        // Every redirect event carries the same fixed LOCATION parameter, whichever locker was
        // chosen.
        analyticsEventLogger.logEvent(
            AnalyticsEvent(
                eventName = EventName.REDIRECT_CYSAFEN,
                params = mutableMapOf(
                    ParamKey.LOCATION to ParamStringValue.OPTION_DELIVER.value,
                ),
            )
        )
    }

    /**
     * Cancelling does nothing, so the locker id stored by the last click stays in the view model.
     */
    override fun onRedirectCancel() = Unit
    override fun onRedirectConfirm() {
        viewModel.redirectToLocker()
    }

    private companion object {
        /**
         * The same key is used for saving in onSaveInstanceState and for reading in onViewCreated.
         */
        const val KEY_HAS_CASH_ON_DELIVERY = "hasCashOnDelivery"
    }
}
