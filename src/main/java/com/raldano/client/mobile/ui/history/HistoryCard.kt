/*
 * Sealed row model, one subtype per history layout; received cards also carry the id reported on
 * click.
 */
package com.raldano.client.mobile.ui.history

import com.raldano.client.mobile.ui.history.data.HistoryCardModel

sealed class HistoryCard {

    class SentParcelCard(val details: HistoryCardModel.Details.SentParcels) : HistoryCard()

    class ReceivedParcelCard(val awbId: Long, val details: HistoryCardModel.Details.ReceivedParcels) : HistoryCard()
}
