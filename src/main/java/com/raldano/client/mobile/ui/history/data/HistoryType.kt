/*
 * Sealed history categories for sent and received parcels, each holding a mutable subtype filter
 * that defaults to ALL.
 */
package com.raldano.client.mobile.ui.history.data

sealed class HistoryType(var subtype: HistorySubtype = HistorySubtype.ALL) {

    class SentParcels(subtype: HistorySubtype = HistorySubtype.ALL) : HistoryType(subtype)
    class ReceivedParcels(subtype: HistorySubtype = HistorySubtype.ALL) : HistoryType(subtype)

    enum class HistorySubtype {
        ALL,
        DELIVERED,
        CANCELED
    }
}
