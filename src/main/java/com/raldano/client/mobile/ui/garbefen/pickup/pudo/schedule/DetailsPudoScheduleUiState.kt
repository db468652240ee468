/*
 * Immutable screen state holding a pickup point's name and its regular and special opening-hour
 * lists.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.pudo.schedule

import com.raldano.client.mobile.ui.common.compose.schedule.ScheduleEntityModel

data class DetailsPudoScheduleUiState(
    val pudoName: String,
    val normalScheduleList: List<ScheduleEntityModel.NormalSchedule>,
    val specialScheduleList: List<ScheduleEntityModel.SpecialSchedule>
) {

    companion object {

        /**
         * Blank name and no schedules, shown until the view model's init intent reduces the loaded
         * data.
         */
        fun default() = DetailsPudoScheduleUiState(
            pudoName = "",
            normalScheduleList = emptyList(),
            specialScheduleList = emptyList()
        )
    }
}
