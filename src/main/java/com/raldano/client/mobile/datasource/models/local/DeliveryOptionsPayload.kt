/*
 * Parcelable set of delivery choices for one shipment, so it can be passed between Android
 * components. Every field but awbId has a default: oohRedirectEligible false, no filter, no
 * applied actions and no delivery interval.
 */
package com.raldano.client.mobile.datasource.models.local

import android.os.Parcelable

import com.raldano.client.mobile.datasource.models.local.enums.OohFilterType
import com.raldano.client.mobile.ui.garbefen.livetracking.details.DeliveryOptions

import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryOptionsPayload(
    val awbId: Long,
    val oohRedirectEligible: Boolean = false,
    val oohFilterType: OohFilterType? = null,
    val awbActionsAlreadyApplied: List<DeliveryOptions> = emptyList(),
    val deliveryIntervalStart: String? = null,
    val deliveryIntervalStop: String? = null
) : Parcelable
