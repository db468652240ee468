/*
 * Declares how stored weekly opening hours and special-date schedules become display models for
 * the schedule UI. ScheduleModelCalculatorServiceImpl implements both calls.
 */
package com.raldano.client.mobile.tools.services

import com.raldano.client.mobile.datasource.models.local.schedule.NormalSchedule
import com.raldano.client.mobile.datasource.models.local.schedule.SpecialSchedule
import com.raldano.client.mobile.ui.common.compose.schedule.ScheduleEntityModel

interface ScheduleModelCalculatorService {

    fun getNormalSchedule(openedScheduleList: List<NormalSchedule>): List<ScheduleEntityModel.NormalSchedule>

    fun getSpecialScheduleModels(specialSchedules: List<SpecialSchedule>): List<ScheduleEntityModel.SpecialSchedule>

}
