/*
 * Holds the display data for PudoLocationContainer: the pickup point's name and address, plus
 * normal and special schedule lists kept apart.
 */
package com.raldano.client.mobile.ui.garbefen.common.pudolocationcontainer

import com.raldano.client.mobile.ui.common.compose.schedule.ScheduleEntityModel

data class PudoLocationContainerModel(
    val pudoName: String,
    val pudoAddress: String,
    val normalScheduleList: List<ScheduleEntityModel.NormalSchedule>,
    val specialScheduleList: List<ScheduleEntityModel.SpecialSchedule>
) {
    companion object {
        /**
         * Empty strings and lists, so the container shows a header with blank texts and no
         * schedules.
         */
        fun default() = PudoLocationContainerModel(
            pudoName = "",
            pudoAddress = "",
            normalScheduleList = emptyList(),
            specialScheduleList = emptyList()
        )
    }
}
