/*
 * Handles a tap on a shipment card. It posts an open-card analytics event, shows loading, fetches
 * the shipment data for the selected id, and dispatches to one handler chosen by which section of
 * the response is filled. Loading is switched on before the fetch and cleared after the dispatch.
 */
package com.raldano.client.mobile.ui.home

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseParamStringValue
import com.raldano.client.mobile.ui.home.awbcards.AwbCardModel
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun HomepageViewModel.onAwbCardClick(
    syntax: Syntax<HomepageUiState, HomepageSideEffects>,
    awbCardVisiblePosition: Int,
    cardDetails: AwbCardModel.Details,
    selectedAwbId: Long,
) {
    val cardClickEvent = syntax.getCardInteractionEvent(awbCardVisiblePosition,
        cardDetails,
        FirebaseParamStringValue.CLICK_OPEN_CARD,
    )
    syntax.postAnalyticsEvent(cardClickEvent)
    syntax.postLoading(true)

    // The second argument is true only when the card details are the C2C variant, so the fetch is
    // told whether this is a C2C card.
    val garbeFenResource =
        syntax.getGarbeFenById(selectedAwbId, cardDetails is AwbCardModel.Details.C2C)

    // A non-Success result dispatches nothing here, and control goes straight to clearing loading.
    if (garbeFenResource is Resource.Success) {
        val garbeFen = garbeFenResource.data
        val activeGarbeFenResponse = garbeFen.activeAwb
        val c2cGarbeFenResponse = garbeFen.c2cAwb
        val easyGarbeFenResponse = garbeFen.cysafenAwb
        val pudoGarbeFenResponse = garbeFen.pudoAwb

        // Branch order sets priority: if several sections are present, active wins, then C2C,
        // cysafen, then PUDO.
        when {
            garbeFen.hasNoData() -> syntax.postError(AppException.NullGarbeFenException)
            // An active shipment that passes the service-locker check goes to the in-delivery
            // handler, and any other active shipment goes to the active handler.
            activeGarbeFenResponse != null ->
                if (isEligibleForServiceLocker(activeGarbeFenResponse)) {
                    syntax.handleInDeliveryAwb(activeGarbeFenResponse)
                } else {
                    syntax.handleActiveGarbeFen(activeGarbeFenResponse)
                }
            c2cGarbeFenResponse != null -> syntax.handleC2CGarbeFen(c2cGarbeFenResponse)
            easyGarbeFenResponse != null -> syntax.handleCysafenGarbeFen(easyGarbeFenResponse)
            pudoGarbeFenResponse != null -> syntax.handlePudoGarbeFen(pudoGarbeFenResponse)
        }
    }

    // This line is reached after both Success and non-Success results, so the loading indicator is
    // cleared either way.
    syntax.postLoading(false)
}
