/*
 * Supplies a fixed MyEasyboxesUiState for Compose previews. It holds three CYSAFEN entries and
 * three PUDO entries, and in each list only the first entry is marked default. The info dialog
 * starts hidden.
 */
package com.raldano.client.mobile.ui.oohes.myeasyboxes

import androidx.compose.runtime.internal.StabilityInferred
import com.raldano.client.mobile.datasource.models.apiresponses.enums.OohTypeResponse
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitleModel
import com.raldano.client.mobile.ui.oohes.OohItemModel

@StabilityInferred(parameters = 0)
internal object MyEasyboxesScreenPreviewData {

    /**
     * This is declared above defaultState, but it still works, because the getter reads the field
     * only when called, after the object has finished initializing. Every call returns that same
     * stored instance.
     */
    val default: MyEasyboxesUiState
        get() = defaultState

    /**
     * The ids 0 to 2 repeat in both lists, so an id is unique only within its own list. The
     * unnamed null, null and false arguments fill the constructor parameters that follow the
     * lists, in order. Reordering MyEasyboxesUiState's parameters would silently shift them.
     */
    private val defaultState = MyEasyboxesUiState(
        myEasyboxesDefaultItems = listOf(
            OohItemModel(
                0,
                title = "Nume cysafen generic",
                address = "Adresa lunga ca sa testam cum se vede ui-ul",
                type = OohTypeResponse.CYSAFEN,
                default = true
            ),
            OohItemModel(
                1,
                title = "Nume cysafen generic",
                address = "Adresa lunga ca sa testam cum se vede ui-ul",
                type = OohTypeResponse.CYSAFEN,
                default = false
            ),
            OohItemModel(
                2,
                title = "Nume cysafen generic",
                address = "Adresa lunga ca sa testam cum se vede ui-ul",
                type = OohTypeResponse.CYSAFEN,
                default = false
            ),
        ),
        myPudosDefaultItems = listOf(
            OohItemModel(
                0,
                title = "Nume pudo generic",
                address = "Adresa lunga ca sa testam cum se vede ui-ul",
                type = OohTypeResponse.PUDO,
                default = true
            ),
            OohItemModel(
                1,
                title = "Nume pudo generic",
                address = "Adresa lunga ca sa testam cum se vede ui-ul",
                type = OohTypeResponse.PUDO,
                default = false
            ),
            OohItemModel(
                2,
                title = "Nume pudo generic",
                address = "Adresa lunga ca sa testam cum se vede ui-ul",
                type = OohTypeResponse.PUDO,
                default = false
            ),
        ),
        null,
        null,
        false,
        infoDialogModel = BottomSheetDialogWithTitleAndSubtitleModel.default().copy(
            show = false
        )
    )
}
