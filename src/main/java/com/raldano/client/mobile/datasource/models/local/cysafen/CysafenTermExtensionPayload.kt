/*
 * Parcelable record of one term extension's id, hours and cost, tied to an awbId.
 */
package com.raldano.client.mobile.datasource.models.local.cysafen

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CysafenTermExtensionPayload(
    val awbId: Long,
    val cysafenTermExtensionId: Int,
    val cysafenTermExtensionHours: Int,
    val cysafenTermExtensionCost: Double,
) : Parcelable
