/*
 * State of a calendar for one month: a date for the month, its day cells, and the chosen date,
 * null until one is picked.
 */
package com.raldano.client.mobile.ui.postponedeivery.calendar

import java.util.Calendar
import java.util.Date

data class CalendarModel(
    val month: Date,
    val cells: List<CalendarCellModel>,
    val selectedDate: Date?,
) {
    companion object {
        /**
         * Each call reads the current time, so two defaults made apart differ in month.
         */
        fun default() = CalendarModel(
            month = Calendar.getInstance().time,
            cells = listOf(),
            selectedDate = null
        )
    }
}
