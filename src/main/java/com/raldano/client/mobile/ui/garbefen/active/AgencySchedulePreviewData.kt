/*
 * Groups sample entries from `ScheduleEntityPreviewData` into a weekly list of three and a special
 * list of two. Because `List` is covariant, each subtype-typed list can be passed where
 * `AgencyScheduleContainer` expects `List<ScheduleEntityModel>`.
 */
package com.raldano.client.mobile.ui.garbefen.active

import com.raldano.client.mobile.ui.common.compose.schedule.ScheduleEntityModel
import com.raldano.client.mobile.ui.common.compose.schedule.ScheduleEntityPreviewData

object AgencySchedulePreviewData {
    val normalScheduleList: List<ScheduleEntityModel.NormalSchedule> = listOf(
        ScheduleEntityPreviewData.singleDayOpened,
        ScheduleEntityPreviewData.multipleDayOpened,
        ScheduleEntityPreviewData.multipleDayClosed,
    )

    val specialScheduleList: List<ScheduleEntityModel.SpecialSchedule> = listOf(
        ScheduleEntityPreviewData.specialDayOpened,
        ScheduleEntityPreviewData.specialDayClosed,
    )
}
