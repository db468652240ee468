/*
 * Builds fixed sample calendar states, each a grid of 21 consecutive day cells. One base model
 * lays out the days starting at the first day of the current week. Each variant maps over those
 * cells by index, marks today, and tags a run of cells as first, middle, last or unique
 * selectable, with at most one cell selected. Variants differ in where the run sits, whether it
 * has unselectable gaps, and which cell carries the selection. Everything is computed once, in
 * declaration order, when the object is first used, so "today" is fixed at that moment.
 */
package com.raldano.client.mobile.ui.postponedeivery.calendar

import com.raldano.client.mobile.tools.isToday
import java.util.Calendar

/**
 * Property initializers run top to bottom. Each rangeCells or uniqueCells list reads baseCalendar,
 * and each dataV property reads its list. Moving a property above the one it reads would make it
 * see null during initialization.
 */
object CalendarPreviewData {

    /**
     * Every cell starts as UnSelectable and unselected, so a variant only has to restyle the
     * indices it cares about.
     */
    private val baseCalendar: CalendarModel =
        buildList {
            // One Calendar is mutated step by step. Each call to time returns a new Date snapshot,
            // so cells do not share a mutable date.
            val calendar = Calendar.getInstance()

            // Setting DAY_OF_WEEK to the locale's firstDayOfWeek moves the calendar back to the
            // start of the current week. For example, with a Monday start and today a Wednesday,
            // index 0 is this Monday and today is index 2.
            calendar.apply {
                set(Calendar.DAY_OF_WEEK, firstDayOfWeek)
            }

            // 21 consecutive days starting at the first day of the current week
            add(
                CalendarCellModel(
                    day = calendar.time,
                    isSelected = false,
                    type = CalendarCellModel.Type.UnSelectable
                )
            )

            // Together with the first cell this gives 21 cells, indices 0 to 20. In the Monday
            // example, index 7 is next Monday and index 20 is the Sunday two weeks later.
            for (i in 0 until 20) {
                // Adding to DAY_OF_YEAR rolls over month and year boundaries, so the 21 days stay
                // consecutive.
                calendar.add(Calendar.DAY_OF_YEAR, 1)
                add(
                    CalendarCellModel(
                        day = calendar.time,
                        isSelected = false,
                        type = CalendarCellModel.Type.UnSelectable
                    )
                )
            }
        }.let {
            // The model takes the current moment as a separate date from the cell days, and null
            // as its last argument.
            CalendarModel(Calendar.getInstance().time, it, null)
        }

    /**
     * The Today branch is tested first in every variant, so today's cell keeps the Today type even
     * if its index matches a range branch. In this variant, index 7 opens a five-day run through
     * index 11 and is the selected cell.
     */
    private val rangeCellsV1 =
        baseCalendar.cells.mapIndexed { index, calendarCellModel ->
            when {
                // isToday is checked before any index, so this branch takes priority over the
                // range branches below.
                calendarCellModel.day.isToday() -> {
                    calendarCellModel.copy(type = CalendarCellModel.Type.Today)
                }

                // Index 7 is the first day of the second week.
                index == 7 -> {
                    calendarCellModel.copy(
                        isSelected = true,
                        type = CalendarCellModel.Type.FirstSelectable
                    )
                }

                // Indices 8 to 10 fill the run with no gaps between first and last.
                index == 8 || index == 9 || index == 10 -> {
                    calendarCellModel.copy(type = CalendarCellModel.Type.MiddleSelectable)
                }

                index == 11 -> {
                    calendarCellModel.copy(type = CalendarCellModel.Type.LastSelectable)
                }

                else -> calendarCellModel
            }
        }

