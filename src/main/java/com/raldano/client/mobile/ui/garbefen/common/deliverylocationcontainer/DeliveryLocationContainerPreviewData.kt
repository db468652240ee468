/*
 * Supplies fixed DeliveryLocationContainerModel values for previews. Three base values cover the
 * Cysafen, Pudo and Address location types, and the rest are built from them with copy, so each
 * variant differs from its base only in the fields it overrides.
 */
package com.raldano.client.mobile.ui.garbefen.common.deliverylocationcontainer

import com.raldano.client.mobile.datasource.models.local.awbstatus.DeliveryLocation
import com.raldano.client.mobile.ui.garbefen.livetracking.details.DeliveryOptions
import com.raldano.client.mobile.ui.common.compose.info.InfoElementModel
import com.raldano.client.mobile.ui.common.compose.info.InfoElementType

object DeliveryLocationContainerPreviewData {
    /**
     * Base value with every optional field null, so only name, address and locationType are set.
     */
    val cysafenData = DeliveryLocationContainerModel(
        name = "cysafen Swan Office Park",
        address = "Strada George Constantinescu 2, București",
        locationType = DeliveryLocation.Cysafen,
        actionName = null,
        actionDetails = null,
        isRedirectToOohEligible = null,
        isRedirectToOohFailed = null,
        failedRedirectInfoModel = null
    )

    val pudoData = DeliveryLocationContainerModel(
        name = "Sameday point Swan Office Park",
        address = "Strada George Constantinescu 2, București",
        locationType = DeliveryLocation.Pudo,
        actionName = null,
        actionDetails = null,
        isRedirectToOohEligible = null,
        isRedirectToOohFailed = null,
        failedRedirectInfoModel = null
    )

    /**
     * The only base value with an action: REDIRECT_TO_NEIGHBOUR plus a matching actionDetails
     * label.
     */
    val homeDeliveryData = DeliveryLocationContainerModel(
        name = "Adresa de livrare",
        address = "Strada Exemplu 1, bl. A, et. 1, ap. 1, Bucuresti, Sectorul 6 ",
        locationType = DeliveryLocation.Address,
        actionName = DeliveryOptions.REDIRECT_TO_NEIGHBOUR,
        actionDetails = "Livrare la vecin",
        isRedirectToOohEligible = null,
        isRedirectToOohFailed = null,
        failedRedirectInfoModel = null
    )

    /**
     * Keeps the neighbour action and sets only isRedirectToOohEligible; isRedirectToOohFailed
     * stays null.
     */
    val activeAwbWithRedirectLabel = homeDeliveryData.copy(
        isRedirectToOohEligible = true
    )

    /**
     * Sets the failed flag together with a failedRedirectInfoModel.
     */
    val activeAwbWithFailedRedirectLabel = homeDeliveryData.copy(
        isRedirectToOohFailed = true,
        failedRedirectInfoModel = InfoElementModel(
            InfoElementType.NEUTRAL,
            true
        )
    )

    /**
     * actionDetails stays null here, unlike the neighbour action.
     */
    val activeAwbRedirectedToPudo = pudoData.copy(
        actionName = DeliveryOptions.REDIRECT_TO_PUDO
    )
}
