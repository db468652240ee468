/*
 * Weekly opening hours tied to one DayOfWeek, reusing the non-stop check from Schedule.
 */
package com.raldano.client.mobile.datasource.models.local.schedule

import com.raldano.client.mobile.datasource.models.apiresponses.DayOfWeek

import java.util.Date

data class NormalSchedule(
  val day: DayOfWeek,
  override val openingTime: Date,
  override val closingTime: Date,
) : Schedule()
