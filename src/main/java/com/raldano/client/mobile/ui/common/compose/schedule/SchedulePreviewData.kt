/*
 * Groups entries from ScheduleEntityPreviewData into one NormalSchedule list and one
 * SpecialSchedule list; the non-stop variants and singleDayClosed are in neither list.
 */
package com.raldano.client.mobile.ui.common.compose.schedule

/**
 * Sample schedule data for Compose previews
 */
object SchedulePreviewData {
    val normalScheduleList = listOf(
        ScheduleEntityPreviewData.singleDayOpened,
        ScheduleEntityPreviewData.multipleDayOpened,
        ScheduleEntityPreviewData.multipleDayClosed
    )

    val specialScheduleList = listOf(
        ScheduleEntityPreviewData.specialDayOpened,
        ScheduleEntityPreviewData.specialDayClosed
    )
}
