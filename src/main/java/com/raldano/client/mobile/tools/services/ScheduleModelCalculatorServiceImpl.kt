/*
 * Turns stored opening hours into display rows. getNormalSchedule sorts weekly entries by day and
 * merges runs of consecutive days that have equal opening and closing hour and minute into one
 * row. It merges the days with no entry into closed rows the same way and returns all rows ordered
 * by first day. getSpecialScheduleModels keeps special dates from today up to midnight starting
 * the seventh day ahead and maps each to a dated row. Both read dates through java.util.Calendar
 * in the default time zone.
 */
package com.raldano.client.mobile.tools.services

import com.raldano.client.mobile.datasource.models.apiresponses.DayOfWeek
import com.raldano.client.mobile.datasource.models.local.schedule.NormalSchedule
import com.raldano.client.mobile.datasource.models.local.schedule.SpecialSchedule
import com.raldano.client.mobile.tools.isToday
import com.raldano.client.mobile.tools.toDayOffWeek
import com.raldano.client.mobile.tools.toMonth
import com.raldano.client.mobile.ui.common.compose.schedule.ScheduleEntityModel
import java.util.Calendar
import javax.inject.Inject

class ScheduleModelCalculatorServiceImpl @Inject constructor() : ScheduleModelCalculatorService {

    override fun getNormalSchedule(openedScheduleList: List<NormalSchedule>): List<ScheduleEntityModel.NormalSchedule> {
        val initialList = openedScheduleList.sortedBy { it.day.ordinal }
        val availableDays = initialList.map { it.day }
        // Every day with no entry becomes a closed day. The entries list is in ordinal order, so
        // this list is too.
        val closedDays = DayOfWeek.entries.filterNot { availableDays.contains(it) }
        val openedItems = mutableListOf<ScheduleEntityModel.NormalSchedule>()
        val c = Calendar.getInstance()
        var index = 0
        while (index in initialList.indices) {
            val firstTemp = initialList[index]
            c.time = initialList[index].openingTime
            val firstOpeningTimeHour = c[Calendar.HOUR_OF_DAY]
            val firstOpeningTimeMinute = c[Calendar.MINUTE]
            c.time = initialList[index].closingTime
            val firstClosingTimeHour = c[Calendar.HOUR_OF_DAY]
            val firstClosingTimeMinute = c[Calendar.MINUTE]
            var lastTemp = firstTemp
            val size = initialList.size
            for (i in index + 1 until size) {
                val openingTimeHour: Int
                val openingTimeMinute: Int
                val closingTimeHour: Int
                val closingTimeMinute: Int
                run {
                    c.time = initialList[i].openingTime
                    openingTimeHour = c[Calendar.HOUR_OF_DAY]
                    openingTimeMinute = c[Calendar.MINUTE]
                    c.time = initialList[i].closingTime
                    closingTimeHour = c[Calendar.HOUR_OF_DAY]
                    closingTimeMinute = c[Calendar.MINUTE]
                }
                // index has already moved to the previous day of the run, so this tests that day i
                // directly follows it. For example, ordinals 0, 1, 2 at 09:00–17:00 and 3 at
                // 10:00–18:00 give rows 0–2 and 3–3. The last and first ordinals are never joined,
                // and a day listed twice breaks the run.
                if (
                    initialList[index].day.ordinal == initialList[i].day.ordinal - 1
                    && openingTimeHour == firstOpeningTimeHour
                    && openingTimeMinute == firstOpeningTimeMinute
                    && closingTimeHour == firstClosingTimeHour
                    && closingTimeMinute == firstClosingTimeMinute
                ) {
                    lastTemp = initialList[i]
                    i.also { index = it }
                } else break
            }
            // Moves past the run's last day. The row takes its hours and non-stop flag from the
            // run's first entry.
            index++
            openedItems.add(
                ScheduleEntityModel.NormalSchedule(
                    firstDay = firstTemp.day,
                    lastDay = lastTemp.day,
                    startHour = firstTemp.openingTime,
                    endHour = firstTemp.closingTime,
                    isClosed = false,
                    isOpenedNonStop = firstTemp.isOpenedNonStop()
                )
            )
        }

        val closedItems = mutableListOf<ScheduleEntityModel.NormalSchedule>()
        var closedDaysIndex = 0
        while (closedDaysIndex in closedDays.indices) {
            val firstTemp = closedDays[closedDaysIndex]
            var lastTemp = firstTemp

            val size = closedDays.size
            for (i in closedDaysIndex + 1 until size) {
                // Closed days merge by ordinal adjacency alone, so missing ordinals 0, 4 and 5
                // give rows 0–0 and 4–5.
                if (
                    closedDays[closedDaysIndex].ordinal == closedDays[i].ordinal - 1
                ) {
                    lastTemp = closedDays[i]
                    i.also { closedDaysIndex = it }
                } else break
            }
            closedDaysIndex++
            closedItems.add(
                ScheduleEntityModel.NormalSchedule(
                    firstDay = firstTemp,
                    lastDay = lastTemp,
                    startHour = Calendar.getInstance().time,
                    endHour = Calendar.getInstance().time,
                    isClosed = true,
                    isOpenedNonStop = false
                )
            )
        }


        return mutableListOf<ScheduleEntityModel.NormalSchedule>().apply {
            addAll(openedItems)
            addAll(closedItems)
            // size is the combined list's own size. sortBy on firstDay follows the enum's
            // declaration order, which interleaves closed rows with open ones.
            if (size > 1) sortBy { it.firstDay }
        }
    }


    override fun getSpecialScheduleModels(specialSchedules: List<SpecialSchedule>): List<ScheduleEntityModel.SpecialSchedule> {

        val todayCalendar = Calendar.getInstance()

        val nextWeekCalendar = Calendar.getInstance()
        // Together with the lines below, this gives midnight at the start of the day seven days
        // ahead. before() is strict, so a date at exactly that instant is dropped.
        nextWeekCalendar.add(Calendar.DAY_OF_YEAR, 7)
        nextWeekCalendar.set(Calendar.HOUR_OF_DAY, 0)
        nextWeekCalendar.set(Calendar.MINUTE, 0)
        nextWeekCalendar.set(Calendar.SECOND, 0)
        nextWeekCalendar.set(Calendar.MILLISECOND, 0)

        // Kept dates are returned earliest first.
        val validSchedules = specialSchedules.filter {
            val c = Calendar.getInstance()
            c.time = it.toDate()

            // todayCalendar holds the current instant, so a date earlier today fails after() and
            // is kept only through isToday. For example, at 14:00 on the 10th, the 16th at 23:00
            // passes and the 17th at 00:00 fails.
            c.time.isToday() || (c.after(todayCalendar) && c.before(nextWeekCalendar))
        }.sortedBy { it.toDate().time }

        return validSchedules.map {
            val c = Calendar.getInstance()
            c.time = it.toDate()
            ScheduleEntityModel.SpecialSchedule(
                dayOfWeek = c.toDayOffWeek(),
                dayOfMonth = c[Calendar.DAY_OF_MONTH],
                month = c.toMonth(),
                startHour = it.openingTime,
                endHour = it.closingTime,
                isClosed = it.isFreeDay,
                isOpenedNonStop = it.isOpenedNonStop()
            )
        }
    }

}
