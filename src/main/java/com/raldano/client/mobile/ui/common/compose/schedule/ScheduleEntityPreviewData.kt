/*
 * Holds fixed ScheduleEntityModel samples: six NormalSchedule entries that cover a range of
 * weekdays and three SpecialSchedule entries tied to a calendar date, each with a different mix of
 * the closed and non-stop flags. Every time value comes from timeAtHour. Kotlin builds all entries
 * once, on the object's first access.
 */
package com.raldano.client.mobile.ui.common.compose.schedule

import com.raldano.client.mobile.datasource.models.apiresponses.DayOfWeek
import com.raldano.client.mobile.datasource.models.apiresponses.Month
import java.util.Calendar
import java.util.Date

object ScheduleEntityPreviewData {
    /**
     * Only the hour field is replaced, so the date, minutes, seconds and milliseconds come from
     * the moment of the call: timeAtHour(8) called at 14:37:05 gives today at 08:37:05. The
     * default Calendar is lenient, so an hour outside 0–23 rolls into a neighbouring day.
     */
    fun timeAtHour(hour: Int): Date {
        return Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, hour) }.time
    }

    /**
     * First and last day are equal, which is how a single-day entry is written here.
     */
    val singleDayOpened = ScheduleEntityModel.NormalSchedule(
        firstDay = DayOfWeek.MONDAY,
        lastDay = DayOfWeek.MONDAY,
        startHour = timeAtHour(8),
        endHour = timeAtHour(20),
        isClosed = false,
        isOpenedNonStop = false
    )

    /**
     * Same as singleDayOpened except for isOpenedNonStop, so the two entries differ in that flag
     * alone.
     */
    val singleDayOpenedNonStop = ScheduleEntityModel.NormalSchedule(
        firstDay = DayOfWeek.MONDAY,
        lastDay = DayOfWeek.MONDAY,
        startHour = timeAtHour(8),
        endHour = timeAtHour(20),
        isClosed = false,
        isOpenedNonStop = true
    )

    val multipleDayOpened = ScheduleEntityModel.NormalSchedule(
        firstDay = DayOfWeek.TUESDAY,
        lastDay = DayOfWeek.THURSDAY,
        startHour = timeAtHour(10),
        endHour = timeAtHour(22),
        isClosed = false,
        isOpenedNonStop = false
    )

    val multipleDayOpenedNonStop = ScheduleEntityModel.NormalSchedule(
        firstDay = DayOfWeek.TUESDAY,
        lastDay = DayOfWeek.THURSDAY,
        startHour = timeAtHour(10),
        endHour = timeAtHour(22),
        isClosed = false,
        isOpenedNonStop = true
    )

    /**
     * Marked closed but still given hours of 8 to 20 alongside the flag.
     */
    val singleDayClosed = ScheduleEntityModel.NormalSchedule(
        firstDay = DayOfWeek.FRIDAY,
        lastDay = DayOfWeek.FRIDAY,
        startHour = timeAtHour(8),
        endHour = timeAtHour(20),
        isClosed = true,
        isOpenedNonStop = false
    )

    val multipleDayClosed = ScheduleEntityModel.NormalSchedule(
        firstDay = DayOfWeek.SATURDAY,
        lastDay = DayOfWeek.SUNDAY,
        startHour = timeAtHour(8),
        endHour = timeAtHour(20),
        isClosed = true,
        isOpenedNonStop = false
    )

    val specialDayOpened = ScheduleEntityModel.SpecialSchedule(
        dayOfWeek = DayOfWeek.SATURDAY,
        dayOfMonth = 24,
        month = Month.DECEMBER,
        startHour = timeAtHour(11),
        endHour = timeAtHour(15),
        isClosed = false,
        isOpenedNonStop = false
    )

    val specialDayOpenedNonStop = ScheduleEntityModel.SpecialSchedule(
        dayOfWeek = DayOfWeek.SATURDAY,
        dayOfMonth = 24,
        month = Month.DECEMBER,
        startHour = timeAtHour(11),
        endHour = timeAtHour(15),
        isClosed = false,
        isOpenedNonStop = true
    )

    /**
     * Start and end hour are the same and are paired with isClosed set to true.
     */
    val specialDayClosed = ScheduleEntityModel.SpecialSchedule(
        dayOfWeek = DayOfWeek.SUNDAY,
        dayOfMonth = 25,
        month = Month.DECEMBER,
        startHour = timeAtHour(8),
        endHour = timeAtHour(8),
        isClosed = true,
        isOpenedNonStop = false
    )
}