    /**
     * Same run as rangeCellsV1, but the selection moves from the first cell to index 10, a middle
     * cell.
     */
    private val rangeCellsV2 =
        baseCalendar.cells.mapIndexed { index, calendarCellModel ->
            when {
                calendarCellModel.day.isToday() -> {
                    calendarCellModel.copy(
                        type = CalendarCellModel.Type.Today
                    )
                }

                index == 7 -> {
                    calendarCellModel.copy(
                        type = CalendarCellModel.Type.FirstSelectable
                    )
                }

                index == 8 || index == 9 -> {
                    calendarCellModel.copy(
                        type = CalendarCellModel.Type.MiddleSelectable
                    )
                }

                // The selected flag and the middle type are set together, so the selected cell
                // still draws as part of the range.
                index == 10 -> {
                    calendarCellModel.copy(
                        isSelected = true,
                        type = CalendarCellModel.Type.MiddleSelectable
                    )
                }

                index == 11 -> {
                    calendarCellModel.copy(type = CalendarCellModel.Type.LastSelectable)
                }

                else -> calendarCellModel
            }
        }

    /**
     * Same run as rangeCellsV1, with the selection on the last cell, index 11.
     */
    private val rangeCellsV3 =
        baseCalendar.cells.mapIndexed { index, calendarCellModel ->
            when {
                calendarCellModel.day.isToday() -> {
                    calendarCellModel.copy(
                        type = CalendarCellModel.Type.Today
                    )
                }

                index == 7 -> {
                    calendarCellModel.copy(type = CalendarCellModel.Type.FirstSelectable)
                }

                index == 8 || index == 9 || index == 10 -> {
                    calendarCellModel.copy(
                        type = CalendarCellModel.Type.MiddleSelectable
                    )
                }

                // This is the only selected cell in the variant. The range endpoints at 7 and 11
                // themselves stay unselected.
                index == 11 -> {
                    calendarCellModel.copy(
                        isSelected = true,
                        type = CalendarCellModel.Type.LastSelectable)
                }

                else -> calendarCellModel
            }
        }

    /**
     * The run spans indices 7 to 15, but only 9, 10 and 13 are middle cells. Indices 8, 11, 12 and
     * 14 stay UnSelectable, leaving gaps inside the range.
     */
    private val rangeCellsV4 =
        baseCalendar.cells.mapIndexed { index, calendarCellModel ->
            when {
                calendarCellModel.day.isToday() -> {
                    calendarCellModel.copy(
                        type = CalendarCellModel.Type.Today
                    )
                }

                index == 7 -> {
                    calendarCellModel.copy(type = CalendarCellModel.Type.FirstSelectable)
                }

                // Index 9 is both a middle cell and the selected one.
                index == 9 -> {
                    calendarCellModel.copy(
                        isSelected = true,
                        type = CalendarCellModel.Type.MiddleSelectable)
                }

                index == 10 -> {
                    calendarCellModel.copy(type = CalendarCellModel.Type.MiddleSelectable)
                }

                // Index 13 sits past the unselectable cells 11 and 12, so the run continues after
                // a gap.
                index == 13 -> {
                    calendarCellModel.copy(type = CalendarCellModel.Type.MiddleSelectable)
                }

                index == 15 -> {
                    calendarCellModel.copy(type = CalendarCellModel.Type.LastSelectable)
                }

                else -> calendarCellModel
            }
        }

    /**
     * Alternating layout: first at 7, middles at 9, 11 and 13, last at 15. The even indices
     * between them stay UnSelectable, and the selection sits on index 9.
     */
    private val rangeCellsV5 =
        baseCalendar.cells.mapIndexed { index, calendarCellModel ->
            when {
                calendarCellModel.day.isToday() -> {
                    calendarCellModel.copy(type = CalendarCellModel.Type.Today)
                }

                index == 7 -> {
                    calendarCellModel.copy(type = CalendarCellModel.Type.FirstSelectable)
                }

                index == 9 -> {
                    calendarCellModel.copy(
                        isSelected = true,
                        type = CalendarCellModel.Type.MiddleSelectable
                    )
                }

                index == 11 -> {
                    calendarCellModel.copy(type = CalendarCellModel.Type.MiddleSelectable)
                }

                index == 13 -> {
                    calendarCellModel.copy(type = CalendarCellModel.Type.MiddleSelectable)
                }

                index == 15 -> {
                    calendarCellModel.copy(type = CalendarCellModel.Type.LastSelectable)
                }

                else -> calendarCellModel
            }
        }

