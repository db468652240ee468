/*
 * Supplies two preview UI states for the postpone-delivery screen from the same calendar sample.
 * In one, every cell is unselected, and the other leaves the sample unchanged.
 */
package com.raldano.client.mobile.ui.postponedeivery

import com.raldano.client.mobile.ui.postponedeivery.calendar.CalendarPreviewData

object PostponeDeliveryPreviewData {

    /**
     * The copy keeps the sample's first component, clears isSelected on every cell, and passes
     * null as the third component.
     */
    private val withNoSelect =
        PostponeDeliveryUiState(
            calendarModel = CalendarPreviewData.dataV1.copy(
                CalendarPreviewData.dataV1.component1(),
                CalendarPreviewData.dataV1.cells.map {
                    it.copy(isSelected = false)
                },
                null,
            ),
        )

    private val withSelect =
        PostponeDeliveryUiState(
            calendarModel = CalendarPreviewData.dataV1,
        )

    val withNoSelection = withNoSelect

    val withSelection = withSelect
}
