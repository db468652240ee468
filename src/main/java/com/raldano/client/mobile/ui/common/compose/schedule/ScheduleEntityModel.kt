/*
 * Describes one schedule line for the UI. A sealed base holds the opening window and the closed
 * and non-stop flags, and two variants add the days they cover. ScheduleEntity and
 * ScheduleContainer switch over these variants exhaustively.
 */
package com.raldano.client.mobile.ui.common.compose.schedule

import com.raldano.client.mobile.datasource.models.apiresponses.DayOfWeek
import com.raldano.client.mobile.datasource.models.apiresponses.Month
import java.util.Date

sealed class ScheduleEntityModel(
    val startHour: Date,
    val endHour: Date,
    val isClosed: Boolean,
    val isOpenedNonStop: Boolean,
) {
    /**
     * Covers weekdays from firstDay to lastDay; equal days mean a single day.
     */
    class NormalSchedule(
        val firstDay: DayOfWeek,
        val lastDay: DayOfWeek,
        startHour: Date,
        endHour: Date,
        isClosed: Boolean,
        isOpenedNonStop: Boolean,
    ) : ScheduleEntityModel(startHour, endHour, isClosed, isOpenedNonStop)

    /**
     * A single calendar date given by weekday, day of month and month, with no year.
     */
    class SpecialSchedule(
        val dayOfWeek: DayOfWeek,
        val dayOfMonth: Int,
        val month: Month,
        startHour: Date,
        endHour: Date,
        isClosed: Boolean,
        isOpenedNonStop: Boolean,
    ) : ScheduleEntityModel(startHour, endHour, isClosed, isOpenedNonStop)
}
