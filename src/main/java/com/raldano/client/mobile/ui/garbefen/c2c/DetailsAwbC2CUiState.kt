/*
 * Holds the complete, immutable state for the C2C waybill details view as one value of sixteen
 * fields. Its nullable fields can be left unset, while both logistic service types, the dispatch
 * model, sender, recipient, the history steps and the cancel-order flag must always carry a value.
 * The companion's default() builds the starting instance from which later states are derived.
 */
package com.raldano.client.mobile.ui.garbefen.c2c

import com.raldano.client.mobile.datasource.models.apiresponses.LogisticServiceType
import com.raldano.client.mobile.ui.garbefen.active.statuscontainer.AwbStatusDetailsModel
import com.raldano.client.mobile.ui.garbefen.c2c.model.AwbPersonModel
import com.raldano.client.mobile.ui.garbefen.c2c.model.DispatchModel
import com.raldano.client.mobile.ui.garbefen.c2c.model.ExtraServicesModel
import com.raldano.client.mobile.ui.garbefen.c2c.model.InvoiceDownloadModel
import com.raldano.client.mobile.ui.garbefen.c2c.model.PinTimerModel
import com.raldano.client.mobile.ui.garbefen.common.historystepscontainer.HistoryStepsContainerModel
import com.raldano.client.mobile.ui.garbefen.common.paymentinfo.PaymentInfoModel
import com.raldano.client.mobile.ui.garbefen.common.qrcode.GarbeFenQrCodeModel
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitleModel
import com.raldano.client.mobile.ui.common.compose.info.InfoElementModel

/**
 * As a data class it gets copy(), which lets one field change while keeping the rest. Its equals
 * compares all sixteen fields, so two states match only when every field is equal.
 */
data class DetailsAwbC2CUiState(
    val dropOffType: LogisticServiceType,
    val deliveryType: LogisticServiceType,
    val qrCodeModel: GarbeFenQrCodeModel?,
    val paymentModel: PaymentInfoModel?,
    val paymentMessageModel: InfoElementModel?,
    val awbStatusDetailsModel: AwbStatusDetailsModel?,
    val pinTimerModel: PinTimerModel?,
    val dispatchModel: DispatchModel,
    val sender: AwbPersonModel,
    val recipient: AwbPersonModel,
    val invoiceDownloadModel: InvoiceDownloadModel?,
    val extraServicesModel: ExtraServicesModel?,
    val historyStepsContainerModel: HistoryStepsContainerModel,
    val displayCancelOrder: Boolean,
    val cancelAwbDialogModel: BottomSheetDialogWithTitleAndSubtitleModel?,
    val incidentMessage: String?
) {
    /**
     * Lets callers get a starting state through the type itself, without needing an instance
     * first.
     */
    companion object {

        /**
         * Builds a new state on each call. Both service types are LOCKER_TO_LOCKER, every nullable
         * field is null, cancelling is hidden, and the history is an empty list. Dispatch, sender
         * and recipient come from their own models' default() calls, with a separate call for
         * sender and for recipient.
         */
        fun default(): DetailsAwbC2CUiState =
            DetailsAwbC2CUiState(
                dropOffType = LogisticServiceType.LOCKER_TO_LOCKER,
                deliveryType = LogisticServiceType.LOCKER_TO_LOCKER,
                qrCodeModel = null,
                paymentModel = null,
                paymentMessageModel = null,
                awbStatusDetailsModel = null,
                pinTimerModel = null,
                dispatchModel = DispatchModel.default(),
                sender = AwbPersonModel.default(),
                recipient = AwbPersonModel.default(),
                invoiceDownloadModel = null,
                extraServicesModel = null,
                historyStepsContainerModel = HistoryStepsContainerModel(emptyList()),
                displayCancelOrder = false,
                cancelAwbDialogModel = null,
                incidentMessage = null
            )
    }
}
