/*
 * Preset HistoryUiState values for previews, each built by copying the default state and
 * overriding only the selection control model, the selected tab or a parcel list. The received
 * variants keep the default tab, while the sent variant sets both the tab and the control's third
 * argument to match. Parcel entries come from the received and sent item preview objects, so
 * changes there show up here.
 */
package com.raldano.client.mobile.ui.history

import com.raldano.client.mobile.ui.common.compose.selectioncontrol.SelectionControlModel
import com.raldano.client.mobile.ui.common.compose.selectioncontrol.SelectionControlScreenType
import com.raldano.client.mobile.ui.common.compose.selectioncontrol.SelectionControlType
import com.raldano.client.mobile.ui.history.components.historyitem.receivedhistoryitem.ReceivedHistoryItemPreviewData
import com.raldano.client.mobile.ui.history.components.historyitem.senthistoryitem.SentHistoryItemPreviewData
import com.raldano.client.mobile.ui.history.data.HistoryTab

object HistoryScreenPreviewData {
    /**
     * Held once and reused only by receivedParcelsData; the other presets call
     * HistoryUiState.default() again for their own base.
     */
    private val defaultState = HistoryUiState.default()

    /**
     * Four received entries with the delivered-at-Cysafen item listed twice, first and last, so
     * the list holds a repeated item.
     */
    val receivedParcelsData = defaultState.copy(
        selectionControlsModel = SelectionControlModel(
            SelectionControlType.TWO_CHOICE,
            SelectionControlScreenType.History,
            0
        ),
        receivedParcels = listOf(
            ReceivedHistoryItemPreviewData.receivedDeliveredItemAtCysafenData,
            ReceivedHistoryItemPreviewData.receivedCancelledBySenderItemData,
            ReceivedHistoryItemPreviewData.receivedDeliveredItemWithSuccessData,
            ReceivedHistoryItemPreviewData.receivedDeliveredItemAtCysafenData
        )
    )
    /**
     * Three sent entries covering locker-to-locker, home-to-home and a cancelled locker-to-home
     * parcel, with selectedTab switched to SENT_PARCELS and the control given 1 instead of 0.
     */
    val sentParcelsData = HistoryUiState.default().copy(
        selectionControlsModel = SelectionControlModel(
            SelectionControlType.TWO_CHOICE,
            SelectionControlScreenType.History,
            1
        ),
        selectedTab = HistoryTab.SENT_PARCELS,
        sentParcels = listOf(
            SentHistoryItemPreviewData.sentItemWithSuccessDataLockerToLocker,
            SentHistoryItemPreviewData.sentItemSuccessDataHomeToHome,
            SentHistoryItemPreviewData.sentItemCancelledDataLockerToHome
        )
    )

    /**
     * An empty received list on the default tab, for the state with no parcels to show.
     */
    val emptyStateData = HistoryUiState.default().copy(
        selectionControlsModel = SelectionControlModel(
            SelectionControlType.TWO_CHOICE,
            SelectionControlScreenType.History,
            0
        ),
        receivedParcels = listOf()
    )

    /**
     * Same four-item layout as receivedParcelsData, except the second entry is the expired item
     * with auto-extend.
     */
    val receivedParcelsDataWithAutoExtend = HistoryUiState.default().copy(
        selectionControlsModel = SelectionControlModel(
            SelectionControlType.TWO_CHOICE,
            SelectionControlScreenType.History,
            0
        ),
        receivedParcels = listOf(
            ReceivedHistoryItemPreviewData.receivedDeliveredItemAtCysafenData,
            ReceivedHistoryItemPreviewData.receivedExpiredWithAutoExtend,
            ReceivedHistoryItemPreviewData.receivedDeliveredItemWithSuccessData,
            ReceivedHistoryItemPreviewData.receivedDeliveredItemAtCysafenData
        )
    )
}
