/*
 * Builds two fixed sample values of OohMapUiState. The first has a 41-row list, a non-empty search
 * input, and a filled details model that carries a schedule and a map location. The second differs
 * only in the details action button. In both, the details sheet is marked not visible and there
 * are no markers. The county and city picker flag is false, not the null that default() uses.
 */
package com.raldano.client.mobile.ui.oohes.map

import com.google.android.gms.maps.model.LatLng
import com.raldano.client.mobile.datasource.models.apiresponses.enums.OohTypeResponse
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitleModel
import com.raldano.client.mobile.ui.common.compose.schedule.SchedulePreviewData
import com.raldano.client.mobile.ui.common.map.CustomBottomSheetAnchor
import com.raldano.client.mobile.ui.oohes.OohItemModel
import com.raldano.client.mobile.ui.oohes.OohItemWithDistance
import com.raldano.client.mobile.ui.oohes.map.models.FocusedLocation
import com.raldano.client.mobile.ui.oohes.map.models.OohDetailsBottomSheetContentModel
import com.raldano.client.mobile.ui.oohes.map.models.OohListBottomSheetContentModel
import com.raldano.client.mobile.ui.oohes.map.models.UserLocationStatus

/**
 * Both properties are created once, when the object is first accessed, and are then shared by
 * every reader.
 */
object OohMapUiStatePreviewData {
    /**
     * Every list row uses the same id, name and address. Only favorite state, type and distance
     * change from row to row. addresses is empty, isSearchLoadingVisible is false, and searchInput
     * keeps its trailing space as written. The details model uses GoToC2C as its action button and
     * leaves isAwbInDelivery null.
     */
    val uiStateData = OohMapUiState(
        mapFocusedLocation = FocusedLocation.default(),
        oohListBottomSheetContentModel = OohListBottomSheetContentModel(
            oohItemList = (0..40).map {
                // Indices 0..40 give 41 rows. Even indices are PUDO at distance 128 and odd ones
                // are CYSAFEN at 1280. Only index 0 is marked favorite, so the list shows both
                // types, both distances and one favorite row.
                OohItemWithDistance(
                    details = OohItemModel(
                        id = 7149,
                        name = "cysafen OMV Aerogarii",
                        address = "Strada Alexandru Serbanescu Nr. 85 Sector 1, Bucure\u0219ti",
                        isFavorite = it == 0,
                        type = if (it % 2 != 0) OohTypeResponse.CYSAFEN else OohTypeResponse.PUDO,
                    ),
                    distanceInMeters = if (it % 2 == 0) 128 else 1280
                )
            },
            addresses = emptyList(),
            isSearchLoadingVisible = false,
            searchInput = "cysafen omv "
        ),
        oohDetailsBottomSheetContentModel = OohDetailsBottomSheetContentModel(
            details = OohItemModel(
                id = 8540,
                name = "cysafen Swan Office Park",
                address = "Sos. Bucuresti Nord, Nr. 15-23, Receptie A1 eMAG",
                isFavorite = false,
                type = OohTypeResponse.CYSAFEN,
            ),
            actionButton = OohDetailsBottomSheetContentModel.ActionButton.GoToC2C,
            schedule = SchedulePreviewData.normalScheduleList,
            location = LatLng(
                44.42759591889855,
                26.10645916267817
            ),
            isAwbInDelivery = null,
        ),
        isOohDetailsBottomSheetVisible = false,
        oohMarkers = emptyList(),
        favoriteOohMarker = null,
        bottomSheetAnchor = CustomBottomSheetAnchor.Collapsed,
        userLocationStatus = UserLocationStatus.default(),
        enableGpsDialogModel = BottomSheetDialogWithTitleAndSubtitleModel.default(),
        enableLocationDialog = BottomSheetDialogWithTitleAndSubtitleModel.default(),
        isRedirectToOohConfirmationDialogVisible = false,
        isBackFloatingButtonVisible = false,
        isCountyAndCityPickerVisible = false,
        isScreenPayloadInitialised = false,
        redirectToOohInfoPopUpModel = null,
    )

    /**
     * This must stay declared after uiStateData, because object properties initialise in source
     * order and uiStateData would not be set yet if read earlier. With the safe call, a null
     * details model would stay null. Here uiStateData has a model, so the result is that model
     * with SetFavoriteState in place of GoToC2C. copy is shallow, so both states share the same
     * list and the other nested values.
     */
    val uiStateOther = uiStateData.copy(
        oohDetailsBottomSheetContentModel = uiStateData.oohDetailsBottomSheetContentModel?.copy(
            actionButton = OohDetailsBottomSheetContentModel.ActionButton.SetFavoriteState
        )
    )
}
