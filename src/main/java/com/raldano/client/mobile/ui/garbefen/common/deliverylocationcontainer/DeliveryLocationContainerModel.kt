/*
 * Carries the data for one delivery-location container: a name, an address, a DeliveryLocation
 * type, an optional action with its details, and optional redirect flags with an info model.
 */
package com.raldano.client.mobile.ui.garbefen.common.deliverylocationcontainer

import com.raldano.client.mobile.datasource.models.local.awbstatus.DeliveryLocation
import com.raldano.client.mobile.ui.garbefen.livetracking.details.DeliveryOptions
import com.raldano.client.mobile.ui.common.compose.info.InfoElementModel

/**
 * Each field after locationType is nullable; plain location values leave all of them null.
 */
data class DeliveryLocationContainerModel(
        val name: String,
        val address: String,
        val locationType: DeliveryLocation,
        val actionName: DeliveryOptions?,
        val actionDetails: String?,
        val isRedirectToOohEligible: Boolean?,
        val isRedirectToOohFailed: Boolean?,
        val failedRedirectInfoModel: InfoElementModel?
)
