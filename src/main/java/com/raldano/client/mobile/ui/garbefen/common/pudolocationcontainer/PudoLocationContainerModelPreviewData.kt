package com.raldano.client.mobile.ui.garbefen.common.pudolocationcontainer

import com.raldano.client.mobile.ui.common.compose.schedule.ScheduleEntityPreviewData

/**
 * Fixed sample models for Compose previews of the PUDO location container.
 */
internal object PudoLocationContainerModelPreviewData {

    /**
     * Covers the case where both exceptionSchedule and generalSchedule are filled.
     */
    val modelWithSpecialSchedule = PudoLocationContainerModel(
        name = "Demo Pickup Point Central Station",
        address = "Sample Street 12",
        generalSchedule = listOf(
            ScheduleEntityPreviewData.singleDayOpened,
            ScheduleEntityPreviewData.multipleDayOpened,
            ScheduleEntityPreviewData.multipleDayClosed,
        ),
        exceptionSchedule = listOf(
            ScheduleEntityPreviewData.specialDayOpened,
            ScheduleEntityPreviewData.specialDayClosed,
        )
    )

    /**
     * Same location with an empty exceptionSchedule, to preview the layout without special days.
     */
    val modelWithoutSpecialSchedule = PudoLocationContainerModel(
        name = "Demo Pickup Point Central Station",
        address = "Sample Street 12",
        generalSchedule = listOf(
            ScheduleEntityPreviewData.singleDayOpened,
            ScheduleEntityPreviewData.multipleDayOpened,
            ScheduleEntityPreviewData.multipleDayClosed,
        ),
        exceptionSchedule = emptyList()
    )
}
