/*
 * Base for opening hours: subclasses supply opening and closing Dates, and isOpenedNonStop reads
 * only their hour and minute fields in the default time zone.
 */
package com.raldano.client.mobile.datasource.models.local.schedule

import java.util.Calendar
import java.util.Date

abstract class Schedule {
    abstract val openingTime: Date
    abstract val closingTime: Date

    // Open non-stop when the interval spans 23 hours and 59 minutes (e.g. 00:00 - 23:59).
    fun isOpenedNonStop(): Boolean {
        val openingTime = Calendar.getInstance().also { it.time = openingTime }
        val closingTime = Calendar.getInstance().also { it.time = closingTime }

        val openingHour = openingTime[Calendar.HOUR_OF_DAY]
        val openingMinute = openingTime[Calendar.MINUTE]

        val closingHour = closingTime[Calendar.HOUR_OF_DAY]
        val closingMinute = closingTime[Calendar.MINUTE]

        // Hours and minutes are checked separately, so 00:00-23:59 passes but 00:01-23:59 fails.
        return (closingHour - openingHour == 23) && (closingMinute - openingMinute == 59)
    }
}
