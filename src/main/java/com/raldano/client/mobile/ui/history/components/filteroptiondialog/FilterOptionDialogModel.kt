/*
 * Holds the ordered option rows the filter sheet shows; default() gives an empty list.
 */
package com.raldano.client.mobile.ui.history.components.filteroptiondialog

import com.raldano.client.mobile.ui.history.components.historytypeitem.HistoryTypeItemModel

/**
 * Filter option dialog model
 *
 */
data class FilterOptionDialogModel(
    val options: List<HistoryTypeItemModel>,
) {
    companion object{
        fun default() = FilterOptionDialogModel(
            options = listOf()
        )
    }
}
