/*
 * Two fixed HistoryTypeItemModel samples covering the checked and unchecked states.
 */
package com.raldano.client.mobile.ui.history.components.historytypeitem

import com.raldano.client.mobile.ui.history.data.HistoryType

object HistoryTypeItemPreviewData {
    val selectedData = HistoryTypeItemModel(
        historySubtype = HistoryType.HistorySubtype.ALL,
        isSelected = true
    )

    /**
     * Uses DELIVERED rather than ALL, so its label also differs from the selected sample.
     */
    val unselectedData = HistoryTypeItemModel(
        historySubtype = HistoryType.HistorySubtype.DELIVERED,
        isSelected = false
    )
}
