/*
 * Lists the two history tabs and maps ordinals back to tabs.
 */
package com.raldano.client.mobile.ui.history.data

enum class HistoryTab {
    RECEIVED_PARCELS, SENT_PARCELS;

    companion object {
        val default: HistoryTab get() = RECEIVED_PARCELS

        /**
         * Any out-of-range ordinal falls back to RECEIVED_PARCELS.
         */
        fun getByOrdinal(ordinal: Int): HistoryTab =
            entries.firstOrNull { it.ordinal == ordinal } ?: default
    }
}
