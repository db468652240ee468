/*
 * Holds pickup-from-agency details. Every field may be null.
 */
package com.raldano.client.mobile.ui.garbefen.active

import com.raldano.client.mobile.ui.common.compose.schedule.ScheduleEntityModel
import java.util.Date

data class PickupAgencyModel(
	val pickupDischargeDate: Date?,
	val pickupFormattedDate: String?,
	val pickupAgencyAddress: String?,
	val pickupPinCode: String?,
	val pickupAgencyPhone: String?,
	val schedule: List<ScheduleEntityModel.NormalSchedule>?
) {

	/**
	 * Compared with a fresh Date() on each read. A null, past or exactly equal date gives false.
	 */
	val isEligibleForPickupFromAgency: Boolean
		get() = pickupDischargeDate?.after(Date()) == true
}
