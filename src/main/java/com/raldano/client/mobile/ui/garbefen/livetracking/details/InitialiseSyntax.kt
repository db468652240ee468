/*
 * Loads the shipment on the view model's dispatcher and navigates back if none is found. Otherwise
 * it builds every UI model from the shipment in one state update, then tries the payment and
 * delivery-options shortcuts before starting location polling.
 */
package com.raldano.client.mobile.ui.garbefen.livetracking.details

import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<DetailsAwbInDeliveryState, DetailsAwbInDeliverySideEffects>.initialise(
    viewModel: DetailsAwbInDeliveryViewModel
) {
    viewModel.garbeFen = withContext(viewModel.dispatcher) {
        viewModel.fetchGarbeFen()
    }
    if (viewModel.garbeFen == null) {
        viewModel.onBackClick()
        return
    }
    // Read into a local because the property is mutable and cannot be smart-cast.
    val garbeFen = viewModel.garbeFen ?: return
    val paymentInfoModel = viewModel.getPaymentInfoModel(garbeFen)
    val deliveryLocationElementModel = viewModel.getDeliveryLocationContainerModel(garbeFen)
    val actionsInfoElementModel = viewModel.getActionsInfoElementModel(garbeFen)
    // A null list of used actions counts as zero.
    val awbActionsCount = garbeFen.awbActionsAlreadyUsed?.size ?: 0
    val componentModel = viewModel.getSendersComponentModel(garbeFen)
    val historyStepItemModels = viewModel.getHistorySteps(garbeFen.awbHistory)
    val interval = viewModel.getDeliveryInterval(garbeFen)
    reduce {
        state.copy(
            awb = garbeFen,
            paymentInfoModel = paymentInfoModel,
            deliveryLocationElementModel = deliveryLocationElementModel,
            actionsInfoElementModel = actionsInfoElementModel,
            awbActionsCount = awbActionsCount,
            componentModel = componentModel,
            historyStepItemModels = historyStepItemModels,
            interval = interval
        )
    }
    // A payment shortcut ends initialisation here, so neither the delivery-options shortcut nor
    // polling starts.
    if (viewModel.hasShortcutToPayment(this)) return
    viewModel.tryShortcutToDeliveryOptions(this)
    viewModel.startLocationPollingJob()
}
