/*
 * Parcelable value holding two ids, an hour count and a cost, with @Parcelize generating the
 * parceling code.
 */
package com.raldano.client.mobile.datasource.models.local.extendterms

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PickUpTermsExtensionPayload (
    val awbId: Long,
    val extensionId: Int,
    val extensionHours: Int,
    val extensionCost: Double
): Parcelable
