/*
 * Pairs a nullable delivery type with a nullable CysafenSelectionResult as one data class value.
 */
package com.raldano.client.mobile.ui.c2c.restart

import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType
import com.raldano.client.mobile.ui.oohes.map.models.CysafenSelectionResult

data class RestartC2CSavedPayload(
    val deliveryType: DeliveryType?,
    val cysafenSelection: CysafenSelectionResult?,
)