    /**
     * Same alternating layout as rangeCellsV5, with the selection moved to the first cell.
     */
    private val rangeCellsV6 =
        baseCalendar.cells.mapIndexed { index, calendarCellModel ->
            when {
                calendarCellModel.day.isToday() -> {
                    calendarCellModel.copy(
                        type = CalendarCellModel.Type.Today
                    )
                }

                // Unlike rangeCellsV5, the selected cell here is the run's start rather than a
                // middle cell.
                index == 7 -> {
                    calendarCellModel.copy(
                        isSelected = true,
                        type = CalendarCellModel.Type.FirstSelectable
                    )
                }

                index == 9 -> {
                    calendarCellModel.copy(
                        type = CalendarCellModel.Type.MiddleSelectable
                    )
                }

                index == 11 -> {
                    calendarCellModel.copy(type = CalendarCellModel.Type.MiddleSelectable)
                }

                index == 13 -> {
                    calendarCellModel.copy(type = CalendarCellModel.Type.MiddleSelectable)
                }

                index == 15 -> {
                    calendarCellModel.copy(type = CalendarCellModel.Type.LastSelectable)
                }

                else -> calendarCellModel
            }
        }

    /**
     * Same alternating layout again, with the selection on the last cell, index 15.
     */
    private val rangeCellsV7 =
        baseCalendar.cells.mapIndexed { index, calendarCellModel ->
            when {
                calendarCellModel.day.isToday() -> {
                    calendarCellModel.copy(
                        type = CalendarCellModel.Type.Today
                    )
                }

                index == 7 -> {
                    calendarCellModel.copy(
                        type = CalendarCellModel.Type.FirstSelectable
                    )
                }

                index == 9 -> {
                    calendarCellModel.copy(
                        type = CalendarCellModel.Type.MiddleSelectable
                    )
                }

                index == 11 -> {
                    calendarCellModel.copy(type = CalendarCellModel.Type.MiddleSelectable)
                }

                index == 13 -> {
                    calendarCellModel.copy(type = CalendarCellModel.Type.MiddleSelectable)
                }

                // Only index 15 is selected in this variant.
                index == 15 -> {
                    calendarCellModel.copy(
                        isSelected = true,
                        type = CalendarCellModel.Type.LastSelectable
                    )
                }

                else -> calendarCellModel
            }
        }

    /**
     * A single UniqueSelectable day at index 9 with nothing selected. All other cells except today
     * stay UnSelectable.
     */
    private val uniqueCellsV8 =
        baseCalendar.cells.mapIndexed { index, calendarCellModel ->
            when {
                calendarCellModel.day.isToday() -> {
                    calendarCellModel.copy(
                        type = CalendarCellModel.Type.Today
                    )
                }

                index == 9 -> {
                    calendarCellModel.copy(
                        type = CalendarCellModel.Type.UniqueSelectable
                    )
                }

                else -> calendarCellModel
            }
        }

    /**
     * Same single day as uniqueCellsV8, but marked selected.
     */
    private val uniqueCellsV9 =
        baseCalendar.cells.mapIndexed { index, calendarCellModel ->
            when {
                calendarCellModel.day.isToday() -> {
                    calendarCellModel.copy(
                        type = CalendarCellModel.Type.Today
                    )
                }

                index == 9 -> {
                    calendarCellModel.copy(
                        isSelected = true,
                        type = CalendarCellModel.Type.UniqueSelectable
                    )
                }

                else -> calendarCellModel
            }
        }


    /**
     * The shortest range: first at 9 and last at 10, adjacent with no middle cells and no
     * selection.
     */
    private val rangeCellsV10 =
        baseCalendar.cells.mapIndexed { index, calendarCellModel ->
            when {
                calendarCellModel.day.isToday() -> {
                    calendarCellModel.copy(
                        type = CalendarCellModel.Type.Today
                    )
                }

                index == 9 -> {
                    calendarCellModel.copy(
                        type = CalendarCellModel.Type.FirstSelectable
                    )
                }

                index == 10 -> {
                    calendarCellModel.copy(
                        type = CalendarCellModel.Type.LastSelectable,
                    )
                }

                else -> calendarCellModel
            }
        }

