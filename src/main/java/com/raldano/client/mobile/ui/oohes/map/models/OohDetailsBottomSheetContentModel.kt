/*
 * Bundles what the details bottom sheet needs for one selected OOH point: its item data, opening
 * schedule, map coordinates, delivery flag and which action button to show.
 */
package com.raldano.client.mobile.ui.oohes.map.models

import com.google.android.gms.maps.model.LatLng
import com.raldano.client.mobile.ui.common.compose.schedule.ScheduleEntityModel
import com.raldano.client.mobile.ui.oohes.OohItemModel

data class OohDetailsBottomSheetContentModel(
    val details: OohItemModel,
    val actionButton: ActionButton,
    val schedule: List<ScheduleEntityModel.NormalSchedule>,
    val location: LatLng,
    val isAwbInDelivery: Boolean?,
) {

    /**
     * Each sheet carries exactly one of these kinds in actionButton, so the sheet shows a single
     * action.
     */
    enum class ActionButton {
        GoToC2C,
        RecipientC2C,
        RedirectToOoh,
        SetFavoriteState,
    }

}
