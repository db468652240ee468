/*
 * Provides fixed sample PudoLocationContainerModel values for UI previews, with two variants that
 * share the same name, address and normal schedule. Every schedule entry comes from
 * ScheduleEntityPreviewData, so changing those entries changes both variants.
 */
package com.raldano.client.mobile.ui.garbefen.common.pudolocationcontainer

import com.raldano.client.mobile.ui.common.compose.schedule.ScheduleEntityPreviewData

/**
 * Both models are built once, when the object is first used, and are then reused by every preview
 * that reads them.
 */
internal object PudoLocationContainerModelPreviewData {

    /**
     * Covers the case where both specialScheduleList and normalScheduleList are filled.
     */
    val modelWithSpecialSchedule = PudoLocationContainerModel(
        pudoName = "Demo Pickup Point Central Station",
        pudoAddress = "Sample Street 12",
        normalScheduleList = listOf(
            ScheduleEntityPreviewData.singleDayOpened,
            ScheduleEntityPreviewData.multipleDayOpened,
            ScheduleEntityPreviewData.multipleDayClosed,
        ),
        specialScheduleList = listOf(
            ScheduleEntityPreviewData.specialDayOpened,
            ScheduleEntityPreviewData.specialDayClosed,
        )
    )

    /**
     * Same location with an empty specialScheduleList, to preview the layout without special days.
     */
    val modelWithoutSpecialSchedule = PudoLocationContainerModel(
        pudoName = "Demo Pickup Point Central Station",
        pudoAddress = "Sample Street 12",
        normalScheduleList = listOf(
            ScheduleEntityPreviewData.singleDayOpened,
            ScheduleEntityPreviewData.multipleDayOpened,
            ScheduleEntityPreviewData.multipleDayClosed,
        ),
        specialScheduleList = emptyList()
    )
}
