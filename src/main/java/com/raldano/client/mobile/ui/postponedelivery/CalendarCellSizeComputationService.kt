/*
 * Declares one operation that returns a calendar cell size as an Int.
 */
package com.raldano.client.mobile.ui.postponedelivery

interface CalendarCellSizeComputationService {
    fun computeCalendarCellSize(): Int
}
