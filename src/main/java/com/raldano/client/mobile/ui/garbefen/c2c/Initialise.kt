/*
 * Loads the stored C2C AWB details on the view model's IO dispatcher and keeps them on the view
 * model. When there are none, it navigates back. Otherwise each view model builder derives a
 * display model from the details, and one reduce commits them all to state. Shortcuts are checked
 * after that reduce.
 */
package com.raldano.client.mobile.ui.garbefen.c2c

import app.garbefen.lambdas.C2cDetailsLambda
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.syntax.Syntax

// Function to initialize the AWB details screen
internal suspend fun Syntax<DetailsAwbC2CState, DetailsAwbC2CSideEffects>.initialise(
    viewModel: DetailsAwbC2CViewModel
) {
    val c2cAwb = withContext(viewModel.ioDispatcher) {
        viewModel.parcelRepository.getAwbsDetailsFromDatabase().c2cAwb
    }
    viewModel.garbeFen = c2cAwb

    // Returning here keeps the builders below from running without details.
    if (viewModel.garbeFen == null) {
        viewModel.onBackClick()
        return
    }
    val details = viewModel.garbeFen ?: return
    // Falls back to the current service when no initial service is set
    val servicePathId = details.initialServiceId ?: details.serviceId
    val trackingId = details.serviceId
    val qrCodeModel = viewModel.getQRCodeModel(details)
    val paymentInfo = viewModel.getPaymentInfoModel(details)
    val paymentInfoMessage = viewModel.getPaymentInfoMessage(details, trackingId)
    // The cancel button is shown only when a payment info message exists.
    val statusDetails = viewModel.getStatusDetailsModel(
        details,
        shouldDisplayCancelButton = paymentInfoMessage != null
    )
    val dispatchModel = viewModel.getDispatchModel(details)
    val senderModel = viewModel.getSenderModel(details, servicePathId)
    val recipientModel = viewModel.getRecipientModel(details, trackingId)
    val invoiceDownload = viewModel.getInvoiceDownloadModel(details)
    val extraServices = viewModel.getExtraServicesModel(details)
    val timeline = viewModel.getHistorySteps(
        awbHistory = details.awbHistoryC2C.orEmpty(),
        trackingId = details.serviceId
    )
    // The incident message uses servicePathId, while the timeline uses serviceId; with
    // initialServiceId 5 and serviceId 9, the incident gets 5 and the timeline 9.
    val incidentDetails = viewModel.getIncidentMessage(
        details = details,
        trackingId = servicePathId
    )
    reduce(
        C2cDetailsLambda(
            details,
            servicePathId,
            trackingId,
            qrCodeModel,
            paymentInfo,
            paymentInfoMessage,
            statusDetails,
            dispatchModel,
            senderModel,
            recipientModel,
            invoiceDownload,
            extraServices,
            timeline,
            incidentDetails,
            0
        )
    )
    // This syntax is passed in so checkShortcuts runs after the state holds every model.
    viewModel.checkShortcuts(intent = this)
}
