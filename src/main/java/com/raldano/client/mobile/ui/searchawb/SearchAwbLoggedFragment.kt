/*
 * A logged-in user enters an AWB number here by typing, pasting or arriving through a deep link,
 * and the fragment asks the view model to look it up. Typed and pasted input passes through
 * searchAwb, which checks and trims it, calls getGarbeFen and logs an analytics event. Results
 * come back through LiveData observers that pick a details screen, toggle loading or show errors.
 * The keyboard listener is built in onViewCreated, attached in onResume, detached in onPause and
 * dropped in onDestroyView, so the search button follows the keyboard only while the fragment is
 * resumed.
 */
package com.raldano.client.mobile.ui.searchawb

import android.content.ClipboardManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.FragmentSearchAwbLoggedBinding
import com.raldano.client.mobile.tools.AnalyticsEvent
import com.raldano.client.mobile.tools.EventName
import com.raldano.client.mobile.tools.KeyboardGlobalLayoutListener
import com.raldano.client.mobile.tools.ParamKey
import com.raldano.client.mobile.tools.ParamStringValue
import com.raldano.client.mobile.tools.logEvent
import com.raldano.client.mobile.tools.showKeyboard
import com.raldano.client.mobile.ui.home.logged.HomeLoggedFragmentDirections
import com.raldano.client.mobile.ui.utils.extension.handleVisibility
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchAwbLoggedFragment :
    Hilt_SearchAwbLoggedFragment<FragmentSearchAwbLoggedBinding>(
        FragmentSearchAwbLoggedBinding::inflate
    ) {

    /**
     * Scoped to this fragment through viewModels(); its LiveData fields are observed in
     * onViewCreated.
     */
    private val viewModel: SearchAwbLoggedViewModel by viewModels()
    /**
     * Nullable so the reference can be released in onDestroyView, since the listener is built
     * around that view's root.
     */
    private var keyboardListener: KeyboardGlobalLayoutListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            ivClose.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                // Any edit undoes what showError set: black stroke, empty error text, hidden icon.
                override fun afterTextChanged(s: Editable?) {
                    tilSearch.setBoxStrokeColor(ContextCompat.getColor(requireContext(), R.color.black))
                    tilSearch.error = ""
                    // The error icon is the second child while an error is shown
                    if (tilSearch.childCount == 2) {
                        tilSearch.getChildAt(1).visibility = View.GONE
                    }
                }
            })
            // Searching only on ACTION_UP makes one Enter press trigger one search instead of two;
            // returning true consumes it, while false lets other keys reach the field.
            etSearch.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                    searchAwb()
                    return@setOnKeyListener true
                }
                false
            }
            // The callback receives whether the keyboard is shown and passes that to
            // handleVisibility on the search button.
            keyboardListener = KeyboardGlobalLayoutListener(root) { isShow ->
                binding.btnSearch.handleVisibility(isShow)
            }
            tilSearch.setEndIconOnClickListener { etSearch.text?.clear() }
            btnSearch.setOnClickListener { searchAwb() }
            tvPasteAndSearch.setOnClickListener {
                // Puts the clipboard's text into the search field before searching
                val clipboard = ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
                // This is null when there is no clipboard service, no clip or an empty clip;
                // setText(null) then empties the field, so searchAwb shows the missing-AWB error.
                val pasted = clipboard?.primaryClip
                    ?.takeIf { it.itemCount > 0 }
                    ?.getItemAt(0)
                    ?.coerceToText(requireContext())
                binding.etSearch.setText(pasted)
                searchAwb()
            }
        }

        with(viewModel) {
            // Each of the four event types maps to one action from HomeLoggedFragmentDirections.
            navigate.observe(viewLifecycleOwner) { navDir ->
                when(navDir) {
                    is NavSearchAwbLogged.ToDetailsAwbActive -> {
                        findNavController().navigate(
                            HomeLoggedFragmentDirections
                                .actionHomeLoggedFragmentToDetailsAwbActive()
                        )
                    }
                    is NavSearchAwbLogged.ToDetailsAwbC2C -> {
                        findNavController().navigate(
                            HomeLoggedFragmentDirections
                                .actionHomeLoggedFragmentToDetailsAwbC2CFragment()
                        )
                    }
                    is NavSearchAwbLogged.ToDetailsAwbCysafen -> {
                        findNavController().navigate(
                            HomeLoggedFragmentDirections
                                .actionHomeLoggedFragmentToGraphCysafenDetails()
                        )
                    }
                    is NavSearchAwbLogged.ToDetailsAwbInDelivery -> {
                        findNavController().navigate(
                            HomeLoggedFragmentDirections
                                .actionHomeLoggedFragmentToDetailsAwbFragment()
                        )
                    }
                }
            }
            // The deep-linked number goes straight to getGarbeFen, so it skips searchAwb's blank
            // check, trimming and analytics event.
            awbNumberFromDeepLink.observe(viewLifecycleOwner) { awb ->
                binding.etSearch.setText(awb)
                getGarbeFen(awb)
            }
            loading.observe(viewLifecycleOwner) { isLoading ->
                feedbackRequestListener.handleLoading(isLoading)
            }
            // The event's payload is ignored; every search error shows the same not-found message.
            errorSearch.observe(viewLifecycleOwner) {
                showError(getString(R.string.label_home_guest_awb_not_found))
            }
            errorDetails.observe(viewLifecycleOwner) { errorEvent ->
                this@SearchAwbLoggedFragment.handleError(errorEvent)
            }
        }

        // Runs after all listeners and observers are set, so the field opens focused with the
        // keyboard up.
        with(binding) { etSearch.showKeyboard() }
    }

    /**
     * For example, "  123 " becomes "123" and is searched, while "   " or empty text shows the
     * missing-AWB error and returns before any request.
     */
    private fun searchAwb() {
        val text: String = binding.etSearch.text?.let {
            if (it.isNotBlank()) {
                it.toString()
            } else null
        }?.trim() ?: run {
            showError(getString(R.string.label_missing_awb))
            return
        }
        viewModel.getGarbeFen(text)
        // Logged only after a request has been issued, so failed validation records no event.
        analyticsEventLogger.logEvent(
            AnalyticsEvent(
                name = EventName.AWB_SEARCH,
                stringValuesMap = mutableMapOf(
                    ParamKey.LOCATION to ParamStringValue.HOMEPAGE.value,
                    ParamKey.USER_TYPE to ParamStringValue.LOGGED.value
                )
            )
        )
    }

    /**
     * Also sets a gray hint colour, which the text watcher does not reset.
     */
    private fun showError(message: String) {
        with(binding) {
            tilSearch.error = message
            tilSearch.setBoxStrokeColor(ContextCompat.getColor(requireContext(), R.color.red))
            tilSearch.setHintTextColor(ContextCompat.getColorStateList(requireContext(), R.color.dark_gray))
            // The error icon is the second child while an error is shown
            if (tilSearch.childCount == 2) {
                tilSearch.getChildAt(1).visibility = View.VISIBLE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Adding it on every resume and removing it on every pause keeps at most one registration
        // on the view tree.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
    }

    override fun onPause() {
        super.onPause()
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(keyboardListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with the null-safe type; the next onViewCreated builds a new listener for the new
        // root.
        keyboardListener = null
    }
}
