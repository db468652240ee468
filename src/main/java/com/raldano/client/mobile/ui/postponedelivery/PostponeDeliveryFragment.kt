/*
 * Builds a delivery-postponement calendar screen by rendering a list of calendar cells from the
 * view model as TextViews in a grid, then restyling cells as the view model reports selection
 * changes. Taps on available days go to the view model, which emits a selected cell and a
 * deselected cell; each one is matched back to its view through the cell object stored in the
 * view's tag. Restyling works only after initCalendar has added the views, because
 * configCellNewState searches the grid's existing children. When the view model reports a return
 * to home, the fragment pops back to the home destination and queues a success snackbar.
 */
package com.raldano.client.mobile.ui.postponedelivery

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.view.forEach
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.FragmentPostponeDeliveryBinding
import com.raldano.client.mobile.tools.services.LocaleProviderService
import com.raldano.client.mobile.tools.toCalendar
import com.raldano.client.mobile.ui.common.customsnackbar.CustomisedSnackbarContent
import com.raldano.client.mobile.ui.postponedelivery.model.CalendarCell
import com.raldano.client.mobile.ui.postponedelivery.model.CalendarCell.CalendarCellCategory
import com.raldano.client.mobile.ui.utils.extension.disableWindowStatusBarColor
import com.raldano.client.mobile.ui.utils.extension.show
import dagger.hilt.android.AndroidEntryPoint
import stringutils.capitalize
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class PostponeDeliveryFragment :
    BaseScreenFragment<FragmentPostponeDeliveryBinding>(
        inflater = FragmentPostponeDeliveryBinding::inflate
    ) {

    /**
     * Its locale is used for every date format and capitalization on this screen, so all labels
     * follow the same locale.
     */
    @Inject
    lateinit var localeServiceProvider: LocaleProviderService
    private val args by navArgs<PostponeDeliveryFragmentArgs>()
    private val viewModel by viewModels<PostponeDeliveryViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A non-null title shows the toolbar with that title and its back arrow; with a null title
        // the toolbar is left untouched.
        args.title?.run {

            with(binding.toolbar) {
                tvTitle.text = this@run
                ivArrowGoBackToolbar.show()
                root.show()
            }
        }

        // This makes the root animate layout changes of its children that are not additions or
        // removals, such as siblings shifting when the subtitle and button appear.
        binding.root.layoutTransition.enableTransitionType(
            LayoutTransition.CHANGING
        )

        with(viewModel) {
            calendarCells.observe(viewLifecycleOwner) { initCalendar(it) }
            // A newly selected cell gets the selected style and its mapped drawable, and its date
            // then fills the subtitle and the postpone button.
            selectedCell.observe(viewLifecycleOwner) {
                configCellNewState(
                    cell = it,
                    newStyle = R.style.CustomCalendarCell_SelectableDay_Selected,
                    newDrawable = true
                )
                configSubtitleInfo(it.date)
                configPostponeButton(it.date)
            }
            // A deselected cell goes back to the plain selectable style and its own unmapped
            // drawable.
            deSelectedCell.observe(viewLifecycleOwner) {
                configCellNewState(
                    cell = it,
                    newStyle = R.style.CustomCalendarCell_SelectableDay,
                    newDrawable = false
                )
            }
            loading.observe(viewLifecycleOwner) {
                feedbackRequestListener.handleLoading(it)
            }
            navigation.observe(viewLifecycleOwner) {
                when (it) {
                    NavPostponeDelivery.ToHomeLogged -> {
                        disableWindowStatusBarColor()
                        requestRefreshDataOnHomeScreen()
                        // Without a title the screen is nested inside the home host, so navigate through its parent
                        if (args.title.isNullOrEmpty()) {
                            // The safe-call chain does nothing if there is no grandparent
                            // fragment; passing false keeps homeLoggedFragment itself on the back
                            // stack.
                            parentFragment?.parentFragment?.findNavController()?.popBackStack(R.id.homeLoggedFragment, false)
                        } else {
                            findNavController().popBackStack(R.id.homeLoggedFragment, false)
                        }
                        // The success message is queued until loading finishes, so it appears on
                        // the home screen after the pop.
                        feedbackRequestListener.displaySnackbarAfterLoadingFinished(
                            CustomisedSnackbarContent(
                                icon = R.drawable.ic_green_clock,
                                title = R.string.postpone_success_title,
                                message = R.string.postpone_success_message,
                                feedbackType = CustomisedSnackbarContent.FeedbackType.SUCCESS
                            )
                        )
                    }

                    else -> Unit
                }
            }
            analyticsEvent.observe(viewLifecycleOwner) {
                analyticsEventLogger.logEvent(it)
            }
            error.observe(viewLifecycleOwner) {
                handleError(it)
            }
        }

        binding.apply {
            toolbar.ivArrowGoBackToolbar.setOnClickListener {
                viewModel.navigateBack()
            }
            ivArrowBack.setOnClickListener {
                viewModel.navigateBack()
            }
            btnPostpone.setOnClickListener {
                viewModel.postponeDelivery()
            }
            // Results from dialogs shown through the child fragment manager arrive under this key,
            // and only a present positive callback is run with the result bundle.
            childFragmentManager.setFragmentResultListener(
                "STYLISH_DIALOG_RESPONSE_KEY",
                viewLifecycleOwner
            ) { _, bundle ->
                StylishDialogFragment.DialogResult
                    .fromBundle(bundle).onPositive?.invoke(bundle)
            }
        }
    }

    /**
     * Views are appended in list order without clearing the grid first, so every emission of
     * calendarCells adds a further set of views.
     */
    private fun initCalendar(cells: List<CalendarCell>) {
        val glCalendar = binding.glCalendar
        val locale = localeServiceProvider.locale
        cells.forEachIndexed { index, calendarCell ->
            val cellView = TextView(requireContext())
            glCalendar.addView(cellView)
            cellView.apply {
                layoutParams = calendarCell.layoutParams
                text = when (calendarCell.category) {
                    CalendarCellCategory.TITLE -> {
                        // A title cell shows the full month name, capitalized with the service
                        // locale.
                        SimpleDateFormat("MMMM", locale).format(calendarCell.date)
                            .capitalize(localeServiceProvider.locale)
                    }

                    CalendarCellCategory.DAY_OF_WEEK_HEADER -> {
                        // Two-letter day name with the first letter upper-cased
                        val dayOfWeek = SimpleDateFormat("EE", locale).format(calendarCell.date)
                        // This needs at least two characters; for example English "Mon" becomes
                        // "Mo".
                        dayOfWeek[0].toString().uppercase() + dayOfWeek[1]
                    }

                    CalendarCellCategory.DAY_TODAY, CalendarCellCategory.DAY_AVAILABLE, CalendarCellCategory.DAY_UNAVAILABLE, CalendarCellCategory.DAY_WEEKEND -> {
                        // A day cell reads the cell before it, so a day cell at index 0 would
                        // throw. Months are compared as year*12+month: for 1 Jan 2025 that is
                        // 24300 and for 31 Dec 2024 it is 24299, so the January cell counts as a
                        // new month. The previous cell may also be a title or header cell, and its
                        // date is compared in the same way.
                        val prevCalendarCell = cells[index - 1]
                        // The first day of a new month also shows the abbreviated month name
                        if (calendarCell.date.toCalendar()
                                .let { it.get(Calendar.YEAR) * 12 + it.get(Calendar.MONTH) } > prevCalendarCell.date.toCalendar()
                                .let { it.get(Calendar.YEAR) * 12 + it.get(Calendar.MONTH) }
                        ) {
                            // The second character is upper-cased and a trailing dot is removed,
                            // so "1mar." becomes "1Mar"; this relies on a single-digit day, since
                            // with "12Mar" the upper-casing falls on the digit.
                            val dayMonth = SimpleDateFormat("dMMM", locale).format(calendarCell.date)
                            dayMonth[0].toString() + dayMonth[1].toString().uppercase() +
                                dayMonth.substring(2).removeSuffix(".")
                        } else {
                            SimpleDateFormat("d", locale).format(calendarCell.date)
                        }
                    }

                }
                setTextAppearance(calendarCell.textAppearance)
                calendarCell.imgResId?.let {
                    background = ContextCompat.getDrawable(requireContext(), it)
                }
                gravity = Gravity.CENTER
                // The tag holds this exact cell instance, which configCellNewState matches by
                // identity.
                tag = calendarCell
                // Only available days react to taps, and all other categories get no listener.
                isClickable =
                    calendarCell.category == CalendarCellCategory.DAY_AVAILABLE
                if (isClickable) {
                    setOnClickListener {
                        viewModel.onCellSelected(calendarCell = calendarCell)
                    }
                }
            }
        }
    }

    /**
     * The button label is built from the full weekday name of the chosen date.
     */
    private fun configPostponeButton(date: Date) {
        binding.btnPostpone.text = resources.getString(
            R.string.label_postpone_button,
            SimpleDateFormat("EEEE", localeServiceProvider.locale).format(date)
        )
        binding.btnPostpone.show()
    }

    private fun configSubtitleInfo(date: Date) {
        // Tomorrow is found by adding one day to the current time, and a date is treated as
        // tomorrow when its day of year matches that value.
        val todayCalendarInstance = Calendar.getInstance()
        todayCalendarInstance.add(Calendar.DAY_OF_MONTH, 1)

        val selectedDateCalendarInstance = Calendar.getInstance()
        selectedDateCalendarInstance.time = date

        val locale = localeServiceProvider.locale

        binding.tvDayDetails.text = resources.getString(
            if (todayCalendarInstance.get(Calendar.DAY_OF_YEAR) ==
                selectedDateCalendarInstance.get(Calendar.DAY_OF_YEAR)
            ) {
                // Both strings are given the weekday, day number and month name as format
                // arguments.
                R.string.label_postponed_day_infomration_with_tommorow
            } else {
                R.string.label_postponed_day_infomration
            },
            SimpleDateFormat("EEEE", locale).format(date),
            SimpleDateFormat("d", locale).format(date),
            SimpleDateFormat("MMMM", locale).format(date)
        )

        binding.tvDayDetails.show()
    }

    /**
     * The call does nothing when the cell has no drawable resource. Because matching uses ===, the
     * emitted cell must be the same instance that initCalendar stored as a tag; an equal copy
     * would not be found.
     */
    private fun configCellNewState(cell: CalendarCell, @StyleRes newStyle: Int, newDrawable: Boolean) {
        with(binding.glCalendar) {
            cell.imgResId?.let {
                // The cell's view is found by the cell object stored in its tag
                forEach { child ->
                    if (child.tag === cell) {
                        child.background = ContextCompat.getDrawable(
                            requireContext(), if (newDrawable) {
                                // Selection replaces the cell's drawable with the selected variant
                                // that the mapper returns for it.
                                SelectedCellDrawableMapper.mapSelectedDrawable(it)
                            } else {
                                it
                            }
                        )
                        if (child is TextView) {
                            // The text style is applied only if the matched child is a TextView.
                            child.setTextAppearance(newStyle)
                        }
                        // The scan stops at the first matching view, so only one view is restyled
                        // for each call.
                        return
                    }
                }
            }
        }
    }
}
