/*
 * Builds and drives a postpone-delivery screen: a three-week calendar of pickable days, a
 * confirmation dialog and the postponement request. When the view model is created, it loads the
 * days off and the maximum number of postponable days, builds the calendar cells, and stores them
 * in the Orbit state. Taps then pass through reducers. Confirming formats the chosen date, sends
 * it with the parcel id, and reports the outcome as side effects: loading, error, analytics event
 * and success navigation.
 */
package com.raldano.client.mobile.ui.postponedeivery

import androidx.lifecycle.SavedStateHandle
import app.reducers.legacy.ReducerLambda
import androidx.lifecycle.ViewModel
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.repositories.DaysOffRepository
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository
import com.raldano.client.mobile.datasource.services.clarity.ClarityService
import com.raldano.client.mobile.datasource.services.inappreview.InAppReviewService
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.ui.postponedeivery.calendar.CalendarModel
import com.raldano.client.mobile.tools.isPastDay
import com.raldano.client.mobile.tools.isToday
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseParamStringValue
import com.raldano.client.mobile.ui.postponedeivery.calendar.CalendarCellModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class PostponeDeliveryViewModel @Inject constructor(
    daysOffRepository: DaysOffRepository,
    private val parcelRepository: ParcelRepository,
    private val inAppReviewService: InAppReviewService,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    clarityService: ClarityService,
    savedStateHandle: SavedStateHandle,
) : ViewModel(), ContainerHost<PostponeDeliveryUiState, PostponeDeliverySideEffect> {

    override val container: Container<PostponeDeliveryUiState, PostponeDeliverySideEffect> =
        container<PostponeDeliveryUiState, PostponeDeliverySideEffect>(
            initialState = PostponeDeliveryUiState.default()
        )

    /**
     * Filled by the init intent, and stays 0 until then. fromCalendarContract reads it through the
     * view model reference, so it must be set before that reduce runs.
     */
    internal var maxPostponeDays = 0
    /**
     * Supplies awbId, the parcel identifier sent with the postponement request.
     */
    private val fragmentArgs = PostponeDeliveryFragmentArgs.fromSavedStateHandle(savedStateHandle)
    /**
     * Holds day-of-year numbers (1 to 366) of legal days off, filled once in init.
     */
    private val dayOffList = arrayListOf<Int>()

    init {
        clarityService.setScreenName(this)
        intent { // Use intent { } here to run blocks in a coroutine
            // Both loads finish here before the calendar is built, because the cell types depend
            // on dayOffList and maxPostponeDays.
            withContext(ioDispatcher) {
                // 1. Load Days Off
                daysOffRepository.getLegalDaysOffFromDatabase().forEach { daysOff ->
                    dayOffList.add(daysOff.toDayOfYear())
                }
                // 2. Load Max Postpone
                maxPostponeDays =
                    parcelRepository.getMaxNumbOfDaysForPostponeFromDatabase() ?: 0
            }

            // 3. Build Calendar
            val calendar = Calendar.getInstance()
            // Moves back to the first day of the current week for the default locale, so the grid
            // starts on a week boundary. The first cell plus 20 more makes 21 cells, which is
            // three weeks.
            val calendarInstance = Calendar.getInstance().apply {
                set(Calendar.DAY_OF_WEEK, firstDayOfWeek)
            }
            // Counts the selectable days handed out so far; it caps them at maxPostponeDays.
            var selectionsCounter = 0

            val cells = arrayListOf<CalendarCellModel>().apply {
                val type =
                    if (calendarInstance.time.isToday()) CalendarCellModel.Type.Today
                    else CalendarCellModel.Type.UnSelectable
                add(CalendarCellModel(calendarInstance.time, false, type))

                // Checks run in order, so today wins over the weekend, weekends and days off win
                // over past days, and a day is only counted once all exclusions fail.
                for (i in 0 until 20) {
                    calendarInstance.add(Calendar.DAY_OF_YEAR, 1)
                    val cellType = when {
                        calendarInstance.time.isToday() -> CalendarCellModel.Type.Today
                        calendarInstance.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY -> CalendarCellModel.Type.UnSelectable
                        calendarInstance.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY -> CalendarCellModel.Type.UnSelectable
                        // Days off are matched by day-of-year number alone, without comparing the
                        // year.
                        dayOffList.firstOrNull {
                            it == calendarInstance.get(Calendar.DAY_OF_YEAR)
                        } != null -> CalendarCellModel.Type.UnSelectable

                        calendarInstance.time.isPastDay() -> CalendarCellModel.Type.UnSelectable
                        // Once the cap is reached, every later working day is unselectable. With
                        // maxPostponeDays 0, no cell is selectable.
                        selectionsCounter == maxPostponeDays -> CalendarCellModel.Type.UnSelectable

                        else -> {
                            selectionsCounter++
                            when {
                                // With max 3, the three working days get First, Middle (2 < 3) and
                                // Last. With max 1, the single day gets UniqueSelectable.
                                selectionsCounter == 1 && maxPostponeDays == 1 -> CalendarCellModel.Type.UniqueSelectable
                                selectionsCounter == 1 -> CalendarCellModel.Type.FirstSelectable
                                selectionsCounter < maxPostponeDays -> CalendarCellModel.Type.MiddleSelectable
                                else -> CalendarCellModel.Type.LastSelectable
                            }
                        }
                    }
                    add(CalendarCellModel(calendarInstance.time, false, cellType))
                }
            }

            // Passes today's date as the calendar's month and leaves nothing selected.
            reduce {
                state.fromCalendarContract(
                    calendar = calendar,
                    cells = cells,
                    viewModel = this@PostponeDeliveryViewModel,
                )
            }
        }
    }

    fun onBackIconClick() = intent {
        postSideEffect(PostponeDeliverySideEffect.OnNavigateBack)
    }

    fun onDaySelected(selectedCell: CalendarCellModel) = intent {
        reduce { state.onCalendarCellClick(selectedCell) }
    }

    fun onPostponeBtnClick() = intent {
        reduce { ReducerLambda(22).invoke(this) as PostponeDeliveryUiState }
    }

    fun onConfirmationDialogDismissed() = intent {
        reduce { ReducerLambda(20).invoke(this) as PostponeDeliveryUiState }
    }

    /**
     * postponeDate and locale come from the caller, not from the state's selectedDate.
     */
    fun onDialogConfirmBtnClick(postponeDate: Date, locale: Locale) = intent {
        reduce { ReducerLambda(21).invoke(this) as PostponeDeliveryUiState }
        // Loading is shown before the request starts. Only the error branch hides it again here.
        postSideEffect(PostponeDeliverySideEffect.Loading(true))

        // Produces a four-digit year, two-digit month and two-digit day joined by hyphens. The
        // locale decides the digits used.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", locale)
        val formattedDate = dateFormat.format(postponeDate)

        val response = withContext(ioDispatcher) {
            parcelRepository.postponeDelivery(
                fragmentArgs.awbId,
                formattedDate
            )
        }
        when (response) {
            is Resource.Error -> {
                // Loading is hidden before the error is posted, so the error appears without a
                // spinner behind it.
                postSideEffect(PostponeDeliverySideEffect.Loading(false))
                postSideEffect(
                    PostponeDeliverySideEffect.Error(
                        response.data
                    )
                )
            }

            is Resource.Success -> {
                // Runs after the request, so the state read here is the selection made before
                // confirming.
                subIntent {
                    inAppReviewService.checkDisplayReviewDialog()
                    // Position of the selected day among the selectable days
                    val selectedCell = state.calendarModel.cells.firstOrNull { it.isSelected }
                    // DAY_COUNT is the selected cell's position among the selectable cells. If the
                    // third selectable day was picked, this gives "2". If nothing is selected, or
                    // the selected cell is not in the list, indexOf returns -1.
                    val cells = state.calendarModel.cells.filter { cell -> cell.isSelectable }
                    postSideEffect(
                        PostponeDeliverySideEffect.LogAnalyticEvent(
                            FirebaseAnalyticsEvent.Custom(
                                FirebaseCustomEventName.POSTPONE_DELIVERY,
                                mutableMapOf(
                                    FirebaseCustomParamKey.LOCATION
                                            to FirebaseParamStringValue.OPTION_DELIVER.value,
                                    FirebaseCustomParamKey.DAY_COUNT
                                            to cells.indexOf(selectedCell).toString(),
                                )
                            )
                        )
                    )
                    // Posted last, after the review check and the analytics event.
                    postSideEffect(PostponeDeliverySideEffect.OnPostponedSuccessfully)
                }
            }
        }
    }
}

/** The built calendar: the month shown is the one of its first cell, nothing selected yet. */
internal fun PostponeDeliveryUiState.fromCalendarContract(
    calendar: Calendar,
    cells: List<CalendarCellModel>,
    viewModel: PostponeDeliveryViewModel,
) = copy(
    calendarModel = CalendarModel(month = calendar.time, cells = cells, selectedDate = null),
    maxNumbOfDaysForPostpone = viewModel.maxPostponeDays,
)

/** Selects the tapped day when it can be picked; today, weekends and days off stay as they are. */
internal fun PostponeDeliveryUiState.onCalendarCellClick(cell: CalendarCellModel): PostponeDeliveryUiState {
    // Tapping a cell that cannot be picked returns the same state object, so the current selection
    // is kept.
    if (!cell.isSelectable) return this
    // Cells are matched by their day value, so selecting one day deselects every other cell and
    // records the day as selectedDate.
    return copy(
        calendarModel = calendarModel.copy(
            cells = calendarModel.cells.map { it.copy(isSelected = it.day == cell.day) },
            selectedDate = cell.day,
        )
    )
}

