package app.history

import com.raldano.client.mobile.ui.history.data.HistoryCardModel
import com.raldano.client.mobile.ui.history.data.HistoryTab

/**
 * The click of a received parcel's history card: hands the card's AWB id to [onItemClick] with
 * the received tab. Written from its one caller (the history item of ComposeScreenLambda, kind 1).
 */
class HistoryItemClickLambda(
    val onItemClick: (Any?, Any?) -> Unit,
    val item: HistoryCardModel<*>,
    val kind: Int,
) : (Long) -> Unit {
    override fun invoke(awbId: Long) {
        onItemClick(HistoryTab.RECEIVED_PARCELS, awbId)
    }
}
