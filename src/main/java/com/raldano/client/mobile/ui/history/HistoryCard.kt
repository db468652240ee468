package com.raldano.client.mobile.ui.history

import com.raldano.client.mobile.datasource.models.apiresponses.HomeSummaryDetailsResponse
import com.raldano.client.mobile.datasource.models.local.HistoryItem

/**
 * Sealed, so the adapter's view-type when stays exhaustive. Each card wraps the model its holder
 * binds.
 */
sealed class HistoryCard {

    class SentParcelCard(val details: HomeSummaryDetailsResponse.AwbC2C) : HistoryCard()

    class ReceivedParcelCard(val details: HistoryItem) : HistoryCard()
}