    /**
     * Same two-day range as rangeCellsV10, with its last cell selected.
     */
    private val rangeCellsV11 =
        baseCalendar.cells.mapIndexed { index, calendarCellModel ->
            when {
                calendarCellModel.day.isToday() -> {
                    calendarCellModel.copy(
                        type = CalendarCellModel.Type.Today
                    )
                }

                index == 9 -> {
                    calendarCellModel.copy(
                        type = CalendarCellModel.Type.FirstSelectable
                    )
                }

                index == 10 -> {
                    calendarCellModel.copy(
                        type = CalendarCellModel.Type.LastSelectable,
                        isSelected = true
                    )
                }

                else -> calendarCellModel
            }
        }

    /**
     * First at 8 and last at 11, with no middle cells, so indices 9 and 10 stay UnSelectable
     * between the endpoints. Nothing is selected.
     */
    private val rangeCellsV12 =
        baseCalendar.cells.mapIndexed { index, calendarCellModel ->
            when {
                calendarCellModel.day.isToday() -> {
                    calendarCellModel.copy(
                        type = CalendarCellModel.Type.Today
                    )
                }

                index == 8 -> {
                    calendarCellModel.copy(
                        type = CalendarCellModel.Type.FirstSelectable,
                    )
                }

                index == 11 -> {
                    calendarCellModel.copy(
                        type = CalendarCellModel.Type.LastSelectable
                    )
                }

                else -> calendarCellModel
            }
        }

    /**
     * Only this variant also sets selectedDate, using the day of the selected cell at index 7, so
     * the model's date matches the highlighted cell.
     */
    val dataV1 = baseCalendar.copy(
        cells = rangeCellsV1,
        selectedDate = rangeCellsV1[7].day
    )

    /**
     * These variants replace only the cells. selectedDate and every other model field keep the
     * values baseCalendar was built with.
     */
    val dataV2 = baseCalendar.copy(cells = rangeCellsV2)
    val dataV3 = baseCalendar.copy(cells = rangeCellsV3)
    val dataV4 = baseCalendar.copy(cells = rangeCellsV4)
    val dataV5 = baseCalendar.copy(cells = rangeCellsV5)
    val dataV6 = baseCalendar.copy(cells = rangeCellsV6)
    val dataV7 = baseCalendar.copy(cells = rangeCellsV7)
    val dataV8 = baseCalendar.copy(cells = uniqueCellsV8)
    val dataV9 = baseCalendar.copy(cells = uniqueCellsV9)
    val dataV10 = baseCalendar.copy(cells = rangeCellsV10)
    val dataV11 = baseCalendar.copy(cells = rangeCellsV11)
    val dataV12 = baseCalendar.copy(cells = rangeCellsV12)
    /**
     * Same layout as rangeCellsV12, but with the last cell selected.
     */
    val dataV13 = baseCalendar.copy(cells = buildList {
        // The list returned by mapIndexed is not kept. Cells reach the built list through the add
        // call in each branch, one per input cell, in index order.
        baseCalendar.cells.mapIndexed { index, calendarCellModel ->
            when {
                calendarCellModel.day.isToday() -> add(
                    calendarCellModel.copy(
                        type = CalendarCellModel.Type.Today
                    )
                )

                index == 8 -> add(
                    calendarCellModel.copy(
                        type = CalendarCellModel.Type.FirstSelectable,
                    )
                )

                // The selection goes on the endpoint at index 11, with the first cell at 8 and
                // unselectable days between them.
                index == 11 -> add(calendarCellModel.copy(
                    isSelected = true,
                    type = CalendarCellModel.Type.LastSelectable
                ))

                else -> add(calendarCellModel)
            }
        }
    })
}
