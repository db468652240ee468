/*
 * Click events that history rows report: received items by id, others by AWB number.
 */
package com.raldano.client.mobile.ui.history

interface HistoryAdapterCallbacks {

    fun onReceivedItemClick(awbId: Long)

    fun onSentItemClicked(awbNumber: String)

    fun onAwbNumberClicked(awbNumber: String)
}
