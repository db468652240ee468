package com.raldano.client.mobile.ui.common.compose.schedule

import com.raldano.client.mobile.datasource.models.apiresponses.DayOfWeek
import com.raldano.client.mobile.datasource.models.apiresponses.Month
import java.util.Calendar
import java.util.Date

/**
 * Properties are initialised once, on first access to this object, so every preview shares
 * timestamps captured at that moment.
 */
object ScheduleEntityPreviewData {
    /**
     * Only the hour is replaced, while date, minutes, seconds and milliseconds come from the
     * current clock, so results differ between runs. Calendar is lenient by default, so 24 rolls
     * over to 00 on the next day.
     */
    fun timeAtHour(hour: Int): Date {
        return Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, hour) }.time
    }

    /**
     * Each timeAtHour call reads the clock separately, so the two hours may carry different
     * minutes.
     */
    val singleDayOpened = ScheduleEntityModel.NormalSchedule(
        firstDayOfWeek = DayOfWeek.MONDAY,
        lastDayOfWeek = DayOfWeek.MONDAY,
        firstOpeningHour = timeAtHour(8),
        lastOpeningHour = timeAtHour(20),
        isClosed = false,
        isNonStop = false
    )

    val singleDayOpenedNonStop = ScheduleEntityModel.NormalSchedule(
        firstDayOfWeek = DayOfWeek.MONDAY,
        lastDayOfWeek = DayOfWeek.MONDAY,
        firstOpeningHour = timeAtHour(8),
        lastOpeningHour = timeAtHour(20),
        isClosed = false,
        isNonStop = true
    )

    val multipleDayOpened = ScheduleEntityModel.NormalSchedule(
        firstDayOfWeek = DayOfWeek.TUESDAY,
        lastDayOfWeek = DayOfWeek.THURSDAY,
        firstOpeningHour = timeAtHour(10),
        lastOpeningHour = timeAtHour(22),
        isClosed = false,
        isNonStop = false
    )

    val multipleDayOpenedNonStop = ScheduleEntityModel.NormalSchedule(
        firstDayOfWeek = DayOfWeek.TUESDAY,
        lastDayOfWeek = DayOfWeek.THURSDAY,
        firstOpeningHour = timeAtHour(10),
        lastOpeningHour = timeAtHour(22),
        isClosed = false,
        isNonStop = true
    )

    val singleDayClosed = ScheduleEntityModel.NormalSchedule(
        firstDayOfWeek = DayOfWeek.FRIDAY,
        lastDayOfWeek = DayOfWeek.FRIDAY,
        firstOpeningHour = timeAtHour(8),
        lastOpeningHour = timeAtHour(20),
        isClosed = true,
        isNonStop = false
    )

    val multipleDayClosed = ScheduleEntityModel.NormalSchedule(
        firstDayOfWeek = DayOfWeek.SATURDAY,
        lastDayOfWeek = DayOfWeek.SUNDAY,
        firstOpeningHour = timeAtHour(8),
        lastOpeningHour = timeAtHour(20),
        isClosed = true,
        isNonStop = false
    )

    val specialDayOpened = ScheduleEntityModel.SpecialSchedule(
        dayOfWeek = DayOfWeek.SATURDAY,
        dayOfMonth = 24,
        month = Month.DECEMBER,
        firstOpeningHour = timeAtHour(11),
        lastOpeningHour = timeAtHour(15),
        isClosed = false,
        isNonStop = false
    )

    val specialDayOpenedNonStop = ScheduleEntityModel.SpecialSchedule(
        dayOfWeek = DayOfWeek.SATURDAY,
        dayOfMonth = 24,
        month = Month.DECEMBER,
        firstOpeningHour = timeAtHour(11),
        lastOpeningHour = timeAtHour(15),
        isClosed = false,
        isNonStop = true
    )

    /**
     * Opening and closing hours coincide at 08 while isClosed is true.
     */
    val specialDayClosed = ScheduleEntityModel.SpecialSchedule(
        dayOfWeek = DayOfWeek.SUNDAY,
        dayOfMonth = 25,
        month = Month.DECEMBER,
        firstOpeningHour = timeAtHour(8),
        lastOpeningHour = timeAtHour(8),
        isClosed = true,
        isNonStop = false
    )
}
