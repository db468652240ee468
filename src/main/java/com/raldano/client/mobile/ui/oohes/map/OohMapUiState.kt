/*
 * Holds in one immutable value everything the ooh map screen draws: the focused map location, the
 * list and details bottom-sheet content, the markers plus a separate favorite marker, the sheet
 * anchor, the user location status, two dialog models and several visibility flags. Every property
 * is a val, so a changed state means a new value, usually made with the data class copy. default()
 * supplies the starting value.
 */
package com.raldano.client.mobile.ui.oohes.map

import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitleModel
import com.raldano.client.mobile.ui.common.compose.info.InfoElementModel
import com.raldano.client.mobile.ui.common.map.CustomBottomSheetAnchor
import com.raldano.client.mobile.ui.oohes.map.models.FocusedLocation
import com.raldano.client.mobile.ui.oohes.map.models.OohDetailsBottomSheetContentModel
import com.raldano.client.mobile.ui.oohes.map.models.OohListBottomSheetContentModel
import com.raldano.client.mobile.ui.oohes.map.models.OohMapMarkerModel
import com.raldano.client.mobile.ui.oohes.map.models.UserLocationStatus

/**
 * Nothing here ties a flag to the model it shows. isOohDetailsBottomSheetVisible can be true while
 * oohDetailsBottomSheetContentModel is null, so readers must check both.
 * isCountyAndCityPickerVisible is a nullable Boolean, so callers must handle null as well as true
 * and false.
 */
data class OohMapUiState(
    val mapFocusedLocation: FocusedLocation,
    val oohListBottomSheetContentModel: OohListBottomSheetContentModel,
    val oohDetailsBottomSheetContentModel: OohDetailsBottomSheetContentModel?,
    val isOohDetailsBottomSheetVisible: Boolean,
    val oohMarkers: List<OohMapMarkerModel>,
    val favoriteOohMarker: OohMapMarkerModel?,
    val bottomSheetAnchor: CustomBottomSheetAnchor,
    val userLocationStatus: UserLocationStatus,
    val enableGpsDialogModel: BottomSheetDialogWithTitleAndSubtitleModel,
    val enableLocationDialog: BottomSheetDialogWithTitleAndSubtitleModel,
    val isRedirectToOohConfirmationDialogVisible: Boolean,
    val isBackFloatingButtonVisible: Boolean,
    val isCountyAndCityPickerVisible: Boolean?,
    val isScreenPayloadInitialised: Boolean,
    val redirectToOohInfoPopUpModel: InfoElementModel?,
) {
    companion object {
        /**
         * Returns a new instance on each call. Every nested model comes from its own default(),
         * with no details or pop-up model, no markers and a collapsed sheet. All non-null Boolean
         * flags are false, and the county and city picker flag is null.
         */
        fun default(): OohMapUiState {
            return OohMapUiState(
                mapFocusedLocation = FocusedLocation.default(),
                oohListBottomSheetContentModel = OohListBottomSheetContentModel.default(),
                oohDetailsBottomSheetContentModel = null,
                isOohDetailsBottomSheetVisible = false,
                oohMarkers = emptyList(),
                favoriteOohMarker = null,
                bottomSheetAnchor = CustomBottomSheetAnchor.Collapsed,
                userLocationStatus = UserLocationStatus.default(),
                enableGpsDialogModel = BottomSheetDialogWithTitleAndSubtitleModel.default(),
                enableLocationDialog = BottomSheetDialogWithTitleAndSubtitleModel.default(),
                isRedirectToOohConfirmationDialogVisible = false,
                isBackFloatingButtonVisible = false,
                isCountyAndCityPickerVisible = null,
                isScreenPayloadInitialised = false,
                redirectToOohInfoPopUpModel = null,
            )
        }
    }
}
