/*
 * Immutable snapshot of the history screen. It holds the tab selection, a subtype filter for each
 * tab, the received and sent parcel card lists, an optional filter dialog model, and the loading,
 * refresh and paging flags. Updates are made by copying it, and default() supplies the starting
 * value.
 */
package com.raldano.client.mobile.ui.history

import com.raldano.client.mobile.ui.common.compose.selectioncontrol.SelectionControlModel
import com.raldano.client.mobile.ui.history.components.filteroptiondialog.FilterOptionDialogModel
import com.raldano.client.mobile.ui.history.components.historytypeitem.HistoryTypeItemModel
import com.raldano.client.mobile.ui.history.data.HistoryCardModel
import com.raldano.client.mobile.ui.history.data.HistoryTab
import com.raldano.client.mobile.ui.history.data.HistoryType

/**
 * selectedSubtypes is keyed by tab, so each tab keeps its own filter. showHistoryTabs is the only
 * field with a default value, so every other field must be passed in.
 */
data class HistoryUiState(
    val selectionControlsModel: SelectionControlModel,
    val subtypeOptions: List<HistoryTypeItemModel>,
    val selectedSubtypes: Map<HistoryTab, HistoryTypeItemModel>,
    val selectedTab: HistoryTab,
    val receivedParcels: List<HistoryCardModel<HistoryCardModel.Details.ReceivedParcels>>,
    val sentParcels: List<HistoryCardModel<HistoryCardModel.Details.SentParcels>>,
    val filterOptionDialogModel: FilterOptionDialogModel?,
    val isLoading: Boolean,
    val canPaginate: Boolean,
    val isRefreshing: Boolean,
    val page: Int,
    val showHistoryTabs: Boolean = true,
) {
    companion object {

        fun default(): HistoryUiState {
            // Both tabs start on the ALL subtype, with true passed as the second copy argument.
            // Both parcel lists start empty, every flag is false, paging starts at page 1, and
            // HistoryTab.default picks the opening tab.
            return HistoryUiState(
                selectionControlsModel = SelectionControlModel.default(),
                subtypeOptions = emptyList(),
                selectedSubtypes = mapOf(
                    HistoryTab.RECEIVED_PARCELS to HistoryTypeItemModel.default()
                        .copy(HistoryType.HistorySubtype.ALL, true),
                    HistoryTab.SENT_PARCELS to HistoryTypeItemModel.default()
                        .copy(HistoryType.HistorySubtype.ALL, true)
                ),
                selectedTab = HistoryTab.default,
                receivedParcels = emptyList(),
                sentParcels = emptyList(),
                filterOptionDialogModel = null,
                isLoading = false,
                canPaginate = false,
                isRefreshing = false,
                page = 1,
            )
        }
    }
}
