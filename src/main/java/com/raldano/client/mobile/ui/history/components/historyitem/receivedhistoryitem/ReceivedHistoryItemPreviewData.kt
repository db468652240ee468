/*
 * Holds fixed HistoryCardModel samples for received parcels, meant for previewing
 * ReceivedHistoryItem. Each sample builds ReceivedParcels with positional arguments. Any change to
 * the order or number of that constructor's parameters therefore needs every entry here updated by
 * hand. The samples vary the status, the sender fields, several boolean flags and whether the
 * date-like argument is present.
 */
package com.raldano.client.mobile.ui.history.components.historyitem.receivedhistoryitem

import com.raldano.client.mobile.datasource.models.apiresponses.AwbStatus
import com.raldano.client.mobile.ui.history.data.HistoryCardModel

object ReceivedHistoryItemPreviewData {
    /**
     * Delivered sample; it matches the next entry in every argument except the thirteenth, which
     * is false here.
     */
    val receivedDeliveredItemWithSuccessData = HistoryCardModel(
        awbId = 1100L,
        details = HistoryCardModel.Details.ReceivedParcels(
            "1EMGLN133900200",
            AwbStatus.PARCELS_DELIVERED,
            "Example Retail S.A.",
            null,
            "",
            false,
            false,
            true,
            false,
            false,
            false,
            "2024-10-01T10:00:49Z",
            false,
            "Coletul a fost livrat cu succes"
        )
    )

    /**
     * Same as the previous sample but with the thirteenth argument true, so previews can show the
     * two side by side.
     */
    val receivedDeliveredItemAtAgencyWithSuccessData = HistoryCardModel(
        awbId = 1100L,
        details = HistoryCardModel.Details.ReceivedParcels(
            "1EMGLN133900200",
            AwbStatus.PARCELS_DELIVERED,
            "Example Retail S.A.",
            null,
            "",
            false,
            false,
            true,
            false,
            false,
            false,
            "2024-10-01T10:00:49Z",
            true,
            "Coletul a fost livrat cu succes"
        )
    )

    /**
     * Delivered sample with its own AWB number, a URL as the fourth argument, text in the fifth
     * and the sixth argument true.
     */
    val receivedDeliveredItemAtCysafenData = HistoryCardModel(
        awbId = 1100L,
        details = HistoryCardModel.Details.ReceivedParcels(
            "1EMGLN133900607",
            AwbStatus.PARCELS_DELIVERED,
            "",
            "https://shop.example",
            "cysafen Example Street 10",
            true,
            false,
            true,
            false,
            false,
            false,
            "2024-10-02T12:00:49Z",
            false,
            "Coletul a fost livrat cu succes"
        )
    )

    /**
     * Sender-cancelled sample that passes null as the twelfth argument, where the delivered
     * samples pass a timestamp string.
     */
    val receivedCancelledBySenderItemData = HistoryCardModel(
        awbId = 1100L,
        details = HistoryCardModel.Details.ReceivedParcels(
            "1EMGLN133900200",
            AwbStatus.SENDER_CANCELLED,
            "",
            "https://shop.example",
            "",
            false,
            false,
            false,
            false,
            false,
            false,
            null,
            false,
            "Expeditorul a anulat comanda"
        )
    )
    /**
     * Expired sample, the only one with awbId 1200 instead of 1100, with the sixth, ninth and
     * tenth arguments true.
     */
    val receivedExpiredWithAutoExtend = HistoryCardModel(
        awbId = 1200L,
        details = HistoryCardModel.Details.ReceivedParcels(
            "1EMGLN133900200",
            AwbStatus.EXPIRED_CANCELLED,
            "",
            "https://shop.example",
            "",
            true,
            false,
            false,
            true,
            true,
            false,
            null,
            false,
            "Coletul a expirat"
        )
    )
}
