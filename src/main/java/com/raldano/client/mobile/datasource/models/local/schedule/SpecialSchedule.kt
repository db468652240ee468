/*
 * One dated exception to the weekly hours, tied to a day and Month and flagged as free or not;
 * toDate turns it into a midnight Date.
 */
package com.raldano.client.mobile.datasource.models.local.schedule

import com.raldano.client.mobile.datasource.models.apiresponses.Month

import java.util.Calendar
import java.util.Date

data class SpecialSchedule(
  val dayOfMonth: Int,
  override val openingTime: Date,
  override val closingTime: Date,
  val month: Month,
  val isFreeDay: Boolean,
) : Schedule() {

    // Start of the special day; months already past this year roll over to next year.
    fun toDate(): Date {
        return Calendar.getInstance().apply {
            val currentMonth = this[Calendar.MONTH]
            this[Calendar.MONTH] = month.ordinal
            this[Calendar.DAY_OF_MONTH] = dayOfMonth
            this[Calendar.HOUR_OF_DAY] = 0
            this[Calendar.MINUTE] = 0
            this[Calendar.SECOND] = 0
            this[Calendar.MILLISECOND] = 0
            // Uses the month read before it was overwritten: current index 10 with month.ordinal 0
            // gives next year, while an equal index stays this year even if the day has passed.
            if (currentMonth > month.ordinal) {
                add(Calendar.YEAR, 1)
            }
        }.time
    }
}
