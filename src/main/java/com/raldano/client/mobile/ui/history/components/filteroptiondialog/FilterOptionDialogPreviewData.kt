/*
 * Sample model for previews of the filter sheet: three options, ALL, DELIVERED and CANCELED, each
 * copied from the default item model, with only ALL selected.
 */
package com.raldano.client.mobile.ui.history.components.filteroptiondialog

import com.raldano.client.mobile.ui.history.components.historytypeitem.HistoryTypeItemModel
import com.raldano.client.mobile.ui.history.data.HistoryType

/**
 * Internal, so the sample stays within this module.
 */
internal object FilterOptionDialogPreviewData {
    val data = FilterOptionDialogModel(
        options = listOf(
            HistoryTypeItemModel.default().copy(
                historySubtype = HistoryType.HistorySubtype.ALL,
                isSelected = true
            ),
            HistoryTypeItemModel.default().copy(
                historySubtype = HistoryType.HistorySubtype.DELIVERED,
                isSelected = false
            ),
            HistoryTypeItemModel.default().copy(
                historySubtype = HistoryType.HistorySubtype.CANCELED,
                isSelected = false
            ),
        )
    )
}
