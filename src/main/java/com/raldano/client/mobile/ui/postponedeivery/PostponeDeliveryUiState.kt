/*
 * Immutable screen state holding the month calendar, an optional confirmation bottom-sheet model
 * and a limit on the number of days a delivery may be postponed.
 */
package com.raldano.client.mobile.ui.postponedeivery

import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitleModel
import com.raldano.client.mobile.ui.postponedeivery.calendar.CalendarModel

data class PostponeDeliveryUiState(
    val calendarModel: CalendarModel,
    val confirmationDialogModel: BottomSheetDialogWithTitleAndSubtitleModel? = null,
    val maxNumbOfDaysForPostpone: Int = 0,
) {
    companion object
    {
        // Starting state: a calendar for the current moment with no cells or selection, no dialog
        // model, and a zero day limit.
        fun default() = PostponeDeliveryUiState(
            calendarModel = CalendarModel.default(),
            confirmationDialogModel = null,
            maxNumbOfDaysForPostpone = 0
        )
    }
}
