/*
 * Builds a calendar grid for choosing a postponed delivery date and sends the chosen date to the
 * parcel repository. Construction fills the grid once: one title cell, then seven weekday headers,
 * then day cells from the start of the current week until five deliverable days appear and the
 * last row is full. The view observes the LiveData streams. Clicks go through
 * handleCellClickedEvent, which tracks the current and previous selection. postponeDelivery reads
 * that selection on the IO dispatcher and posts loading, analytics, navigation or error results.
 */
package com.raldano.client.mobile.ui.postponedelivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.repositories.DaysOffRepository
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.AnalyticsEvent
import com.raldano.client.mobile.tools.EventName
import com.raldano.client.mobile.tools.ParamKey
import com.raldano.client.mobile.tools.ParamStringValue
import com.raldano.client.mobile.tools.SingleLiveEvent
import com.raldano.client.mobile.ui.postponedelivery.model.CalendarCell
import com.raldano.client.mobile.ui.postponedelivery.model.CalendarCell.CalendarCellCategory
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@HiltViewModel
class PostponeDeliveryViewModel @Inject constructor(
    daysOffRepository: DaysOffRepository,
    calendarCellSizeComputationService: CalendarCellSizeComputationService,
    private val parcelRepository: ParcelRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    private val calendarCellsData: MutableLiveData<List<CalendarCell>> = MutableLiveData()
    val calendarCells: LiveData<List<CalendarCell>> = calendarCellsData

    private val deSelectedCellData: MutableLiveData<CalendarCell> = MutableLiveData()
    var deSelectedCell: LiveData<CalendarCell> = deSelectedCellData

    private val selectedCellData: MutableLiveData<CalendarCell> = MutableLiveData()
    val selectedCell: LiveData<CalendarCell> = selectedCellData

    private val navigationEvent = SingleLiveEvent<NavPostponeDelivery>()
    val navigation: LiveData<NavPostponeDelivery> = navigationEvent

    private val errorEvent = SingleLiveEvent<AppException>()
    val error: LiveData<AppException> = errorEvent

    private val loadingData = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingData

    private val analyticsEventData = SingleLiveEvent<AnalyticsEvent>()
    val analyticsEvent: LiveData<AnalyticsEvent> = analyticsEventData

    /**
     * Holds the title, header and day cells in display order; fillCalendarCells appends to it and
     * posts this same list.
     */
    private val calendarCellList = arrayListOf<CalendarCell>()
    /**
     * Stores day-of-year numbers only, so a listed day off matches that day number in any year.
     */
    private val legalDayOffDays = arrayListOf<Int>()

    /**
     * Computed on first access, which happens in init when the title cell is built, and then
     * reused for every cell.
     */
    private val cellSizePx by lazy {
        calendarCellSizeComputationService.computeCalendarCellSize()
    }

    /**
     * Maps each available cell to its 1-based position among the available days (1 to 5);
     * postponeDelivery reads it as the analytics day count.
     */
    private val availableCellCountMap = mutableMapOf<CalendarCell, Int>()

    val cellSize: Int
        get() {
            return cellSizePx
        }

    init {
        daysOffRepository.getLegalDaysOffCache().forEach { legalDayOff ->
            legalDayOffDays.add(legalDayOff.toDayOfYear())
        }

        val titleCell =
            CalendarCell(0, Calendar.getInstance().time, CalendarCellCategory.TITLE, cellSize)
        calendarCellList.add(titleCell)

        // Moves to the locale's first day of the current week and steps one day per header, so the
        // headers get ids 0 to 6 and the dates of the weekdays they label.
        Calendar.getInstance().apply {
            set(Calendar.DAY_OF_WEEK, firstDayOfWeek)
            for (i in 0..6) {
                calendarCellList.add(
                    CalendarCell(
                        i,
                        time,
                        CalendarCellCategory.DAY_OF_WEEK_HEADER,
                        cellSize
                    )
                )

                add(Calendar.DAY_OF_WEEK, +1)
            }
        }

        fillCalendarCells()
    }

    private fun fillCalendarCells() {
        val cells = calendarCellList

        // Encodes a date as year*1000+dayOfYear, e.g. 2024 day 45 gives 2024045; because
        // day-of-year stays below 1000, comparing keys orders dates across year boundaries too.
        var today = Calendar.getInstance().run { get(Calendar.YEAR) * 1000 + get(Calendar.DAY_OF_YEAR) }

        Calendar.getInstance().apply {
            set(Calendar.DAY_OF_WEEK, firstDayOfWeek)

            var availableDayCount = 0
            // The title cell plus seven headers make 8 cells, so size-1 is a multiple of 7 exactly
            // when a week row is closed, e.g. 8 cells before any day and 15 after the first week.
            var id = 0
            // Keep adding days until five are available and the last week row is complete
            while (availableDayCount < 5 || (cells.size - 1) % 7 != 0) {
                // id is the column index 0 to 6 within the current week row.
                id %= 7

                var cell = run {
                    val date = get(Calendar.DAY_OF_YEAR)
                    val dayKey = get(Calendar.YEAR) * 1000 + date

                    // Order matters: today wins over weekend, and weekend wins over unavailable,
                    // so a past Saturday still shows as a weekend.
                    when {
                        (dayKey == today) -> {
                            CalendarCell(
                                id,
                                time,
                                CalendarCellCategory.DAY_TODAY,
                                cellSize,
                                R.drawable.background_today_cell
                            )
                        }
                        (get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) -> {
                            CalendarCell(
                                id,
                                time,
                                CalendarCellCategory.DAY_WEEKEND,
                                cellSize
                            )
                        }
                        (dayKey < today || isLegalDayOff(date) || availableDayCount >= 5) -> {
                            // Covers past weekdays, legal days off, and weekdays after the fifth
                            // available day.
                            CalendarCell(
                                id,
                                time,
                                CalendarCellCategory.DAY_UNAVAILABLE,
                                cellSize
                            )
                        }
                        else -> {
                            // Incremented before the peek, so the fifth available day sees a count
                            // of 5 and never continues a run.
                            availableDayCount++

                            run {
                                // Peek at the next day to see whether the available range continues
                                add(Calendar.DAY_OF_WEEK, +1)

                                // isHead means the following day would also be available: a
                                // weekday, not a day off, and not after the fifth available day.
                                // The date is stepped back right after.
                                val isHead =
                                    (get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY && get(
                                        Calendar.DAY_OF_WEEK
                                    ) != Calendar.SUNDAY) && !isLegalDayOff(
                                        get(Calendar.DAY_OF_YEAR)
                                    ) && availableDayCount != 5

                                add(Calendar.DAY_OF_WEEK, -1)

                                // isTail means the previous cell was available, so a header,
                                // weekend, today or unavailable day before this one breaks the
                                // run.
                                val isTail =
                                    cells.last().category == CalendarCellCategory.DAY_AVAILABLE

                                // Both flags give a middle piece, only isHead gives the run's
                                // start, only isTail gives its end, and neither gives a lone cell.
                                // E.g. Mon to Fri, all available, gives head, mid, mid, mid, tail.
                                var drawable = when {
                                    (isHead && isTail) -> R.drawable.background_selectable_mid_cell
                                    isHead -> R.drawable.background_selectable_head_cell
                                    isTail -> R.drawable.background_selectable_tail_cell
                                    else -> R.drawable.background_selectable_cell
                                }

                                CalendarCell(
                                    id,
                                    time,
                                    CalendarCellCategory.DAY_AVAILABLE,
                                    cellSize,
                                    drawable
                                )
                            }
                        }
                    }
                }

                // Only available cells are recorded, which the getValue lookup in postponeDelivery
                // relies on.
                if (cell.category == CalendarCellCategory.DAY_AVAILABLE) {
                    availableCellCountMap[cell] = availableDayCount
                }

                cells.add(cell)
                add(Calendar.DAY_OF_WEEK, +1)
                id++
            }
        }


        // Posts the whole list, title and headers included, in one update.
        calendarCellsData.postValue(cells)

    }

    /**
     * Takes a day-of-year number, not a full date.
     */
    fun isLegalDayOff(day: Int): Boolean {
        return legalDayOffDays.contains(day)
    }

    /**
     * Keeps a single selected cell; on a change, the old one is posted to deSelectedCell before
     * the new one, so the view can restore the old cell's look.
     */
    fun handleCellClickedEvent(selectedCell: CalendarCell) {
        if (selectedCellData.value == null) {
            selectedCellData.postValue(selectedCell)
        } else {
            // A repeat click on the already selected cell posts nothing.
            if (selectedCellData.value == selectedCell) {
                selectedCellData.value == selectedCell
            } else {
                deSelectedCellData.postValue(selectedCellData.value)
                selectedCellData.postValue(selectedCell)
            }
        }

    }

    /**
     * Does nothing without a selection; the locale affects only the formatting of the yyyy-MM-dd
     * date.
     */
    fun postponeDelivery(locale: Locale) {
        val current: suspend CoroutineScope.() -> Unit = current@{
            val selectedDayCell = selectedCellData.value ?: return@current
            val selectedDay = selectedDayCell.date
            // getValue throws when the cell has no entry, so the selection must be a cell recorded
            // as available.
            val numberOfCellsBetween = (availableCellCountMap.getValue(selectedDayCell))

            loadingData.postValue(true)

            val date = SimpleDateFormat("yyyy-MM-dd", locale).format(selectedDay)
            val awbId = parcelRepository.getAwbsDetailsFromDatabase().activeAwb?.id.toString()

            when (val response = parcelRepository.postponeDelivery(awbId, date)) {
                is Resource.Success -> {
                    analyticsEventData.postValue(
                        AnalyticsEvent(
                            EventName.POSTPONE_DELIVERY,
                            mutableMapOf(
                                ParamKey.LOCATION to ParamStringValue.OPTION_DELIVER.value
                            ),
                            mapOf(
                                ParamKey.DAY_COUNT to numberOfCellsBetween.toLong()
                            )
                        )
                    )

                    // Loading is not reset on success; the screen is left through navigation
                    // instead.
                    navigationEvent.postValue(NavPostponeDelivery.ToHomeLogged)
                }
                is Resource.Error -> {
                    // On error, loading is cleared before the exception is posted, so the view can
                    // retry.
                    loadingData.postValue(false)
                    errorEvent.postValue(response.data)
                }
                else -> {}
            }
        }

        // Runs the body on the IO dispatcher, which is why every LiveData update uses postValue.
        viewModelScope.launch(ioDispatcher) { current() }
    }
}
