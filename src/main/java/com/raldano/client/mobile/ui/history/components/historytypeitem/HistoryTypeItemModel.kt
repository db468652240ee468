/*
 * Pairs a history subtype with whether it is selected, for one checkbox row.
 */
package com.raldano.client.mobile.ui.history.components.historytypeitem

import com.raldano.client.mobile.ui.history.data.HistoryType

data class HistoryTypeItemModel(
    val historySubtype: HistoryType.HistorySubtype,
    val isSelected: Boolean,
) {
    companion object {
        /**
         * Starts from ALL, unselected.
         */
        fun default() = HistoryTypeItemModel(
            historySubtype = HistoryType.HistorySubtype.ALL,
            isSelected = false,
        )
    }
}
